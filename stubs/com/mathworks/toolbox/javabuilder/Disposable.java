// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** Something that holds a runtime resource until it is disposed. */
public interface Disposable
{
    void dispose();
}
