/*
 * Builds a volume, ventilation-zone and energy-sector chain, wires an EPWHeatingSystemChecker with
 * a ToggleSequence as its heating-system checker, and runs one check from the volume form that
 * expects the toggle group and the cooling-system-type input. The system form is taken from the
 * energy sector rather than built here, so the cooling-type setter watches the child that sector
 * already holds.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.validation.EPWHeatingSystemChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;

public class CoolingSystemScenario extends CheckerTestBase {

    /**
     * Created with the field, so the instance handed to the checker in setUp is the same one later
     * passed to runAll; tearDown leaves it in place.
     */
    private ToggleSequence
            recoveryGroup = new ToggleSequence();

    private Form
            volumeForm,
            ventilationZoneForm,
            energySectorForm,
            heatingCoolingSystemForm;

    private FormElementInput coolingSystemTypeSetter;

    @Override
    public void tearDown() {
        volumeForm = ventilationZoneForm = energySectorForm = heatingCoolingSystemForm = null;
        coolingSystemTypeSetter = null;
    }

    @Override
    public void setUp() throws ConstraintException {

        input = new EPWHeatingSystemChecker();
        ((EPWHeatingSystemChecker) input).setHeatingSystemChecker(recoveryGroup);

        volumeForm = new EPWVolumeForm(null, null);
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
        // The cast to HNC_FormEPW throws ClassCastException if the sector's child is a form of
        // some other type.
        heatingCoolingSystemForm = (HNC_FormEPW) energySectorForm.getElement("heatingandcoolingsystem");

        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        volumeForm.addElement("energysectors", energySectorForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        /* No additional forms (i.e facades, windows, etc) are added for this scenario */

        coolingSystemTypeSetter = new FormElementInput(heatingCoolingSystemForm, "coolingsystemtype", placeholder);
    }

    public void runCoolingSystemCheck() throws ConstraintException {

        form = volumeForm;

        assertState(true);

        runAll(new MissingInputChecker[]{
            recoveryGroup,
            coolingSystemTypeSetter
        });
    }
}
