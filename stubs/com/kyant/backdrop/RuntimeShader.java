// Stand-in for the backdrop library's RuntimeShader, which no registry here serves: the uniform
// setters that NoOpRuntimeShader implements.
package com.kyant.backdrop;

public interface RuntimeShader {
    void setColorUniform(String name, long color);

    void setFloatUniform(String name, float value);

    void setFloatUniform(String name, float value1, float value2);

    void setFloatUniform(String name, float value1, float value2, float value3);

    void setFloatUniform(String name, float value1, float value2, float value3, float value4);

    void setFloatUniform(String name, float[] values);

    void setIntUniform(String name, int value);

    void setIntUniform(String name, int value1, int value2);

    void setIntUniform(String name, int value1, int value2, int value3);

    void setIntUniform(String name, int value1, int value2, int value3, int value4);

    void setIntUniform(String name, int[] values);
}
