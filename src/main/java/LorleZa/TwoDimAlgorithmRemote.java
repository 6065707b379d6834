package LorleZa;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Poolable interface that is wrapping a Matlab function so that it can be called directly from Java.
 */
public interface TwoDimAlgorithmRemote extends Poolable {
    /**
     * Provides the standard interface for calling the <code>LorleZa</code>
     * MATLAB function where the lhs arguments are passed back
     * in an array of MATLAB arrays, and where rhs arguments are an array of
     * MATLAB arrays that contain the input arguments to the function.
     *
     * @param nargout Desired number of outputs.
     * @param rhs Array containing inputs.
     * @return Array of length nargout containing outputs.
     */
    public Object[] LorleZa(int nargout, Object... rhs) throws RemoteException;

    /** 
     * Frees native resources associated with this remote object.
     */
    public void dispose() throws RemoteException;
}
