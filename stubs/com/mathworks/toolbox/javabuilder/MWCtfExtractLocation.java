// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** Where the CTF archive would be extracted; the stand-in extracts nothing. */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    /**
     * This stub ignores the directory; the MATLAB Runtime extracts the archive there.
     */
    public MWCtfExtractLocation(String aDirectory)
    {
    }
}
