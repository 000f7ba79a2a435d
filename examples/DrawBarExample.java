// Calls drawbar as a library: first locally, then through DrawBarRemote over RMI on loopback.
// Run after the build: java -cp target/drawbar-1.0.jar examples/DrawBarExample.java

import com.mathworks.toolbox.javabuilder.MWException;
import drawbar.DrawBar;
import drawbar.DrawBarRemote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class DrawBarExample
{
    public static void main(String[] args) throws Exception
    {
        DrawBar local = new DrawBar();
        local.drawbar(4.0, 2.0, "rig");
        try {
            local.drawbar(1, 2, 3, 4, 5);
        } catch (MWException e) {
            System.out.println("Five inputs: " + e);
        }

        // Serve a component as DrawBarRemote: each call goes to DrawBar's method of the same name.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        DrawBar served = new DrawBar();
        DrawBarRemote remote = (DrawBarRemote) Proxy.newProxyInstance(
            DrawBarRemote.class.getClassLoader(), new Class<?>[] { DrawBarRemote.class },
            (proxy, method, rhs) -> {
                try {
                    // The DrawBar method is found on each call from the interface method's name
                    // and parameter types, so each DrawBarRemote method runs DrawBar's public
                    // method with the same signature.
                    return DrawBar.class.getMethod(method.getName(), method.getParameterTypes())
                                        .invoke(served, rhs);
                } catch (InvocationTargetException e) {
                    // An MWException is rewrapped as RemoteException, which RMI remote methods
                    // declare, so the caller gets it and not an UndeclaredThrowableException;
                    // other causes are rethrown unchanged.
                    Throwable cause = e.getCause();
                    throw cause instanceof MWException ? new RemoteException(cause.getMessage(), cause) : cause;
                }
            });
        // Port 0 takes any free port; the server factory binds only the loopback address, and the
        // null client factory means plain sockets.
        DrawBarRemote stub = (DrawBarRemote) UnicastRemoteObject.exportObject(remote, 0, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        System.out.print("Through RMI: ");
        // The call crosses TCP within this JVM, then the proxy, then served.drawbar.
        stub.drawbar(3.0, 1.0, "remote rig");
        stub.dispose();

        // Forced unexport drops the export even with calls pending.
        UnicastRemoteObject.unexportObject(remote, true);
        DrawBar.disposeAllInstances();
    }
}
