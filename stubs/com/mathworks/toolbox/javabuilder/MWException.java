// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** The error of a failed runtime call. */
public class MWException extends Exception
{
    public MWException(String aMessage)
    {
        super(aMessage);
    }
}
