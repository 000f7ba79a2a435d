// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
// No MATLAB runs here: a call is checked against its signature, then printed.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** One instance of the runtime, bound to a component's CTF archive. */
public class MWMCR implements Disposable
{
    private boolean fDisposed;

    private MWMCR()
    {
    }

    /** Finds the component's archive, <code>componentName.ctf</code>, through the options' CTF source. */
    public static MWMCR newInstance(MWComponentOptions aOptions, Class<?> aClass, String aComponentName,
                                    String aComponentId, int[] aVersion) throws MWException
    {
        String archive = aComponentName + ".ctf";
        MWCtfSource source = aOptions.getCtfSource();
        if (!source.holds(archive))
            throw new MWException("No CTF archive " + archive + " in " + source);
        return new MWMCR();
    }

    /** Gives the input list; a single Object[] is the compact form of that list. */
    public static List<Object> getRhsCompat(Object[] aRhs, MWFunctionSignature aSignature)
    {
        if (aRhs.length == 1 && aRhs[0] instanceof Object[])
            return Arrays.asList((Object[]) aRhs[0]);
        return Arrays.asList(aRhs);
    }

    public void invoke(List<?> aLhs, List<?> aRhs, MWFunctionSignature aSignature) throws MWException
    {
        if (fDisposed)
            throw new MWException("The MATLAB Runtime instance has been disposed");
        if (!aSignature.fHasVarargin && aRhs.size() > aSignature.fMaxInputs)
            throw new MWException("Too many input arguments");
        if (!aSignature.fHasVarargout && aLhs.size() > aSignature.fMaxOutputs)
            throw new MWException("Too many output arguments");
        System.out.println(aSignature.fName + "("
            + aRhs.stream().map(String::valueOf).collect(Collectors.joining(", ")) + ")");
    }

    /** Runs the function with the command-line strings as its inputs and no outputs. */
    public void runMain(MWFunctionSignature aSignature, String[] aArgs) throws MWException
    {
        // Passes the strings unparsed as inputs, with an empty output list.
        invoke(new ArrayList<Object>(), Arrays.asList(aArgs), aSignature);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
