// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder.internal;

/** The name and argument counts of a compiled MATLAB function. */
public class MWFunctionSignature
{
    final int fMaxOutputs;
    final boolean fHasVarargout;
    final String fName;
    final int fMaxInputs;
    final boolean fHasVarargin;

    public MWFunctionSignature(int aMaxOutputs, boolean aHasVarargout, String aName,
                               int aMaxInputs, boolean aHasVarargin)
    {
        fMaxOutputs = aMaxOutputs;
        fHasVarargout = aHasVarargout;
        fName = aName;
        fMaxInputs = aMaxInputs;
        fHasVarargin = aHasVarargin;
    }
}
