/*
 * Runs a VentilationRequirementVisitor against a project tree that uses the EPW volume,
 * ventilation-zone and energy-sector forms. The tree holds one common-part space under a
 * subproject and one energy-sector space below subfile, volume, ventilation zone and energy
 * sector. setUp wires four labelled ToggleSequence checkers into the visitor held in the inherited
 * input, links the forms and makes the volume the form under check. Each scenario sets the energy
 * space's function, and for the residential case also its kind. It then checks the common space's
 * unset function alone and runs the checkers listed for that function.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.core.test.CheckerTestBase.FormElementInput;
import com.talmerex.epb.core.test.CheckerTestBase.ToggleSequence;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class EpwSpaceRules extends CheckerTestBase {

    /**
     * Bound as the space-detail collector.
     */
    private ToggleSequence qExhaustChecker = new ToggleSequence();
    /**
     * Bound as the exhaust collector.
     */
    private ToggleSequence occupationChecker = new ToggleSequence();
    /**
     * Bound as the supply collector through setSupplyRmrCollector.
     */
    private ToggleSequence supplyDesignRateChecker = new ToggleSequence();
    /**
     * Bound as the kitchen collector; only checkResidential lists it.
     */
    private ToggleSequence qSupplyRmrChecker = new ToggleSequence();
    private Form projectForm;
    private Form aorForm;
    private Form subProjectForm;
    private Form commonPartForm;
    private Form commonSpaceForm;
    private Form subFileForm;
    private Form volumeForm;
    private Form ventilationZoneForm;
    private Form energySectorForm;
    private Form energySpaceForm;
    private FormElementInput energySpaceFunctionCondition;
    private FormElementInput commonSpaceFunctionCondition;


    @Override
    public void setUp() throws Exception {
        // The visitor lives in the inherited input field, so every setter call below casts it back
        // to VentilationRequirementVisitor.
        input = new VentilationRequirementVisitor();
        ((VentilationRequirementVisitor) input).setSpaceDetailCollector(qExhaustChecker);
        qExhaustChecker.setLabel("QExhaustRmrCombiChecker");
        ((VentilationRequirementVisitor) input).setExhaustCollector(occupationChecker);
        occupationChecker.setLabel("SpaceOccupationChecker");
        ((VentilationRequirementVisitor) input).setSupplyRmrCollector(supplyDesignRateChecker);
        supplyDesignRateChecker.setLabel("SupplyDesignRateChecker");

        ((VentilationRequirementVisitor) input).setKitchenCollector(qSupplyRmrChecker);
        // The kitchen collector is wired once; the space-detail, exhaust and supply checkers are
        // bound again below with unchanged labels.
        qSupplyRmrChecker.setLabel("QSupplyRmrMaxCheckerResVent");

        ((VentilationRequirementVisitor) input).setSpaceDetailCollector(qExhaustChecker);
        qExhaustChecker.setLabel("QExhaustRmrCombiChecker");
        ((VentilationRequirementVisitor) input).setExhaustCollector(occupationChecker);
        occupationChecker.setLabel("SpaceOccupationChecker");
        ((VentilationRequirementVisitor) input).setSupplyRmrCollector(supplyDesignRateChecker);
        supplyDesignRateChecker.setLabel("SupplyDesignRateChecker");


        // Each form is constructed with its parent as the second argument, starting from the
        // parentless project form.
        projectForm = new ProjectForm(null, null);
        aorForm = new AORForm(null, projectForm);
        subProjectForm = new SubProjectForm(null, projectForm);
        commonPartForm = new UKVCommonPartForm(null, subProjectForm);
        commonSpaceForm = new SpaceForm(null, commonPartForm);
        subFileForm = new SubFileForm(null, subProjectForm);
        volumeForm = new EPWVolumeForm(null, subFileForm);
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
        energySpaceForm = new SpaceForm(null, energySectorForm);

        // The volume, not the project root, is the inherited form under check; the common-part
        // space hangs off the subproject rather than the volume.
        form = volumeForm;

        projectForm.addElement("aors", aorForm);
        projectForm.addElement("aors", aorForm, false);

        projectForm.addElement("subprojects", subProjectForm);
        subProjectForm.addElement("commonparts", commonPartForm);
        commonPartForm.addElement("spaces", commonSpaceForm);
        commonPartForm.addElement("spaces", commonSpaceForm, false);
        subProjectForm.addElement("subfiles", subFileForm);

        // The volume appears as an element of both the subfile and the AOR form.
        subFileForm.addElement("volume", volumeForm, false);
        aorForm.addElement("volume", volumeForm, false);
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        // The energy sector is added both under the ventilation zone and straight under the
        // volume.
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        volumeForm.addElement("energysectors", energySectorForm);
        energySectorForm.addElement("spaces", energySpaceForm);
        energySectorForm.addElement("spaces", energySpaceForm, false);

        // One setFunction condition for the energy-sector space and one for the common-part space.
        energySpaceFunctionCondition = new FormElementInput(energySpaceForm, "setFunction", placeholder);
        commonSpaceFunctionCondition = new FormElementInput(commonSpaceForm, "setFunction", placeholder);
    }

    @Override
    public void tearDown() {
        // Clears the visitor, the four checkers, every tree form and both conditions set up above.
        input = null;
        qExhaustChecker = null;
        occupationChecker = null;
        supplyDesignRateChecker = null;
        qSupplyRmrChecker = null;
        projectForm = null;
        aorForm = null;
        subProjectForm = null;
        commonPartForm = null;
        commonSpaceForm = null;
        subFileForm = null;
        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        energySpaceForm = null;
        form = null;
        energySpaceFunctionCondition = null;
        commonSpaceFunctionCondition = null;
    }

    /**
     * Common first step of the set helpers and of checkFunctions; with an empty body, scenarios
     * start from the tree exactly as setUp built it.
     */
    private void prepare() throws Exception {

    }

    private void setLivingRoom() throws Exception {
        prepare();
        // A living-room kind is given only in the residential case, ahead of the residential
        // function.
        energySpaceForm.addElement("kind", SpaceKind.LIVING_ROOM, false);

        energySpaceForm.addElement("setFunction", SpaceFunction.RESIDENTIAL, false);
    }

    private void setNonResidential() throws Exception {
        prepare();
        energySpaceForm.addElement("setFunction", SpaceFunction.NONRESIDENTIAL, false);
    }

    public void checkFunctions() throws Exception {
        prepare();
        // With no function set on either space, both function conditions are listed.
        runAll(new MissingInputChecker[]{energySpaceFunctionCondition, commonSpaceFunctionCondition});
    }

    public void checkResidential() throws Exception {
        setLivingRoom();
        // The common space never gets a function, so its condition is checked on its own in both
        // scenarios.
        checkSingleInput(commonSpaceFunctionCondition);
        // All four checkers are listed for the residential space, the kitchen collector last.
        runAll(new MissingInputChecker[]{qExhaustChecker, occupationChecker, supplyDesignRateChecker, qSupplyRmrChecker});
    }

    public void checkNonResidential() throws Exception {
        setNonResidential();
        checkSingleInput(commonSpaceFunctionCondition);
        // The non-residential list drops only qSupplyRmrChecker, the kitchen collector.
        runAll(new MissingInputChecker[]{qExhaustChecker, occupationChecker, supplyDesignRateChecker});
    }
}
