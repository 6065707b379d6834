/*
 * Creates the runtime instance that runs the component's archive, filling in this class's default
 * archive source when the caller's options name none.
 */
package LorleZa;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * MCRFactory class for component "LorleZa".
 */
public class LorleZaMCRFactory 
{    
    /* Identification string of component */
    private static final String sComponentId = "TwoDim4SLoca_216673D060D2B09226C54AE44E3D3779";
    
    /* CTF archive name */
    private static final String sComponentName = "TwoDim4SLocation";
    
    /**
     * Default options extract the archive to the cache and find it through this class's class
     * loader.
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions( new Object[] {
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(LorleZaMCRFactory.class)
        });
    
    /**
     * The class is used only through its static factory methods.
     */
    private LorleZaMCRFactory()
    {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) 
        throws MWException
    {
        // Options that already name an archive source are passed on unchanged.
        if (null == componentOptions.getCtfSource()) {
            // The source is set on a new options object, so the caller's object is left as it was.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, LorleZaMCRFactory.class, sComponentName, 
            sComponentId,
            new int[] { 9,0,1 }
        );
    }
    
    /**
     * Uses the default options, so the archive is read through this class's loader and extracted
     * to the cache.
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
