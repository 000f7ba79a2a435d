// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** Where a component's CTF archive is looked for. */
public interface MWCtfSource
{
    /** Tells whether the archive of that file name is there. */
    boolean holds(String aArchiveName);
}
