/*
 * Tests the construction surface visitor's handling of setSurface on a window form. setUp wires a
 * fresh WindowFormEPU and a FormElementInput for setSurface into CheckerTestBase, and
 * testSetSurface runs that single check through runAll.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowFormEPU;

public class WindowFormTest extends CheckerTestBase
{
    private Form windowForm;

    private FormElementInput surfaceCheck;
    
    public WindowFormTest()
    {
    }
    
    public void setUp() throws Exception
    {
        input = new ConstructionSurfaceVisitor();
        windowForm = new WindowFormEPU(null, null);
        form = windowForm;
        surfaceCheck = new FormElementInput(windowForm, "setSurface", placeholder);
    }
    
    public void tearDown()
    {
        // Clearing the shared base-class fields stops this window form from carrying over into the
        // next test.
        input = null;
        windowForm = null;
        form = null;
        surfaceCheck = null;
    }
     
    private void prepareWindow() throws Exception
    {
    }
    
    public void checkSetSurface() throws Exception
    {
        prepareWindow();
        runAll(new MissingInputChecker[]{surfaceCheck});
    }

    public void testSetSurface() throws Exception
    {
        checkSetSurface();
    }
}
