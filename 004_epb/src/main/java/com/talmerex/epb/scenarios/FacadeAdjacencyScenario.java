/*
 * Pairs a surface input on a child form with an adjacency input on that child's facade, for an EPW
 * tree and an EPU tree built side by side. Each tree is a volume that holds a wall and a window
 * under "separationscons". The same two forms are also listed on a facade under "walls" and
 * "windows". A ConstructionSurfaceVisitor is the checker input. Each of the four run methods
 * targets one volume and passes runAll one child surface input together with that tree's facade
 * adjacency input.
 */
package com.talmerex.epb.scenarios;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.ConstructionSurfaceVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;

public class FacadeAdjacencyScenario extends CheckerTestBase {
    private Form epwVolume;
    private Form epwFacade;
    private Form epwWindow;
    private Form epwWall;
    private Form epuVolume;
    private Form epuFacade;
    private Form epuWindow;
    private Form epuWall;
    /**
     * The adjacency inputs target the "adjacentspace" element of each facade, and both run methods
     * of a tree reuse them.
     */
    private FormElementInput epwFacadeAdjacent;
    private FormElementInput epwWindowSurface;
    private FormElementInput epwWallSurface;
    private FormElementInput epuFacadeAdjacent;
    private FormElementInput epuWindowSurface;
    private FormElementInput epuWallSurface;

    public void tearDown() {
        epwVolume = null;
        epwFacade = null;
        epwWindow = null;
        epwWall = null;
        epuVolume = null;
        epuFacade = null;
        epuWindow = null;
        epuWall = null;
        epwWindowSurface = null;
        epwWallSurface = null;
        epuWindowSurface = null;
        epuWallSurface = null;
    }

    public void setUp() throws ConstraintFailedException {
        // Only the visitor is created here and no collector is set on it, so each runAll array
        // holds just the two form inputs.
        input = new ConstructionSurfaceVisitor();
        epwVolume = new EPWVolumeForm(null, null);
        epwFacade = new FacadeFormEPW(null, null);
        // Each child takes its facade as the second constructor argument. Below, it is also added
        // both to that facade and to the volume, so each wall and window appears under two forms.
        epwWindow = new WindowFormEPW(null, epwFacade);
        epwWall = new WallFormEPW(null, epwFacade);
        epuVolume = new EPUVolumeForm(null, null);
        epuFacade = new FacadeFormEPU(null, null);
        epuWindow = new WindowFormEPU(null, epuFacade);
        epuWall = new WallFormEPU(null, epuFacade);
        epwVolume.addElement("separationscons", epwWall);
        epwVolume.addElement("separationscons", epwWindow);
        epwFacade.addElement("walls", epwWall);
        epwFacade.addElement("windows", epwWindow);
        epuVolume.addElement("separationscons", epuWall);
        epuVolume.addElement("separationscons", epuWindow);
        epuFacade.addElement("walls", epuWall);
        epuFacade.addElement("windows", epuWindow);
        epwFacadeAdjacent = new FormElementInput(epwFacade, "adjacentspace", placeholder);
        epwWindowSurface = new FormElementInput(epwWindow, "setSurface", placeholder);
        epwWallSurface = new FormElementInput(epwWall, "setSurface", placeholder);
        epuFacadeAdjacent = new FormElementInput(epuFacade, "adjacentspace", placeholder);
        epuWindowSurface = new FormElementInput(epuWindow, "setSurface", placeholder);
        epuWallSurface = new FormElementInput(epuWall, "setSurface", placeholder);
    }

    /**
     * The window surface input comes first, then the facade adjacency input. The wall variant
     * below changes only the first entry.
     */
    public void runEpwAdjacentWindows() throws ConstraintFailedException {
        form = epwVolume;
        assertState(true);
        runAll(new MissingInputChecker[]{epwWindowSurface, epwFacadeAdjacent});
    }

    public void runEpwAdjacentWalls() throws ConstraintFailedException {
        form = epwVolume;
        assertState(true);
        runAll(new MissingInputChecker[]{epwWallSurface, epwFacadeAdjacent});
    }

    /**
     * These are the EPU counterparts of the two EPW runs, using the separate EPU tree built in
     * setUp.
     */
    public void runEpuAdjacentWindows() throws ConstraintFailedException {
        form = epuVolume;
        assertState(true);
        runAll(new MissingInputChecker[]{epuWindowSurface, epuFacadeAdjacent});
    }

    public void runEpuAdjacentWalls() throws ConstraintFailedException {
        form = epuVolume;
        assertState(true);
        runAll(new MissingInputChecker[]{epuWallSurface, epuFacadeAdjacent});
    }
}
