/*
 * Checks DrawBar's output and errors by sending System.out to a buffer for each test and comparing
 * its lines.
 */
package drawbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawBarTest
{
    /**
     * Gives each test a fresh empty directory for the archive lookup.
     */
    @Rule
    public final TemporaryFolder fFolder = new TemporaryFolder();

    private final ByteArrayOutputStream fOut = new ByteArrayOutputStream();
    private PrintStream fStdout;

    @Before
    public void captureOutput()
    {
        fStdout = System.out;
        // Autoflush pushes each println into fOut before output() reads it.
        System.setOut(new PrintStream(fOut, true));
    }

    @After
    public void restoreOutput()
    {
        // Restoring here stops later tests from writing into this test's buffer.
        System.setOut(fStdout);
    }

    private List<String> output()
    {
        // Splitting on \R accepts any line separator, and split drops the trailing empty string
        // after the last line.
        return Arrays.asList(fOut.toString().split("\\R"));
    }

    @Test
    public void drawbarShowsItsInputsInEachForm() throws MWException
    {
        DrawBar bar = new DrawBar();
        bar.drawbar(new ArrayList<Object>(), Arrays.<Object>asList(4.0, 2.0));
        bar.drawbar(new Object[0], new Object[] { 1, "rig", 3 });
        bar.drawbar(5.0, 6.0, "a", "b");
        // The cast makes one argument that is itself an Object[], so getRhsCompat unpacks it into
        // 7 and 8.
        bar.drawbar((Object) new Object[] { 7, 8 });
        assertEquals(Arrays.asList("drawbar(4.0, 2.0)", "drawbar(1, rig, 3)",
                                   "drawbar(5.0, 6.0, a, b)", "drawbar(7, 8)"), output());
    }

    @Test
    public void tooManyInputsOrOutputsGiveMWException() throws MWException
    {
        DrawBar bar = new DrawBar();
        // Five inputs exceed the signature's input limit.
        assertEquals("Too many input arguments",
            assertThrows(MWException.class, () -> bar.drawbar(1, 2, 3, 4, 5)).getMessage());
        // One output slot exceeds the output limit, with no inputs at all.
        assertEquals("Too many output arguments",
            assertThrows(MWException.class, () -> bar.drawbar(new Object[1], new Object[0])).getMessage());
    }

    @Test
    public void mainRunsDrawbarOnItsArguments()
    {
        // Command-line strings print as given, "4" not "4.0".
        DrawBar.main(new String[] { "4", "2", "rig" });
        assertEquals(Arrays.asList("drawbar(4, 2, rig)"), output());
    }

    @Test
    public void ctfArchiveIsFoundInTheGivenDirectoryOrOnTheClasspath() throws Exception
    {
        String dir = fFolder.getRoot().getPath();
        // The empty folder holds no drawbar.ctf, so construction fails.
        assertThrows(MWException.class, () -> new DrawBar(dir));
        // An empty file is enough: the directory source only checks isFile.
        fFolder.newFile("drawbar.ctf");
        new DrawBar(dir).drawbar(1);
        new DrawBar(new MWComponentOptions()).drawbar(2);
        assertEquals(Arrays.asList("drawbar(1)", "drawbar(2)"), output());
    }

    @Test
    public void disposeEndsOneInstanceAndDisposeAllInstancesEndsEach() throws MWException
    {
        DrawBar first = new DrawBar();
        DrawBar second = new DrawBar();
        DrawBar third = new DrawBar();
        // Disposing third must leave first working.
        third.dispose();
        first.drawbar(1);
        assertThrows(MWException.class, () -> third.drawbar(1));
        // Second was never called, yet disposeAllInstances still ends it.
        DrawBar.disposeAllInstances();
        assertThrows(MWException.class, () -> first.drawbar(1));
        assertThrows(MWException.class, () -> second.drawbar(1));
    }
}
