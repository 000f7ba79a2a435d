// Stand-in for the MATLAB Runtime's Java API: only what the drawbar package calls.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component that can be called remotely over RMI. */
public interface Poolable extends Remote
{
}
