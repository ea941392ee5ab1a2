/*
 * Exercises VentilationRequirementsVisitor on a volume with one ventilation zone, one energy
 * sector and two fans. Each fan is linked to the sector by its own connection form, and only the
 * first connection is marked connected. Two ToggleSequence objects are injected into the visitor
 * as its automatic-night and forfait-air visitors and are also passed to runAll, as is each
 * FormElementInput. Each check method makes the sector form the root, writes one setting through a
 * private helper and then runs the inputs tied to that setting.
 */
package com.talmerex.epb.ventilation.tests;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.VentilationRequirementsVisitor;

public class FanCoolingTest extends CheckerTestBase {

    private Form volumeForm, zoneForm, sectorForm;
    private Form fanOneForm, fanTwoForm;
    private Form connectionOne, connectionTwo;
    private Form heatingCoolingForm;

    /**
     * Both sequences are handed to the visitor in setUp and also appear in MissingInputChecker
     * arrays, so a ToggleSequence must be usable as a MissingInputChecker.
     */
    private ToggleSequence setpointInputA = new ToggleSequence();
    private ToggleSequence setpointInputB = new ToggleSequence();

    // Form inputs
    private FormElementInput ventilationInput;
    private FormElementInput fanPowerInput;
    private FormElementInput coolingTypeInput;
    private FormElementInput fanControlInput;
    private FormElementInput coolingGeneratorInput;
    private FormElementInput coolingMediumInput;
    private FormElementInput seciInput;

    public void setUp() throws Exception {
        input = new VentilationRequirementsVisitor();
        ((VentilationRequirementsVisitor)input).setAutomaticNightVisitor(setpointInputA);
        ((VentilationRequirementsVisitor)input).setForfaitAirVisitor(setpointInputB);

        volumeForm = new EPUVolumeForm();
        zoneForm = new VentilationZoneFormEPU(null, volumeForm);
        sectorForm = new EnergySectorFormEPU(null, zoneForm);

        fanOneForm = new FanForm(null, volumeForm);
        fanTwoForm = new FanForm(null, volumeForm);

        connectionOne = new FanEnergySectorConnectionForm(fanOneForm, sectorForm);
        connectionTwo = new FanEnergySectorConnectionForm(fanTwoForm, sectorForm);

        // The heating and cooling form is not built here but read from the sector form's
        // "heatingandcoolingsystem" element, so it can only be fetched after sectorForm exists;
        // the three cooling inputs wrap this form.
        heatingCoolingForm = (Form)sectorForm.getElement("heatingandcoolingsystem");

        volumeForm.addElement("ventilationzones", zoneForm);
        volumeForm.addElement("fans", fanOneForm);
        volumeForm.addElement("fans", fanTwoForm);
        zoneForm.addElement("energysectors", sectorForm);
        fanOneForm.addElement("esconnections", connectionOne);
        fanTwoForm.addElement("esconnections", connectionTwo);
        // Only connectionOne is flagged connected, and the fan power and control inputs wrap
        // fanOneForm, the fan on that connection; fanTwoForm stays attached to the volume but has
        // no connected flag.
        connectionOne.addElement("connected", Boolean.TRUE);

        fanPowerInput = new FormElementInput(fanOneForm, "set_P_instal_j", placeholder);
        fanControlInput = new FormElementInput(fanOneForm, "control", placeholder);

        // The "set_V_seci_j" element is wrapped on the connection form rather than on the fan
        // form.
        seciInput = new FormElementInput(connectionOne, "set_V_seci_j", placeholder);

        ventilationInput = new FormElementInput(zoneForm, "setVentilationsystem", placeholder);
        coolingTypeInput = new FormElementInput(heatingCoolingForm, "coolingsystemtype", placeholder);
        coolingMediumInput = new FormElementInput(heatingCoolingForm, "coolingtransportmedium", placeholder);
        coolingGeneratorInput = new FormElementInput(heatingCoolingForm, "coolinggenerator", placeholder);
    }

    private void enableNightFunction() throws ConstraintException {
        zoneForm.addElement("setAutomaticNightFunction", Boolean.TRUE);
    }

    private void setForfaitAirCalc() throws ConstraintException {
        sectorForm.addElement("setVentilationCalcTypeCharacteristic", AuxVentilationCalculation.FORFAITAIR);
    }

    private void setRealAirCalc() throws ConstraintException {
        sectorForm.addElement("setVentilationCalcTypeCharacteristic", AuxVentilationCalculation.REAL);
    }

    /**
     * Each cooling setter first stores REAL as the calculation type and then the cooling system
     * type, so every cooling case runs with the same calculation setting that checkRealAirCalc
     * uses.
     */
    private void setNoActiveCooling() throws ConstraintException {
        setRealAirCalc();
        heatingCoolingForm.addElement("coolingsystemtype", CoolingSystemType.NO_ACTIVE_COOLING);
    }

    private void setLocalCooling() throws ConstraintException {
        setRealAirCalc();
        heatingCoolingForm.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
    }

    private void setCentralCooling() throws ConstraintException {
        setRealAirCalc();
        heatingCoolingForm.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
    }

    public void checkNightFunction() throws ConstraintException {
        form = sectorForm;
        enableNightFunction();
        runAll(new MissingInputChecker[]{setpointInputA});
    }

    /**
     * With FORFAITAIR set, the forfait-air sequence and the zone's "setVentilationsystem" input
     * are run together.
     */
    public void checkForfaitAirCalc() throws ConstraintException {
        form = sectorForm;
        setForfaitAirCalc();
        runAll(new MissingInputChecker[]{setpointInputB, ventilationInput});
    }

    public void checkRealAirCalc() throws ConstraintException {
        form = sectorForm;
        setRealAirCalc();
        runAll(new MissingInputChecker[]{fanPowerInput, fanControlInput, seciInput, coolingTypeInput});
    }

    /**
     * NO_ACTIVE_COOLING is checked only through assertState; no inputs are run for it.
     */
    public void checkNoActiveCooling() throws ConstraintException {
        // if cooling system is NO_ACTIVE_COOLING assert it is true
        form = sectorForm;
        setNoActiveCooling();
        assertState(true);
    }

    public void checkLocalCooling() throws ConstraintException {
        form = sectorForm;
        setLocalCooling();
        runAll(new MissingInputChecker[]{coolingGeneratorInput});
    }

    /**
     * CENTRAL runs the cooling generator and the transport medium, one input more than the LOCAL
     * case above.
     */
    public void checkCentralCooling() throws ConstraintException {
        form = sectorForm;
        setCentralCooling();
        runAll(new MissingInputChecker[]{coolingGeneratorInput, coolingMediumInput});
    }
}
