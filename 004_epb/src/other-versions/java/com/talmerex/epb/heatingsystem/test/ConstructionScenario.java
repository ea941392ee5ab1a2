/*
 * Assembles two linked form trees and uses a FormValidator to check which inputs it reports
 * missing under different construction settings. One tree runs from volume through ventilation
 * zone, energy sector and facade down to window, wall and line and point warm-edge forms. The
 * other hangs an EPU facade with the same four kinds of child under an AOR form. setUp builds both
 * trees, stores baseline values and creates one FormElementInput per watched field. Each run
 * method sets the inherited form field to a root, applies a scenario through helper methods and
 * hands the expected inputs to runAll. Helpers only add or overwrite elements, so the order of
 * calls decides the final values.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.validation.FormValidator;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;

public class ConstructionScenario extends CheckerTestBase {

    /**
     * Created with the field rather than in setUp, so the ToggleSequence handed to the validator
     * as its ventilation checker is the same instance runVentilationCheck later passes to runAll;
     * tearDown leaves it in place.
     */
    private ToggleSequence
            ventilationGroup = new ToggleSequence();

    /**
     * Forms whose names start with epu belong to the tree under aorForm; the others belong to the
     * volume tree.
     */
    private Form
            volumeForm,
            ventilationZoneForm,
            energySectorForm,
            facadeForm,
            aorForm,
            windowForm, wallForm,
            lineWarmEdgeForm, pointWarmEdgeForm,
            epuFacadeForm, epuWallForm,
            epuWindowForm, epuLineWarmEdgeForm, epuPointWarmEdgeForm;

    /**
     * Each setter pairs a form with the element name it watches and a value; adjacentSpaceSetter
     * is the only one whose value is a form (aorForm) rather than the inherited placeholder.
     */
    private FormElementInput
            volumeSetter,
            windowSurfaceSetter,
            wallSurfaceSetter,
            flowLeakHeatSetter,
            mSeciSetter,
            windowNjSetter,
            linePsiSetter, lineLengthSetter,
            pointChiSetter, pointNSetter,
            adjacentSpaceSetter,
            windowThetaSetter, wallThetaSetter,
            windowTypeSetter, wallTypeSetter,
            windowPhiSetter,
            windowAlphaVAwSetter, windowAlphaRAwSetter, windowAlphaLAwSetter,
            windowAlphaHSetter, windowAlphaVSetter, windowAlphaRSetter, windowAlphaLSetter,
            epuAdjacentSpaceSetter,
            epuWallTypeSetter,
            epuWallSurfaceSetter,
            epuWallThetaSetter,
            epuWindowTypeSetter,
            epuWindowNjSetter,
            epuWindowSurfaceSetter,
            epuWindowThetaSetter,
            epuWindowPhiSetter,
            epuWindowAlphaVAwSetter, epuWindowAlphaRAwSetter, epuWindowAlphaLAwSetter,
            epuWindowAlphaHSetter, epuWindowAlphaVSetter, epuWindowAlphaRSetter, epuWindowAlphaLSetter,
            volumeUSetter,
            airTightnessCoolSetter, airTightnessHeatSetter,
            ventilationSystemSetter,
            constructionTypeSetter,
            epuLinePsiSetter, epuLineLengthSetter,
            epuPointChiSetter, epuPointNSetter;

    /**
     * Drops the forms and setters built in setUp; the inherited input and the ventilationGroup
     * field are not reset here.
     */
    @Override
    public void tearDown() {
        volumeForm
                = ventilationZoneForm
                = energySectorForm
                = facadeForm
                = aorForm
                = windowForm = wallForm
                = lineWarmEdgeForm = pointWarmEdgeForm
                = epuFacadeForm
                = epuWallForm
                = epuWindowForm = epuLineWarmEdgeForm = epuPointWarmEdgeForm
                = null;
        volumeSetter
                = windowSurfaceSetter
                = wallSurfaceSetter
                = flowLeakHeatSetter
                = mSeciSetter
                = windowNjSetter
                = linePsiSetter = lineLengthSetter
                = pointChiSetter = pointNSetter
                = adjacentSpaceSetter
                = windowThetaSetter = wallThetaSetter
                = windowTypeSetter = wallTypeSetter
                = windowPhiSetter
                = windowAlphaVAwSetter = windowAlphaRAwSetter = windowAlphaLAwSetter
                = windowAlphaHSetter = windowAlphaVSetter = windowAlphaRSetter = windowAlphaLSetter
                = epuAdjacentSpaceSetter
                = epuWallTypeSetter
                = epuWallSurfaceSetter
                = epuWallThetaSetter
                = epuWindowTypeSetter
                = epuWindowNjSetter
                = epuWindowSurfaceSetter
                = epuWindowThetaSetter
                = epuWindowPhiSetter
                = epuWindowAlphaVAwSetter = epuWindowAlphaRAwSetter = epuWindowAlphaLAwSetter
                = epuWindowAlphaHSetter = epuWindowAlphaVSetter = epuWindowAlphaRSetter = epuWindowAlphaLSetter
                = volumeUSetter
                = airTightnessCoolSetter = airTightnessHeatSetter
                = ventilationSystemSetter
                = constructionTypeSetter
                = epuLinePsiSetter = epuLineLengthSetter
                = epuPointChiSetter = epuPointNSetter
                = null;
    }

    @Override
    public void setUp() throws ConstraintException {

        // The cast is needed because setVentilationChecker is not reachable through the declared
        // type of the inherited input field, and the group has to be set before any run uses the
        // validator.
        input = new FormValidator();
        ((FormValidator) input).setVentilationChecker(ventilationGroup);

        // Each form is built after the form passed to its constructor, so the order is volume,
        // ventilation zone, energy sector, facade and then the facade's children; aorForm and the
        // EPU facade start the second chain in the same way.
        volumeForm = new EPWVolumeForm(null, null);
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
        facadeForm = new FacadeFormEPW(null, energySectorForm);
        aorForm = new AORForm(null, null);
        windowForm = new WindowFormEPW(null, facadeForm);
        wallForm = new WallFormEPW(null, facadeForm);
        lineWarmEdgeForm = new LineWarmEdgeFormEPW(facadeForm);
        pointWarmEdgeForm = new PointWarmEdgeFormEPW(facadeForm);
        epuFacadeForm = new FacadeFormEPU(null, aorForm);
        epuWindowForm = new WindowFormEPU(null, epuFacadeForm);
        epuWallForm = new WallFormEPU(null, epuFacadeForm);
        epuLineWarmEdgeForm = new LineWarmEdgeFormEPU(epuFacadeForm);
        epuPointWarmEdgeForm = new PointWarmEdgeFormEPU(epuFacadeForm);

        // Besides the constructor arguments, each child is also registered by name in the form
        // above it; the energy sector is listed under both the volume and its ventilation zone,
        // and aorForm receives the EPU facade.
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        volumeForm.addElement("energysectors", energySectorForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        energySectorForm.addElement("facades", facadeForm);
        facadeForm.addElement("windows", windowForm);
        facadeForm.addElement("walls", wallForm);
        facadeForm.addElement("linewarmedges", lineWarmEdgeForm);
        facadeForm.addElement("pointwarmedges", pointWarmEdgeForm);
        aorForm.addElement("facades", epuFacadeForm);
        epuFacadeForm.addElement("windows", epuWindowForm);
        epuFacadeForm.addElement("walls", epuWallForm);
        epuFacadeForm.addElement("linewarmedges", epuLineWarmEdgeForm);
        epuFacadeForm.addElement("pointwarmedges", epuPointWarmEdgeForm);

        // Baseline values that helpers later overwrite; the first two match what
        // applyDefaultFlowLeak writes, and the opposite-window link matches what addOppositeWindow
        // stores again.
        volumeForm.addElement("useDefaultFlowLeakForHeating", Boolean.FALSE);
        ventilationZoneForm.addElement("setIs_m_seci_default", Boolean.TRUE);
        windowForm.addElement("setOppositeWindow", epuWindowForm);
        windowForm.addElement("set_U_ind", placeholder);
        wallForm.addElement("set_U_ind", placeholder);
        aorForm.addElement("setDetailedCalculation", Boolean.TRUE);

        // Setters are created only after both trees and their baseline values exist, since each
        // one holds a reference to the form it watches.
        volumeSetter = new FormElementInput(energySectorForm, "setVolumeInCubicMeters", placeholder);
        windowSurfaceSetter = new FormElementInput(windowForm, "setSurface", placeholder);
        wallSurfaceSetter = new FormElementInput(wallForm, "setSurface", placeholder);
        flowLeakHeatSetter = new FormElementInput(volumeForm, "setFlowLeak_heat", placeholder);
        mSeciSetter = new FormElementInput(ventilationZoneForm, "set_m_seci", placeholder);
        windowNjSetter = new FormElementInput(windowForm, "set_n_j", placeholder);
        linePsiSetter = new FormElementInput(lineWarmEdgeForm, "set_PSI", placeholder);
        lineLengthSetter = new FormElementInput(lineWarmEdgeForm, "set_l", placeholder);
        pointChiSetter = new FormElementInput(pointWarmEdgeForm, "set_CHI", placeholder);
        pointNSetter = new FormElementInput(pointWarmEdgeForm, "set_n", placeholder);
        adjacentSpaceSetter = new FormElementInput(facadeForm, "adjacentspace", aorForm);
        windowThetaSetter = new FormElementInput(windowForm, "set_theta_In_Degrees", placeholder);
        wallThetaSetter = new FormElementInput(wallForm, "set_theta_In_Degrees", placeholder);
        windowTypeSetter = new FormElementInput(windowForm, "setType", placeholder);
        wallTypeSetter = new FormElementInput(wallForm, "setType", placeholder);
        windowPhiSetter = new FormElementInput(windowForm, "set_phi_In_Degrees", placeholder);
        windowAlphaVAwSetter = new FormElementInput(windowForm, "set_alpha_v_aw", placeholder);
        windowAlphaRAwSetter = new FormElementInput(windowForm, "set_alpha_r_aw", placeholder);
        windowAlphaLAwSetter = new FormElementInput(windowForm, "set_alpha_l_aw", placeholder);
        windowAlphaHSetter = new FormElementInput(windowForm, "set_alpha_h", placeholder);
        windowAlphaVSetter = new FormElementInput(windowForm, "set_alpha_v", placeholder);
        windowAlphaRSetter = new FormElementInput(windowForm, "set_alpha_r", placeholder);
        windowAlphaLSetter = new FormElementInput(windowForm, "set_alpha_l", placeholder);
        epuAdjacentSpaceSetter = new FormElementInput(epuFacadeForm, "adjacentspace", placeholder);
        epuWallTypeSetter = new FormElementInput(epuWallForm, "setType", placeholder);
        epuWallSurfaceSetter = new FormElementInput(epuWallForm, "setSurface", placeholder);
        epuWallThetaSetter = new FormElementInput(epuWallForm, "set_theta_In_Degrees", placeholder);
        epuWindowTypeSetter = new FormElementInput(epuWindowForm, "setType", placeholder);
        epuWindowNjSetter = new FormElementInput(epuWindowForm, "set_n_j", placeholder);
        epuWindowSurfaceSetter = new FormElementInput(epuWindowForm, "setSurface", placeholder);
        epuWindowThetaSetter = new FormElementInput(epuWindowForm, "set_theta_In_Degrees", placeholder);
        epuWindowPhiSetter = new FormElementInput(epuWindowForm, "set_phi_In_Degrees", placeholder);
        epuWindowAlphaVAwSetter = new FormElementInput(epuWindowForm, "set_alpha_v_aw", placeholder);
        epuWindowAlphaRAwSetter = new FormElementInput(epuWindowForm, "set_alpha_r_aw", placeholder);
        epuWindowAlphaLAwSetter = new FormElementInput(epuWindowForm, "set_alpha_l_aw", placeholder);
        epuWindowAlphaHSetter = new FormElementInput(epuWindowForm, "set_alpha_h", placeholder);
        epuWindowAlphaVSetter = new FormElementInput(epuWindowForm, "set_alpha_v", placeholder);
        epuWindowAlphaRSetter = new FormElementInput(epuWindowForm, "set_alpha_r", placeholder);
        epuWindowAlphaLSetter = new FormElementInput(epuWindowForm, "set_alpha_l", placeholder);
        // These three AOR setters are among the inputs runAdjacentAirTightnessCheck expects once
        // addAdjacentSpace has linked the facade to aorForm.
        volumeUSetter = new FormElementInput(aorForm, "set_V_u", placeholder);
        airTightnessCoolSetter = new FormElementInput(aorForm, "setAirTightness_cool", placeholder);
        airTightnessHeatSetter = new FormElementInput(aorForm, "setAirTightness_heat", placeholder);
        ventilationSystemSetter = new FormElementInput(ventilationZoneForm, "setVentilationsystem", placeholder);
        constructionTypeSetter = new FormElementInput(energySectorForm, "constructionType", placeholder);
        epuLinePsiSetter = new FormElementInput(epuLineWarmEdgeForm, "set_PSI", placeholder);
        epuLineLengthSetter = new FormElementInput(epuLineWarmEdgeForm, "set_l", placeholder);
        epuPointChiSetter = new FormElementInput(epuPointWarmEdgeForm, "set_CHI", placeholder);
        epuPointNSetter = new FormElementInput(epuPointWarmEdgeForm, "set_n", placeholder);
    }

    /**
     * Writes the same two values setUp already stores, so after this call these flags equal the
     * baseline; runFlowLeakHeatCheck then expects only the flow-leak input.
     */
    public void applyDefaultFlowLeak() throws ConstraintException {
        volumeForm.addElement("useDefaultFlowLeakForHeating", Boolean.FALSE);
        ventilationZoneForm.addElement("setIs_m_seci_default", Boolean.TRUE);
    }

    /**
     * Swaps both flags relative to the baseline; with this pair runMSeciCheck expects only the
     * m_seci input.
     */
    public void applyCustomFlowLeak() throws ConstraintException {
        volumeForm.addElement("useDefaultFlowLeakForHeating", Boolean.TRUE);
        ventilationZoneForm.addElement("setIs_m_seci_default", Boolean.FALSE);
    }

    /**
     * Turns both defaults off; with this pair runFlowLeakMSeciCheck expects both the flow-leak and
     * the m_seci input.
     */
    public void applyManualFlowLeak() throws ConstraintException {
        volumeForm.addElement("useDefaultFlowLeakForHeating", Boolean.FALSE);
        ventilationZoneForm.addElement("setIs_m_seci_default", Boolean.FALSE);
    }

    /**
     * Starts from the manual flow-leak state so that both defaults are off before the ventilation
     * system and the air preheating are stored.
     */
    public void applyMechanicalVentilation() throws ConstraintException {
        applyManualFlowLeak();
        ventilationZoneForm.addElement("setVentilationsystem", VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
        ventilationZoneForm.addElement("setPreheatingOfVentilationAir", Boolean.TRUE);
    }

    /**
     * Links the EPW facade to the AOR form, the same value adjacentSpaceSetter carries.
     */
    public void addAdjacentSpace() throws ConstraintException {
        facadeForm.addElement("adjacentspace", aorForm);
    }

    /**
     * Adds the awning element and detailed shadowing together, while setWindowShadowing sets only
     * the shadowing; the matching runs expect seven and four alpha inputs.
     */
    public void addWindowAwningAndShadowing() throws ConstraintException {
        windowForm.addElement("awning3", placeholder);
        windowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }

    /**
     * Calls addAdjacentSpace first, so the facade points at aorForm before the opposite window
     * that setUp already stored is written again.
     */
    public void addOppositeWindow() throws ConstraintException {
        addAdjacentSpace();
        windowForm.addElement("setOppositeWindow", epuWindowForm);
    }

    public void setWindowShadowing() throws ConstraintException {
        windowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }

    /**
     * Applies to the EPU window the same awning and detailed shadowing that
     * addWindowAwningAndShadowing applies to the EPW window.
     */
    public void addEpuWindowAwning() throws ConstraintException {
        epuWindowForm.addElement("awning3", placeholder);
        epuWindowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }

    public void setEpuWindowShadowing() throws ConstraintException {
        epuWindowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }

    /**
     * Only this run asserts state before runAll and applies no helper, so it checks the tree as
     * setUp leaves it and expects fifteen inputs taken from the energy sector, the facade and its
     * children, and the ventilation zone.
     */
    public void runVolumeSettingsCheck() throws ConstraintException {

        form = energySectorForm;

        assertState(true);

        runAll(new MissingInputChecker[]{
            volumeSetter,
            constructionTypeSetter,
            windowSurfaceSetter,
            wallSurfaceSetter,
            pointNSetter,
            windowNjSetter,
            linePsiSetter,
            lineLengthSetter,
            pointChiSetter,
            adjacentSpaceSetter,
            windowThetaSetter,
            windowTypeSetter, wallThetaSetter,
            wallTypeSetter,
            ventilationSystemSetter
        });
    }

    public void runFlowLeakHeatCheck() throws ConstraintException {

        // This run and every later one use volumeForm as the root, while runVolumeSettingsCheck
        // starts from the energy sector.
        form = volumeForm;

        // The flag values equal those from setUp, so this run differs from the baseline only in
        // its root form and its expected input.
        applyDefaultFlowLeak();

        runAll(new MissingInputChecker[]{
            flowLeakHeatSetter});
    }

    public void runMSeciCheck() throws ConstraintException {

        form = volumeForm;

        applyCustomFlowLeak();

        runAll(new MissingInputChecker[]{
            mSeciSetter,});
    }

    public void runFlowLeakMSeciCheck() throws ConstraintException {

        form = volumeForm;

        applyManualFlowLeak();

        runAll(new MissingInputChecker[]{
            flowLeakHeatSetter,
            mSeciSetter,});
    }

    /**
     * With mechanical inlet and outlet ventilation, the expectation is the ToggleSequence given to
     * the validator in setUp rather than individual setters.
     */
    public void runVentilationCheck() throws ConstraintException {

        form = volumeForm;

        applyMechanicalVentilation();

        runAll(new MissingInputChecker[]{
            ventilationGroup});
    }

    /**
     * Once the AOR tree is attached to the facade, fourteen inputs are expected: the three AOR
     * setters plus setters on the EPU facade, wall, window and warm-edge forms.
     */
    public void runAdjacentAirTightnessCheck() throws ConstraintException {

        form = volumeForm;

        addAdjacentSpace();

        runAll(new MissingInputChecker[]{
            volumeUSetter,
            airTightnessCoolSetter,
            airTightnessHeatSetter,
            epuLinePsiSetter,
            epuLineLengthSetter,
            epuPointChiSetter,
            epuPointNSetter,
            epuWindowNjSetter,
            epuWindowTypeSetter,
            epuWindowThetaSetter,
            epuAdjacentSpaceSetter,
            epuWallTypeSetter,
            epuWallSurfaceSetter,
            epuWallThetaSetter
        });
    }

    /**
     * With both the awning and detailed shadowing on the EPW window, all seven alpha inputs are
     * expected, the three aw ones included.
     */
    public void runWindowAlphaCheck() throws ConstraintException {

        form = volumeForm;

        addWindowAwningAndShadowing();

        runAll(new MissingInputChecker[]{
            windowAlphaHSetter,
            windowAlphaLSetter,
            windowAlphaRSetter,
            windowAlphaVSetter,
            windowAlphaLAwSetter,
            windowAlphaRAwSetter,
            windowAlphaVAwSetter,});
    }

    /**
     * addOppositeWindow links the facade to aorForm and stores the opposite window again; all five
     * expected inputs are on the EPU window.
     */
    public void runEpuWindowCheck() throws ConstraintException {

        form = volumeForm;

        addOppositeWindow();

        runAll(new MissingInputChecker[]{
            epuWindowNjSetter,
            epuWindowPhiSetter,
            epuWindowThetaSetter,
            epuWindowSurfaceSetter,
            epuWindowTypeSetter
        });
    }
    
    /**
     * Sets detailed shadowing without the awning, so only the four alpha inputs without the aw
     * suffix are expected.
     */
    public void runWindowAlphaSubsetCheck() throws ConstraintException {

        form = volumeForm;

        setWindowShadowing();

        runAll(new MissingInputChecker[]{
            windowAlphaHSetter,
            windowAlphaLSetter,
            windowAlphaRSetter,
            windowAlphaVSetter});
    }

    /**
     * Does what runWindowAlphaCheck does but on the EPU window, and expects that window's seven
     * alpha inputs.
     */
    public void runEpuWindowAlphaCheck() throws ConstraintException {

        form = volumeForm;

        addEpuWindowAwning();

        runAll(new MissingInputChecker[]{
            epuWindowAlphaHSetter,
            epuWindowAlphaLSetter,
            epuWindowAlphaRSetter,
            epuWindowAlphaVSetter,
            epuWindowAlphaLAwSetter,
            epuWindowAlphaRAwSetter,
            epuWindowAlphaVAwSetter,});
    }

    /**
     * Does what runWindowAlphaSubsetCheck does but on the EPU window: shadowing only, with four
     * alpha inputs expected.
     */
    public void runEpuWindowAlphaSubsetCheck() throws ConstraintException {

        form = volumeForm;

        setEpuWindowShadowing();

        runAll(new MissingInputChecker[]{
            epuWindowAlphaHSetter,
            epuWindowAlphaLSetter,
            epuWindowAlphaRSetter,
            epuWindowAlphaVSetter});
    }
}
