/*
 * Satisfies the RuntimeShader interface with setters that all do nothing: every color, float and
 * int uniform call, from one value to four or an array, ignores its name and values, keeps no
 * state and returns at once.
 */
package com.kyant.backdrop;

public final class NoOpRuntimeShader implements RuntimeShader {
    /**
     * The color arrives as one long and is dropped like the rest.
     */
    @Override
    public void setColorUniform(String name, long color) {
    }

    @Override
    public void setFloatUniform(String name, float value) {
    }

    @Override
    public void setFloatUniform(String name, float value1, float value2) {
    }

    @Override
    public void setFloatUniform(String name, float value1, float value2, float value3) {
    }

    @Override
    public void setFloatUniform(String name, float value1, float value2, float value3, float value4) {
    }

    @Override
    public void setFloatUniform(String name, float[] values) {
    }

    @Override
    public void setIntUniform(String name, int value) {
    }

    @Override
    public void setIntUniform(String name, int value1, int value2) {
    }

    @Override
    public void setIntUniform(String name, int value1, int value2, int value3) {
    }

    @Override
    public void setIntUniform(String name, int value1, int value2, int value3, int value4) {
    }

    @Override
    public void setIntUniform(String name, int[] values) {
    }
}
