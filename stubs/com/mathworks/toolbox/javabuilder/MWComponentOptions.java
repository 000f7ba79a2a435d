// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** The options a component is created with; of these the stand-in keeps the CTF source. */
public class MWComponentOptions
{
    private MWCtfSource fCtfSource;

    public MWComponentOptions(Object... aOptions)
    {
        for (Object option : aOptions) {
            if (option instanceof MWCtfSource)
                fCtfSource = (MWCtfSource) option;
        }
    }

    public MWComponentOptions(MWComponentOptions aOptions)
    {
        fCtfSource = aOptions.fCtfSource;
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource aCtfSource)
    {
        fCtfSource = aCtfSource;
    }
}
