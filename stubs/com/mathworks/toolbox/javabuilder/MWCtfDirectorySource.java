// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** Looks for the CTF archive in a directory. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final File fDirectory;

    public MWCtfDirectorySource(String aDirectory)
    {
        fDirectory = new File(aDirectory);
    }

    public boolean holds(String aArchiveName)
    {
        return new File(fDirectory, aArchiveName).isFile();
    }

    @Override
    public String toString()
    {
        return "directory " + fDirectory;
    }
}
