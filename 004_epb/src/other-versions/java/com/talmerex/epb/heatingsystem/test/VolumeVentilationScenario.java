/*
 * Builds the volume, ventilation-zone and energy-sector chain and wires five ToggleSequence groups
 * into an EPWEnergySectorChecker, one per checker setter. runVolumeCheck asserts state on the
 * chain as built and expects four groups, while runThermalSunCheck first turns thermal sun energy
 * on at both sector and volume level and expects only the thermal-sun group. No FormElementInput
 * is created, so every expectation here is a toggle group.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.validation.EPWEnergySectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;

public class VolumeVentilationScenario extends CheckerTestBase {

    /**
     * All five groups are created with the fields, so the instances passed to the checker in setUp
     * are the same ones later given to runAll; tearDown leaves them in place.
     */
    private ToggleSequence
            volumeGroup = new ToggleSequence(),
            ventilationZoneGroup = new ToggleSequence(),
            energySectorGroup = new ToggleSequence(),
            facadeGroup = new ToggleSequence(),
            thermalSunGroup = new ToggleSequence();

    private Form volumeForm, ventilationZoneForm, energySectorForm;

    @Override
    public void tearDown() {
        volumeForm = ventilationZoneForm = energySectorForm = null;
    }

    @Override
    public void setUp() throws ConstraintException {

        input = new EPWEnergySectorChecker();
        ((EPWEnergySectorChecker) input).setSectorChecker(volumeGroup);
        ((EPWEnergySectorChecker) input).setHncPrimaryChecker(ventilationZoneGroup);
        ((EPWEnergySectorChecker) input).setHncSubChecker(energySectorGroup);
        ((EPWEnergySectorChecker) input).setHncSecondaryChecker(facadeGroup);
        ((EPWEnergySectorChecker) input).setTseChecker(thermalSunGroup);

        volumeForm = new EPWVolumeForm(null, null);
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);

        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        volumeForm.addElement("energysectors", energySectorForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        /* No additional forms (i.e facades, windows, etc) are added for this scenario */
    }

    /**
     * Sets both the sector flag and the volume flag; runThermalSunCheck calls this before handing
     * thermalSunGroup to runAll.
     */
    private void addThermalSunEnergy() throws ConstraintException {
        energySectorForm.addElement("setConnectedToTSE", Boolean.TRUE);
        volumeForm.addElement("thermalsunenergy", Boolean.TRUE);
    }

    public void runVolumeCheck() throws ConstraintException {

        form = volumeForm;

        assertState(true);

        // thermalSunGroup is left out of this list, since the thermal sun flags stay unset in this
        // run.
        runAll(new MissingInputChecker[]{
            volumeGroup,
            ventilationZoneGroup,
            energySectorGroup,
            facadeGroup,});
    }

    public void runThermalSunCheck() throws ConstraintException {

        form = volumeForm;

        addThermalSunEnergy();

        runAll(new MissingInputChecker[]{
            thermalSunGroup
        });
    }
}
