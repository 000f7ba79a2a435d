package drawbar;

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
import java.util.List;
import java.util.Set;

/** The <code>DrawBar</code> class provides methods to invoke the <i>drawbar</i> MATLAB function.
 */
public class DrawBar extends MWComponentInstance<DrawBar>
{
    /**
     * Tracks all instances of this class so they can be disposed together.
     */
    private static final Set<Disposable> sInstances =
        new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>drawbar</code>
     * MATLAB function.
     */
    private static final MWFunctionSignature sDrawbarSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name = */ "drawbar",
                                /* max inputs = */ 4,
                                /* has varargin = */ false);

    /**
     * Internal constructor to construct the {@link MWComponentInstance} from
     * which this component is generated. Adds this new instance to a static
     * data field.
     * 
     * @param   aInstance An {@link Object} representing the Mathworks MATLAB 
     *          Runtime.
     * @exception MWException An error has occurred during the function call or
     *          during the initialization of the component instance
     */
    private DrawBar(MWMCR aInstance) throws MWException
    {
        // Registration follows the super call, so if the runtime rejects the instance, nothing is
        // added to sInstances.
        super(aInstance);
        
        // Every access to the shared, unsynchronized HashSet locks the DrawBar class object, the
        // same monitor used in dispose() and disposeAllInstances().
        synchronized(DrawBar.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * Creates an instance of the <code>drawbar</code> component using the
     * default configuration.
     * 
     * @throws MWException An error has occurred during the function call or
     *          during the initialization of the component instance
     */
    public DrawBar() throws MWException
    {
        // Each instance gets its own runtime instance from the factory.
        this(DrawbarMCRFactory.newInstance());
    }
    
    /**
     * Utility method for converting path to ctf to {@link MWComponentOptions}.
     */
    private static MWComponentOptions getPathToComponentOptions(String aPathToCTF)
    {
        // The same path serves as both the CTF source and its extraction location.
        return new MWComponentOptions(new Object[] {
                new MWCtfExtractLocation(aPathToCTF),
                new MWCtfDirectorySource(aPathToCTF)
        });
    }
   
    /**
     * Creates an instance of the <code>drawbar</code> component using the specified
     * directory for the location of the CTF archive.
     * 
     * @param aPathToCTF Path to CTF archive. 
     * @exception MWException An error has occurred during the function call or
     *          during the initialization of the component instance
     */
    public DrawBar(String aPathToCTF) throws MWException
    {
        this(DrawbarMCRFactory.newInstance(getPathToComponentOptions(aPathToCTF)));
    }
    
    /**
     * Creates an instance of the <code>drawbar</code> component using the 
     * specified {@link MWComponentOptions}.
     * 
     * @param aComponentOptions MWComponentOptions for the component. 
     * @exception MWException An error has occurred during the function call or
     *          during the initialization of the component instance
     */
    public DrawBar(MWComponentOptions aComponentOptions) throws MWException
    {
        this(DrawbarMCRFactory.newInstance(aComponentOptions));
    }
    
    /**
     * Calls the dispose method of the super-class. Removes this
     * instance from the static data.
     */
    @Override
    public void dispose()
    {
        // The finally block drops the static reference even when the runtime's dispose fails.
        // Without it, a failed instance would stay in sInstances and later be disposed again.
        try {
            super.dispose();
        } finally {
            synchronized(DrawBar.class) {
                sInstances.remove(this);
            }
        }
    }

    /** 
     * Invokes the main entry point from the compiled CTF passing the specified
     * arguments.
     * Most MATLAB Compiler-generated Java applications and libraries do not 
     * call main().
     * This might be useful for testing purposes.
     * 
     * @param args An array of input arguments.
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = DrawbarMCRFactory.newInstance();
            // The signature allows at most 4 inputs; args are handed over as given.
            mcr.runMain( sDrawbarSignature, args);
            // Skipped if runMain throws. Errors are only printed, never rethrown, so main always
            // returns normally.
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
      
    /**
     * Disposes of all instances of <code>DrawBar</code> class.
     */
    public static void disposeAllInstances()
    {
        synchronized(DrawBar.class) {
            // Iterate over a copy: each dispose() removes itself from sInstances, so looping over
            // the live set would throw ConcurrentModificationException. The nested lock in
            // dispose() is the same monitor and is reentrant.
            for (Disposable i : new HashSet<Disposable>(sInstances))
                i.dispose();
            // Each dispose() has already removed its instance in its finally block. If any
            // dispose() throws, the loop stops and this line is not reached.
            sInstances.clear();
        }
    }
    
    /**
     * Provides the standard interface for calling the <code>drawbar</code> 
     * MATLAB function with up to 4 input arguments.
     * 
     * <p> M-documentation: <br>
     * <pre>
     *   
     *  DRAWBAR   Generate Matlab code for a drawbar rig.
     *
     *  DRAWBAR generates Matlab code for a drawbar rig. Drawbar has
     *            a helpful GUI with on-the-fly help. See panelhelp
     *            for details.
     *
     *  See also: PANEL, PANELHELP, PANELE2FREE,
     *
     *
     * </pre>
     * </p>
     * 
     * @param lhs List to contain Array of maximum size 0 containing Objects
     * @param rhs List to contain up to 4 input elements
     * @exception MWException An error has occurred during the function call or
     *              during the initialization of the component instance
     */
    public void drawbar(List lhs, List rhs) throws MWException
    {
        // The signature caps this call at 4 inputs and 0 outputs.
        fMCR.invoke(lhs, rhs, sDrawbarSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>drawbar</code> 
     * MATLAB function with Object[] as input arguments.
     * 
     * <p> M-documentation: <br>
     * <pre>
     *   
     *  DRAWBAR   Generate Matlab code for a drawbar rig.
     *
     *  DRAWBAR generates Matlab code for a drawbar rig. Drawbar has
     *            a helpful GUI with on-the-fly help. See panelhelp
     *            for details.
     *
     *  See also: PANEL, PANELHELP, PANELE2FREE,
     *
     *
     * </pre>
     * </p>
     * 
     * @param lhs array to contain 0 return objects
     * @param rhs array containing up to 4 input elements
     * @exception MWException An error has occurred during the function call or
     *              during the initialization of the component instance
     */
    public void drawbar(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the caller's arrays without copying, so outputs land in lhs. A null
        // array throws NullPointerException here.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sDrawbarSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>drawbar</code> 
     * MATLAB function with up to 4 input arguments.
     *  Input arguments may be passed as follows:
     *      Standard: Pass a comma-separated list of Objects.
     *      Compact: Pass a single Object[], where the array contains elements for 
     *               each argument.
     * 
     *  Limitation: This function is only valid when the MATLAB function has one 
     *      instance of a function signature. Overloaded functions should use 
     *      the object[] interface, i.e. object[] name(object[]).
     * <p> M-documentation: <br>
     * <pre>
     *   
     *  DRAWBAR   Generate Matlab code for a drawbar rig.
     *
     *  DRAWBAR generates Matlab code for a drawbar rig. Drawbar has
     *            a helpful GUI with on-the-fly help. See panelhelp
     *            for details.
     *
     *  See also: PANEL, PANELHELP, PANELE2FREE,
     *
     *
     * </pre>
     * </p>
     * @param rhs input arguments, up to 4 elements
     * @return an empty array, since the function has no outputs
     * @exception MWException An error has occurred during the function call or
     *              during the initialization of the component instance
     */
    public Object[] drawbar(Object...rhs) throws MWException
    {
        // Zero length because the signature declares no outputs, so the returned array is always
        // empty.
        Object[] lhs = new Object[0];
        // getRhsCompat accepts either argument form described above, standard or a single compact
        // Object[].
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sDrawbarSignature),
                    sDrawbarSignature);
        return lhs;
    }
    
}
