package drawbar;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The <code>DrawbarMCRFactory</code> API provides a static method to
 * create instances of the MATLAB Runtime. Using this API, you can specify the 
 * full path to the CTF archive and also control other initialization options.
 */
public class DrawbarMCRFactory
{   
    /**
     * Component's unique id.
     */
    private static final String sComponentId =
        "drawbar_E9D063B09698F64F03181BCD10E4E5B6";
    
    /**
     * Component's name as entered during the compilation phase.
     */
    private static final String sComponentName = "drawbar";
    
    /**
     * Component's default options.
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(DrawbarMCRFactory.class));
       
    /**
     * This class is uninstantiable.
     */
    private DrawbarMCRFactory() {}

    /**
     * Creates the MWMCR instance and initializes the library, falling back to
     * the default CTF source when none is given.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException {
        // A null componentOptions throws NullPointerException here. When no CTF source is given, a
        // copy is made, so the caller's options are left unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            // The fallback source loads the archive through this class's class loader.
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions, 
            DrawbarMCRFactory.class, 
            sComponentName, 
            sComponentId, 
            new int[] { 9,3,0 });
    }   
    
    /**
     * Creates the MWMCR instance with the default options and initializes the
     * library.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The default options already carry a CTF source, so no copy is made and this shared
        // object is passed as is.
        return newInstance(sDefaultComponentOptions);
    }
}
