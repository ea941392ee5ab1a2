/*
 * Runs surface checks over an EPW volume form whose "separationscons" element holds an EPW wall
 * and an EPW window. setUp builds the forms, a SurfaceChecksVisitor given the shared collector,
 * and one "setSurface" input per child form. The run method targets the volume and then passes
 * both inputs and the collector to runAll.
 */
package com.talmerex.epb.scenarios;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.SurfaceChecksVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPW;

public class EpwVolumeScenario extends CheckerTestBase {
    /**
     * Created with the instance rather than in setUp, so each visitor that setUp builds receives
     * this one object.
     */
    private ToggleSequence collector = new ToggleSequence();
    private Form volume;
    private Form window;
    private Form wall;
    private FormElementInput windowCommand;
    private FormElementInput wallCommand;

    public void tearDown() {
        volume = null;
        window = null;
        wall = null;
        windowCommand = null;
        wallCommand = null;
    }

    public void setUp() throws ConstraintFailedException {
        // This must precede the cast on the next line, which relies on input being a
        // SurfaceChecksVisitor.
        input = new SurfaceChecksVisitor();
        ((SurfaceChecksVisitor)input).setSurfaceChecker(collector);
        volume = new EPWVolumeForm(null, null);
        window = new WindowFormEPW(null, null);
        wall = new WallFormEPW(null, null);
        volume.addElement("separationscons", wall);
        volume.addElement("separationscons", window);
        windowCommand = new FormElementInput(window, "setSurface", placeholder);
        wallCommand = new FormElementInput(wall, "setSurface", placeholder);
    }

    public void runEpwVolumeScenario() throws ConstraintFailedException {
        form = volume;
        assertState(true);
        runAll(new MissingInputChecker[]{windowCommand, wallCommand, collector});
    }
}
