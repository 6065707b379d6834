// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy {
    public static Remote newProxyFor(Object instance, Class remoteInterface) throws RemoteException {
        Remote proxy = (Remote) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[] {remoteInterface},
            (self, method, args) -> {
                try {
                    return instance.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(instance, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage());
                }
            });
        UnicastRemoteObject.exportObject(proxy, 0);
        return proxy;
    }
}
