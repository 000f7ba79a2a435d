// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder;

/** Looks for the CTF archive as a resource beside a class. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> aClass)
    {
        fClass = aClass;
    }

    public boolean holds(String aArchiveName)
    {
        return fClass.getResource(aArchiveName) != null;
    }

    @Override
    public String toString()
    {
        return "the classpath beside " + fClass.getName();
    }
}
