// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** The base of a generated component: it calls its functions through its runtime. */
public class MWComponentInstance<T> implements Disposable
{
    protected final MWMCR fMCR;

    protected MWComponentInstance(MWMCR aMCR)
    {
        fMCR = aMCR;
    }

    public void dispose()
    {
        fMCR.dispose();
    }
}
