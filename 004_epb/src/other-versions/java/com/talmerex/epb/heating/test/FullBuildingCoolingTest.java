/*
 * Runs EnergySectorValidator against a small building tree built by hand, to check which inputs it
 * asks for under cooling, envelope, ventilation and shading settings. setUp hands five
 * ToggleSequence instances to the validator and builds volume, ventilation zone, energy sector,
 * facade, window, wall, warm-edge, space, fan and AOR forms. It then links those forms with
 * addElement, writes default values, and wraps each input of interest in a FormElementInput. Each
 * run method points the base class field form at energySectorForm, applies private setters that
 * change the shared forms, and passes runAll the checkers for that scenario. Changes made by one
 * run method stay in the forms until setUp rebuilds them.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.validation.EnergySectorValidator;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * testclass for full building related cooling parameters
 */
public class FullBuildingCoolingTest extends CheckerTestBase
{
    
    /**
     * These five sequences are created once, at declaration, and tearDown never clears them, so
     * every setUp passes these same instances to the validator. Four of them also appear as
     * entries in runBaseCase's runAll list; energySectorVentChecker is only injected.
     */
    private ToggleSequence energySectorChecker = new ToggleSequence();
    private ToggleSequence spaceChecker = new ToggleSequence();
    private ToggleSequence energySectorSystemChecker = new ToggleSequence();
    private ToggleSequence energySectorVentChecker = new ToggleSequence();
    private ToggleSequence ventilationZoneChecker = new ToggleSequence();
    
    /**
     * setUp rebuilds every form below and links them under volumeForm. The AOR branch is the
     * exception: it joins the main facade only through linkFacadeToAor.
     */
    private Form volumeForm;
    private Form ventilationZoneForm;
    private Form energySectorForm;
    private Form facadeForm;
    private Form aorForm;
    private Form windowForm;
    private Form wallForm;
    private Form lineWarmEdgeForm;
    private Form pointWarmEdgeForm;
    /**
     * A copy of the facade branch that hangs under aorForm instead of the energy sector. It is
     * built on every setUp, but nothing points to aorForm until a setter writes it into the main
     * facade's adjacentspace.
     */
    private Form aorFacadeForm;
    private Form aorWindowForm;
    private Form aorWallForm;
    private Form aorLineWarmEdgeForm;
    private Form aorPointWarmEdgeForm;
    private Form spaceForm;
    private Form fanForm;
    /**
     * A second fan and its connection to the same energy sector. setUp never sets this
     * connection's connected flag, and no input below targets either of these forms.
     */
    private Form secondFanForm;
    private Form fanConnectionForm;
    private Form secondFanConnectionForm;
    /**
     * This form is not constructed here. setUp reads it from energySectorForm under
     * heatingandcoolingsystem right after that form is built.
     */
    private Form heatingCoolingSystem;
    /**
     * One awning library item, shared by the main-window and AOR-window awning setters.
     */
    private Form awningItemForm;
    
    /**
     * Each input is given a form, an element key and a value. Most use placeholder as the value;
     * adjacentSpaceOutsideInput uses BoundaryType.OUTSIDE instead.
     */
    private FormElementInput wallSurfaceInput;
    private FormElementInput windowSurfaceInput;
    private FormElementInput volumeFlowLeakInput;
    private FormElementInput windowNJInput;
    private FormElementInput lineWarmEdgePsiInput;
    private FormElementInput lineWarmEdgeLengthInput;
    private FormElementInput pointWarmEdgeChiInput;
    private FormElementInput pointWarmEdgeNInput;
    private FormElementInput adjacentSpaceOutsideInput;
    private FormElementInput wallThetaInInput;
    private FormElementInput windowThetaInInput;
    private FormElementInput wallTypeInput;
    private FormElementInput windowTypeInput;
    
    /**
     * AOR-side counterparts of the inputs above. They target aorForm and its facade, window, wall
     * and warm-edge children, and add keys that only aorForm has: set_V_u and two air-tightness
     * keys.
     */
    private FormElementInput aorVolumeUInput;
    private FormElementInput aorAirTightnessCoolInput;
    private FormElementInput aorAirTightnessHeatInput;
    private FormElementInput aorAdjacentSpaceInput;
    private FormElementInput aorWindowThetaInInput;
    private FormElementInput aorWindowPhiInInput;
    private FormElementInput aorWallThetaInInput;
    private FormElementInput aorWallTypeInput;
    private FormElementInput aorWindowTypeInput;
    private FormElementInput aorWindowNJInput;
    private FormElementInput aorLineWarmEdgePsiInput;
    private FormElementInput aorLineWarmEdgeLengthInput;
    private FormElementInput aorPointWarmEdgeChiInput;
    private FormElementInput aorPointWarmEdgeNInput;
    private FormElementInput aorWallSurfaceInput;
    private FormElementInput aorWindowSurfaceInput;
    
    /**
     * The fan inputs cover only the first fan and its connection. The two cooling inputs target
     * the heating and cooling element.
     */
    private FormElementInput connectionVSeciInput;
    private FormElementInput fanControlInput;
    private FormElementInput fanPowerInstalledInput;
    private FormElementInput coolingGeneratorInput;
    private FormElementInput coolingTransportMediumInput;
    /**
     * The window's _aw keys are the ones the awning case lists; its plain alpha keys are the ones
     * the detailed-shadowing case lists.
     */
    private FormElementInput windowPhiInInput;
    private FormElementInput windowAlphaVAwInput;
    private FormElementInput windowAlphaRAwInput;
    private FormElementInput windowAlphaLAwInput;
    private FormElementInput windowAlphaHInput;
    private FormElementInput windowAlphaVInput;
    private FormElementInput windowAlphaRInput;
    private FormElementInput windowAlphaLInput;
    
    /**
     * The same alpha keys as on the main window, here on the AOR window. They are listed only by
     * the AOR awning and AOR shadowing cases.
     */
    private FormElementInput aorWindowAlphaVAwInput;
    private FormElementInput aorWindowAlphaRAwInput;
    private FormElementInput aorWindowAlphaLAwInput;
    private FormElementInput aorWindowAlphaHInput;
    private FormElementInput aorWindowAlphaVInput;
    private FormElementInput aorWindowAlphaRInput;
    private FormElementInput aorWindowAlphaLInput;
    
    /**
     * clears all forms and inputs after a test
     */
    public void tearDown()
    {
        // Only the form and input fields are reset here; the five ToggleSequence fields keep their
        // instances across tests.
        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        facadeForm = null;
        aorForm = null;
        windowForm = null;
        wallForm = null;
        lineWarmEdgeForm = null;
        pointWarmEdgeForm = null;
        aorFacadeForm = null;
        aorWindowForm = null;
        aorWallForm = null;
        aorLineWarmEdgeForm = null;
        aorPointWarmEdgeForm = null;
        spaceForm = null;
        fanForm = null;
        secondFanForm = null;
        fanConnectionForm = null;
        secondFanConnectionForm = null;
        heatingCoolingSystem = null;
        awningItemForm = null;
        
        wallSurfaceInput = null;
        windowSurfaceInput = null;
        volumeFlowLeakInput = null;
        windowNJInput = null;
        lineWarmEdgePsiInput = null;
        lineWarmEdgeLengthInput = null;
        pointWarmEdgeChiInput = null;
        pointWarmEdgeNInput = null;
        adjacentSpaceOutsideInput = null;
        wallThetaInInput = null;
        windowThetaInInput = null;
        wallTypeInput = null;
        windowTypeInput = null;
        
        aorVolumeUInput = null;
        aorAirTightnessCoolInput = null;
        aorAirTightnessHeatInput = null;
        aorAdjacentSpaceInput = null;
        aorWindowThetaInInput = null;
        aorWindowPhiInInput = null;
        aorWallThetaInInput = null;
        aorWallTypeInput = null;
        aorWindowTypeInput = null;
        aorWindowNJInput = null;
        aorLineWarmEdgePsiInput = null;
        aorLineWarmEdgeLengthInput = null;
        aorPointWarmEdgeChiInput = null;
        aorPointWarmEdgeNInput = null;
        aorWallSurfaceInput = null;
        aorWindowSurfaceInput = null;
        
        connectionVSeciInput = null;
        fanControlInput = null;
        fanPowerInstalledInput = null;
        coolingGeneratorInput = null;
        coolingTransportMediumInput = null;
        windowPhiInInput = null;
        windowAlphaVAwInput = null;
        windowAlphaRAwInput = null;
        windowAlphaLAwInput = null;
        windowAlphaHInput = null;
        windowAlphaVInput = null;
        windowAlphaRInput = null;
        windowAlphaLInput = null;
        
        aorWindowAlphaVAwInput = null;
        aorWindowAlphaRAwInput = null;
        aorWindowAlphaLAwInput = null;
        aorWindowAlphaHInput = null;
        aorWindowAlphaVInput = null;
        aorWindowAlphaRInput = null;
        aorWindowAlphaLInput = null;
    }
    
    /**
     * initializes all fields with default content
     */
    @Override
    public void setUp() throws ConstraintException
    {
        // Each setter call below casts input back to EnergySectorValidator, so the sequences can
        // only be injected after this assignment. They must be in place before any run method
        // calls runAll.
        this.input = new EnergySectorValidator();
        
        ((EnergySectorValidator) this.input).setEnergySectorChecker(this.energySectorChecker);
        ((EnergySectorValidator) this.input).setSpaceChecker(this.spaceChecker);
        ((EnergySectorValidator) this.input).setEnergySectorSystemChecker(this.energySectorSystemChecker);
        ((EnergySectorValidator) this.input).setEnergySectorVentChecker(this.energySectorVentChecker);
        ((EnergySectorValidator) this.input).setVentilationZoneChecker(this.ventilationZoneChecker);
        
        // Each form's last constructor argument is the form it is later added under. volumeForm
        // and aorForm get null there.
        this.volumeForm = new EPUVolumeForm(null, null);
        this.ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
        this.energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
        this.facadeForm = new FacadeFormEPU(null, energySectorForm);
        // aorForm gets null in both arguments and is never added under another form in setUp.
        this.aorForm = new AORForm(null, null);
        this.windowForm = new WindowFormEPU(null, facadeForm);
        this.wallForm = new WallFormEPU(null, facadeForm);
        this.lineWarmEdgeForm = new LineWarmEdgeFormEPU(facadeForm);
        this.pointWarmEdgeForm = new PointWarmEdgeFormEPU(facadeForm);
        this.aorFacadeForm = new FacadeFormEPU(null, aorForm);
        this.aorWindowForm = new WindowFormEPU(null, aorFacadeForm);
        this.aorWallForm = new WallFormEPU(null, aorFacadeForm);
        this.aorLineWarmEdgeForm = new LineWarmEdgeFormEPU(aorFacadeForm);
        this.aorPointWarmEdgeForm = new PointWarmEdgeFormEPU(aorFacadeForm);
        // The space form sits under the energy sector; runBaseCase covers it through spaceChecker
        // rather than through an input.
        this.spaceForm = new SpaceForm(null, energySectorForm);
        this.fanForm = new FanForm(null, volumeForm);
        this.secondFanForm = new FanForm(null, volumeForm);
        // Each connection form takes its fan first and the energy sector second, so both fans
        // connect to the same sector.
        this.fanConnectionForm = new FanEnergySectorConnectionForm(fanForm, energySectorForm);
        this.secondFanConnectionForm = new FanEnergySectorConnectionForm(secondFanForm, energySectorForm);
        // Cast to Form so that addElement can be called on it. If getElement returns something
        // else, setUp throws ClassCastException.
        this.heatingCoolingSystem = (Form) energySectorForm.getElement("heatingandcoolingsystem");
        this.awningItemForm = new AwningLibraryItemForm();
        
        // link values
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        // energySectorForm is added both directly to volumeForm and again through
        // ventilationZoneForm below, so it appears under both.
        volumeForm.addElement("energysectors", energySectorForm);
        volumeForm.addElement("fans", fanForm);
        // Two separate calls add both fans under the same fans key.
        volumeForm.addElement("fans", secondFanForm);
        
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        
        energySectorForm.addElement("facades", facadeForm);
        energySectorForm.addElement("spaces", spaceForm);
        
        facadeForm.addElement("windows", windowForm);
        facadeForm.addElement("walls", wallForm);
        facadeForm.addElement("linewarmedges", lineWarmEdgeForm);
        facadeForm.addElement("pointwarmedges", pointWarmEdgeForm);
        
        // The AOR branch is assembled under aorForm, but aorForm itself stays detached until
        // linkFacadeToAor runs.
        aorForm.addElement("facades", aorFacadeForm);
        aorFacadeForm.addElement("windows", aorWindowForm);
        aorFacadeForm.addElement("walls", aorWallForm);
        aorFacadeForm.addElement("linewarmedges", aorLineWarmEdgeForm);
        aorFacadeForm.addElement("pointwarmedges", aorPointWarmEdgeForm);
        
        fanForm.addElement("esconnections", fanConnectionForm);
        secondFanForm.addElement("esconnections", secondFanConnectionForm);
        
        // link default values
        aorForm.addElement("setDetailedCalculation", true);             // always add AOR checking
        // The second fan's connection gets no connected value at all.
        fanConnectionForm.addElement("connected", true);                // always add first connection
        // FORFAITAIR is the default here. setRealVentilationCalc overwrites the same key with REAL
        // for the fan and cooling cases.
        energySectorForm.addElement("setVentilationCalcTypeCharacteristic", AuxVentilationCalculation.FORFAITAIR);
        // NO_ACTIVE_COOLING is the default. setLocalCooling and setCentralCooling overwrite this
        // key.
        heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
        
        // set all inputs
        wallSurfaceInput = new FormElementInput(wallForm, "setSurface", placeholder);
        windowSurfaceInput = new FormElementInput(windowForm, "setSurface", placeholder);
        volumeFlowLeakInput = new FormElementInput(volumeForm, "setFlowLeak_heat", placeholder);
        windowNJInput = new FormElementInput(windowForm, "set_n_j", placeholder);
        lineWarmEdgePsiInput = new FormElementInput(lineWarmEdgeForm, "set_PSI", placeholder);
        lineWarmEdgeLengthInput = new FormElementInput(lineWarmEdgeForm, "set_l", placeholder);
        pointWarmEdgeChiInput = new FormElementInput(pointWarmEdgeForm, "set_CHI", placeholder);
        pointWarmEdgeNInput = new FormElementInput(pointWarmEdgeForm, "set_n", placeholder);
        // This input's value is BoundaryType.OUTSIDE rather than placeholder. linkFacadeToAor
        // later writes aorForm under this same adjacentspace key.
        adjacentSpaceOutsideInput = new FormElementInput(facadeForm, "adjacentspace", BoundaryType.OUTSIDE);
        wallThetaInInput = new FormElementInput(wallForm, "set_theta_In_Degrees", placeholder);
        windowThetaInInput = new FormElementInput(windowForm, "set_theta_In_Degrees", placeholder);
        wallTypeInput = new FormElementInput(wallForm, "setType", placeholder);
        windowTypeInput = new FormElementInput(windowForm, "setType", placeholder);
        
        // The AOR inputs end with aorWindowPhiInInput, which runAorWindowCase lists but runAorCase
        // does not.
        aorVolumeUInput = new FormElementInput(aorForm, "set_V_u", placeholder);
        aorAirTightnessCoolInput = new FormElementInput(aorForm, "setAirTightness_cool", placeholder);
        aorAirTightnessHeatInput = new FormElementInput(aorForm, "setAirTightness_heat", placeholder);
        aorAdjacentSpaceInput = new FormElementInput(aorFacadeForm, "adjacentspace", placeholder);
        aorWindowThetaInInput = new FormElementInput(aorWindowForm, "set_theta_In_Degrees", placeholder);
        aorWallThetaInInput = new FormElementInput(aorWallForm, "set_theta_In_Degrees", placeholder);
        aorWallTypeInput = new FormElementInput(aorWallForm, "setType", placeholder);
        aorWindowTypeInput = new FormElementInput(aorWindowForm, "setType", placeholder);
        aorWindowNJInput = new FormElementInput(aorWindowForm, "set_n_j", placeholder);
        aorLineWarmEdgePsiInput = new FormElementInput(aorLineWarmEdgeForm, "set_PSI", placeholder);
        aorLineWarmEdgeLengthInput = new FormElementInput(aorLineWarmEdgeForm, "set_l", placeholder);
        aorPointWarmEdgeChiInput = new FormElementInput(aorPointWarmEdgeForm, "set_CHI", placeholder);
        aorPointWarmEdgeNInput = new FormElementInput(aorPointWarmEdgeForm, "set_n", placeholder);
        aorWallSurfaceInput = new FormElementInput(aorWallForm, "setSurface", placeholder);
        aorWindowSurfaceInput = new FormElementInput(aorWindowForm, "setSurface", placeholder);
        aorWindowPhiInInput = new FormElementInput(aorWindowForm, "set_phi_In_Degrees", placeholder);
        
        // Only the first fan and its connection are wrapped; these three are what
        // runVentilationFanCase lists.
        connectionVSeciInput = new FormElementInput(fanConnectionForm, "set_V_seci_j", placeholder);
        fanControlInput = new FormElementInput(fanForm, "control", placeholder);
        fanPowerInstalledInput = new FormElementInput(fanForm, "set_P_instal_j", placeholder);
        // Both the local and central cases list coolinggenerator. Only the central case also lists
        // coolingtransportmedium.
        coolingGeneratorInput = new FormElementInput(heatingCoolingSystem, "coolinggenerator", placeholder);
        coolingTransportMediumInput = new FormElementInput(heatingCoolingSystem, "coolingtransportmedium", placeholder);
        
        // The main window's phi input is listed only by runAorCase.
        windowPhiInInput = new FormElementInput(windowForm, "set_phi_In_Degrees", placeholder);
        windowAlphaVAwInput = new FormElementInput(windowForm, "set_alpha_v_aw", placeholder);
        windowAlphaRAwInput = new FormElementInput(windowForm, "set_alpha_r_aw", placeholder);
        windowAlphaLAwInput = new FormElementInput(windowForm, "set_alpha_l_aw", placeholder);
        windowAlphaHInput = new FormElementInput(windowForm, "set_alpha_h", placeholder);
        windowAlphaVInput = new FormElementInput(windowForm, "set_alpha_v", placeholder);
        windowAlphaRInput = new FormElementInput(windowForm, "set_alpha_r", placeholder);
        windowAlphaLInput = new FormElementInput(windowForm, "set_alpha_l", placeholder);
        
        // The AOR window's alpha inputs are used only after addAwningToAorWindow or
        // setAorWindowShadowingDetailed has linked the AOR window.
        aorWindowAlphaVAwInput = new FormElementInput(aorWindowForm, "set_alpha_v_aw", placeholder);
        aorWindowAlphaRAwInput = new FormElementInput(aorWindowForm, "set_alpha_r_aw", placeholder);
        aorWindowAlphaLAwInput = new FormElementInput(aorWindowForm, "set_alpha_l_aw", placeholder);
        aorWindowAlphaHInput = new FormElementInput(aorWindowForm, "set_alpha_h", placeholder);
        aorWindowAlphaVInput = new FormElementInput(aorWindowForm, "set_alpha_v", placeholder);
        aorWindowAlphaRInput = new FormElementInput(aorWindowForm, "set_alpha_r", placeholder);
        aorWindowAlphaLInput = new FormElementInput(aorWindowForm, "set_alpha_l", placeholder);
    }
    
    /**
     * block the flow leak input
     */
    private void disableDefaultFlowLeakForHeating() throws ConstraintException
    {
        // Writes false to the volume's useDefaultFlowLeakForHeating. runFlowLeakCase then lists
        // volumeFlowLeakInput, which targets the same volumeForm.
        volumeForm.addElement("useDefaultFlowLeakForHeating", false);
    }
    
    /**
     * links the facade to the AOR
     */
    private void linkFacadeToAor() throws ConstraintException 
    {
        // Overwrites the facade's adjacentspace with aorForm. This is the one step that attaches
        // the AOR branch to the energy sector's facade.
        facadeForm.addElement("adjacentspace", aorForm);
    }

    /**
     * sets ventilation cooling calc type
     */
    private void setRealVentilationCalc() throws ConstraintException 
    {
        // Replaces the FORFAITAIR default written in setUp.
        energySectorForm.addElement("setVentilationCalcTypeCharacteristic", AuxVentilationCalculation.REAL);
    }

    /**
     * sets a local cooling system
     */
    private void setLocalCooling() throws ConstraintException 
    {
        // The ventilation calc type is switched to REAL before the cooling type is set, so the
        // local case runs with both REAL and LOCAL in place.
        this.setRealVentilationCalc();
        heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
    }

    /**
     * sets a central cooling system
     */
    private void setCentralCooling() throws ConstraintException 
    {
        // The same pairing as the local setter: REAL first, then CENTRAL.
        this.setRealVentilationCalc();
        heatingCoolingSystem.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
    }
    
    /**
     * adds an awning to the window
     */
    private void addAwningToWindow() throws ConstraintException
    {
        // Stores the shared awning item under the window's awning3 key; addAwningToAorWindow puts
        // the same item on the AOR window.
        windowForm.addElement("awning3", awningItemForm);
    }
    
    /**
     * sets detailed shadowing type
     */
    private void setWindowShadowingDetailed() throws ConstraintException
    {
        // Writes DETAILED to setIsShadowingDefault; runShadowingWindowCase then lists the window's
        // four plain alpha inputs.
        windowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }
    
    /**
     * adds an opposite window to the window
     */
    private void linkAorWindow() throws ConstraintException
    {
        // Links the facade to the AOR first, so the opposite window lives in an AOR the main
        // facade reaches. Only then does it point the main window at aorWindowForm.
        this.linkFacadeToAor();
        windowForm.addElement("setOppositeWindow", aorWindowForm);
    }
    
    /**
     * adds an awning to the AOR window
     */
    private void addAwningToAorWindow() throws ConstraintException
    {
        // Goes through linkAorWindow, so the facade link and the opposite-window link are both set
        // before the awning is added.
        this.linkAorWindow();
        aorWindowForm.addElement("awning3", awningItemForm);
    }
    
    /**
     * sets detailed shadowing type for AOR window
     */
    private void setAorWindowShadowingDetailed() throws ConstraintException
    {
        // Same preparation as the AOR awning setter: both links are set before DETAILED is
        // written.
        this.linkAorWindow();
        aorWindowForm.addElement("setIsShadowingDefault", Shadowing.DETAILED);
    }
    
    /**
     * tests the base assumption with the main inputs
     */
    public void runBaseCase() throws ConstraintException
    {
        // Only this case calls assertState(true). It runs on the tree exactly as setUp left it,
        // with no setter applied.
        this.form = energySectorForm;
        this.assertState(true);
        // The list mixes four ToggleSequence instances with inputs for the main facade's wall,
        // window, warm edges and adjacent space. The AOR, fan, flow-leak and cooling inputs are
        // not in it.
        this.runAll(new MissingInputChecker[]{ 
            this.energySectorChecker, // always trigger energy sector checking
            this.wallSurfaceInput,
            this.windowSurfaceInput,
            this.ventilationZoneChecker,
            this.windowNJInput,
            this.lineWarmEdgeLengthInput,
            this.lineWarmEdgePsiInput,
            this.pointWarmEdgeChiInput,
            this.pointWarmEdgeNInput,
            this.adjacentSpaceOutsideInput,
            this.wallThetaInInput,
            this.windowThetaInInput,
            this.wallTypeInput,
            this.windowTypeInput,
            this.spaceChecker,
            this.energySectorSystemChecker,
        });
    }
    
    /**
     * tests flow leak if the default flow leak for heating is disabled
     */
    public void runFlowLeakCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // The setter must run before runAll so that the volume already carries the false flag when
        // the checkers run.
        this.disableDefaultFlowLeakForHeating();
        
        this.runAll(new MissingInputChecker[]{
            this.volumeFlowLeakInput
        });
    }
    
    /**
     * Tests the AOR inputs
     */
    public void runAorCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // Attaches the AOR, then lists the AOR inputs together with the main window's phi input.
        this.linkFacadeToAor();
        
        this.runAll(new MissingInputChecker[]{
            this.aorVolumeUInput,
            this.aorAirTightnessCoolInput,
            this.aorAirTightnessHeatInput,
            this.aorAdjacentSpaceInput,
            this.aorWindowThetaInInput,
            this.aorWallThetaInInput,
            this.aorWindowTypeInput,
            this.aorWallTypeInput,
            this.aorWindowNJInput,
            this.aorLineWarmEdgePsiInput,
            this.aorLineWarmEdgeLengthInput,
            this.aorPointWarmEdgeChiInput,
            this.aorPointWarmEdgeNInput,
            this.aorWindowSurfaceInput,
            this.aorWallSurfaceInput,
            this.windowPhiInInput,
        });
    }
    
    /**
     * Tests the general ventilation fan inputs
     */
    public void runVentilationFanCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // REAL replaces the FORFAITAIR default; the list covers only the first fan and its
        // connection.
        this.setRealVentilationCalc();
        
        this.runAll(new MissingInputChecker[]{
            this.connectionVSeciInput,
            this.fanControlInput,
            this.fanPowerInstalledInput,
        });
    }
    
    /**
     * Tests cooling inputs that become required if the cooling system type is set to LOCAL
     */
    public void runLocalCoolingCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // setLocalCooling also sets the ventilation calc type to REAL before writing LOCAL.
        this.setLocalCooling();
        
        this.runAll(new MissingInputChecker[]{
            this.coolingGeneratorInput,
        });
    }
    
    /**
     * Tests cooling inputs that become required if the cooling system type is set to CENTRAL
     */
    public void runCentralCoolingCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // Compared with the local case, this list adds coolingtransportmedium next to
        // coolinggenerator.
        this.setCentralCooling();
        
        this.runAll(new MissingInputChecker[]
        {
            this.coolingGeneratorInput,
            this.coolingTransportMediumInput,
        });
    }
    
    /**
     * tests window awning inputs
     */
    public void runAwningWindowCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // The list holds the window's three _aw inputs, not the plain alpha inputs used by the
        // shadowing case.
        this.addAwningToWindow();
        
        this.runAll(new MissingInputChecker[]{
            this.windowAlphaVAwInput,
            this.windowAlphaRAwInput,
            this.windowAlphaLAwInput,
        });
    }
    
    /**
     * tests window shadowing inputs
     */
    public void runShadowingWindowCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // Lists the four plain alpha inputs that go with a DETAILED shadowing value.
        this.setWindowShadowingDetailed();
        
        this.runAll(new MissingInputChecker[]{
            this.windowAlphaHInput,
            this.windowAlphaVInput,
            this.windowAlphaRInput,
            this.windowAlphaLInput,
        });
    }
    
    /**
     * tests opposite window inputs
     */
    public void runAorWindowCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // linkAorWindow also links the facade to the AOR, yet the list holds only the AOR window's
        // own inputs.
        this.linkAorWindow();
        
        this.runAll(new MissingInputChecker[]{
            this.aorWindowTypeInput,
            this.aorWindowNJInput,
            this.aorWindowSurfaceInput,
            this.aorWindowThetaInInput,
            this.aorWindowPhiInInput,
        });
    }
    
    /**
     * tests AOR window awning inputs
     */
    public void runAorAwningCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // The setter first links the facade and the opposite window, then puts the shared awning
        // item on the AOR window.
        this.addAwningToAorWindow();
        
        this.runAll(new MissingInputChecker[]{
            this.aorWindowAlphaVAwInput,
            this.aorWindowAlphaRAwInput,
            this.aorWindowAlphaLAwInput,
        });
    }
    
    /**
     * tests AOR window shadowing inputs
     */
    public void runAorShadowingCase() throws ConstraintException
    {
        this.form = energySectorForm;
        // The setter first links the facade and the opposite window, then writes DETAILED to the
        // AOR window.
        this.setAorWindowShadowingDetailed();
        
        this.runAll(new MissingInputChecker[]{
            this.aorWindowAlphaHInput,
            this.aorWindowAlphaVInput,
            this.aorWindowAlphaRInput,
            this.aorWindowAlphaLInput,
        });
    }
}
