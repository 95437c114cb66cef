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
    public void setColorUniform_4WTKRHQ(String str, long j) {
    }

    @Override
    public void setFloatUniform(String str, float f) {
    }

    @Override
    public void setFloatUniform(String str, float f, float f2) {
    }

    @Override
    public void setFloatUniform(String str, float f, float f2, float f3) {
    }

    @Override
    public void setFloatUniform(String str, float f, float f2, float f3, float f4) {
    }

    @Override
    public void setFloatUniform(String str, float[] fArr) {
    }

    @Override
    public void setIntUniform(String str, int i) {
    }

    @Override
    public void setIntUniform(String str, int i, int i2) {
    }

    @Override
    public void setIntUniform(String str, int i, int i2, int i3) {
    }

    @Override
    public void setIntUniform(String str, int i, int i2, int i3, int i4) {
    }

    @Override
    public void setIntUniform(String str, int[] iArr) {
    }
}
