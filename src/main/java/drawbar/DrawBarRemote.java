/*
 * Declares the drawbar call and disposal as remote operations that may throw RemoteException.
 */
package drawbar;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface DrawBarRemote extends Poolable
{
    Object[] drawbar(Object... rhs) throws RemoteException;
    void dispose() throws RemoteException;
}
