package LorleZa;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The TwoDimAlgorithm class wraps a Matlab function so that it can be called directly from Java.
 */
public class TwoDimAlgorithm extends MWComponentInstance<TwoDimAlgorithm> {
    /**
     * Tracks all instances of this component class so that they can be
     * disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /*
     * The LorleZa method has 2 return value(s) and 12 argument(s).
     */
    private static final MWFunctionSignature sLorleZaSignature =
        new MWFunctionSignature(/* max returns */ 2,/* has varargout */ false,
                                /* function name */ "TwoDim4SLocation",
                                /* num args */ 12,/* has varargin */ false);

    /**
     * Internal constructor to construct TwoDimAlgorithm from the MWMCR instance.
     */
    private TwoDimAlgorithm(MWMCR mcr) throws MWException {
        super(mcr);
        // add this to sInstances
        synchronized(TwoDimAlgorithm.class) {
            // The set is changed only under the class lock, so registration stays consistent with
            // dispose() and disposeAllInstances() on other threads.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the TwoDimAlgorithm class.
     */
    public TwoDimAlgorithm() throws MWException {
        // Uses the factory defaults, which extract to the cache and load the archive through the
        // class loader.
        this(LorleZaMCRFactory.newInstance());
    }

    /**
     * The same path serves as the directory the CTF archive is read from and as the place it is
     * extracted to.
     */
    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }
    /**
     * Constructs a new instance of the TwoDimAlgorithm class. The CTF archive is
     * read from and extracted to <code>pathToComponent</code>.
     */
    public TwoDimAlgorithm(String pathToComponent) throws MWException {
        this(LorleZaMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Constructs a new instance of the TwoDimAlgorithm class. Component options such as the
     * CTF archive location can be specified with <code>options</code>.
     */
    public TwoDimAlgorithm(MWComponentOptions options) throws MWException {
        this(LorleZaMCRFactory.newInstance(options));
    }

    /** Frees native resources associated with this object */
    @Override
    public void dispose() {
        // The removal is in finally, so the instance leaves sInstances even if super.dispose()
        // throws.
        try {
            super.dispose();
        } finally {
            synchronized(TwoDimAlgorithm.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the <code>LorleZa</code> function with the command line arguments.
     */
    public static void main (String[] args) {
        try {
            // main builds its own runtime with the default options. The runtime is not a
            // TwoDimAlgorithm, so it is never added to sInstances.
            MWMCR mcr = LorleZaMCRFactory.newInstance();
            mcr.runMain( sLorleZaSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Calls dispose method for every TwoDimAlgorithm instance.
     */
    public static void disposeAllInstances()
    {
        synchronized(TwoDimAlgorithm.class) {
            // Iterate over a copy, because each dispose() removes its instance from sInstances,
            // and changing the live set mid-iteration would throw ConcurrentModificationException.
            // The nested synchronized block in dispose() re-enters the same class lock, so it does
            // not deadlock.
            Iterator<Disposable> it = new HashSet<Disposable>(sInstances).iterator();
            while (it.hasNext()) {
                it.next().dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Provides the interface for calling the <code>LorleZa</code>
     * MATLAB function where the lhs arguments are a List of MATLAB
     * arrays to contain the result(s) computed by the function, and
     * where rhs arguments are a List of MATLAB arrays that contain
     * the input arguments to the function.
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this List.
     * @param rhs List containing inputs. Number of inputs (nargin) is
     * determined by the allocated size of this List.
     */
    public void LorleZa(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sLorleZaSignature);
    }

    /**
     * Provides the interface for calling the <code>LorleZa</code>
     * MATLAB function where the lhs arguments are an array of MATLAB
     * arrays to contain the result(s) computed by the function, and
     * where rhs arguments are an array of MATLAB arrays that
     * contain the input arguments to the function.
     *
     * @param lhs Array in which to put outputs.
     * @param rhs Array containing inputs.
     */
    public void LorleZa(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the caller's arrays without copying, so outputs written by invoke
        // land directly in lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sLorleZaSignature);
    }

    /**
     * Provides the interface for calling the <code>LorleZa</code>
     * MATLAB function where the lhs arguments are passed back
     * in an array of MATLAB arrays, and where rhs arguments are an array of
     * MATLAB arrays that contain the input arguments to the function.
     *
     * @param nargout Desired number of outputs.
     * @param rhs Array containing inputs.
     * @return Array of length nargout containing outputs.
     */
    public Object[] LorleZa(int nargout, Object... rhs) throws MWException
    {
        // The array length sets nargout. Arrays.asList writes through to this array, so the
        // outputs filled by invoke are returned in lhs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                                       MWMCR.getRhsCompat(rhs, sLorleZaSignature), 
                                       sLorleZaSignature);
        return lhs;
    }
}
