/*
 * Tests HncElectricFuelVisitor on a small form tree: a volume, a ventilation zone, an energy
 * sector and a heating-and-cooling form. setUp injects two labelled ToggleSequence objects into
 * the visitor as its base checker and its electricity fuel checker. It then links the forms under
 * the volume and sets the inherited input and form fields that the CheckerTestBase helpers work
 * on. runChecks hands both sequences to assertMissingInputs, and tearDown clears every reference.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

public class HeatingCoolingCheckTest extends CheckerTestBase {

    private CheckerTestBase.ToggleSequence heatingCoolingChecker = new CheckerTestBase.ToggleSequence();
    private CheckerTestBase.ToggleSequence fuelInputChecker = new CheckerTestBase.ToggleSequence();

    private Form hncForm;
    private Form energySectorForm;
    private Form ventilationZoneForm;
    private Form volumeForm;



    /**
     * Each label is set after its sequence has been injected, which works because the visitor's
     * setters store the same object reference.
     */
    public void setUp() throws Exception {
        input = new HncElectricFuelVisitor();
        ((HncElectricFuelVisitor)input).setBaseChecker(heatingCoolingChecker);
        heatingCoolingChecker.setLabel("NEDHeatingAndCoolingCalcChecker_EPW");
        ((HncElectricFuelVisitor)input).setElectricFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");

        // Create skeleton object structure
        volumeForm = new EPWVolumeForm(null, null);
        // Each form receives its parent as the second constructor argument; only the volume has a
        // null parent, which makes it the root.
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
        hncForm = new HNC_FormEPW(null, energySectorForm);

        // Link objects together
        form = volumeForm;
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        volumeForm.addElement("energysectors", energySectorForm);
        volumeForm.addElement("energysectors", energySectorForm, false);
        energySectorForm.addElement("heatingandcoolingsystem", hncForm, false);

    }

    public void tearDown(){
        input = null;
        heatingCoolingChecker = null;
        fuelInputChecker = null;
        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        hncForm = null;
        form = null;
    }

    /**
     * prepare holds no steps, so runChecks sees the tree exactly as setUp built it.
     */
    private void prepare() throws Exception{

    }

    public void runChecks() throws Exception{
        prepare();
        // Both sequences are listed because HncElectricFuelVisitor.check calls baseChecker once on
        // the root form, and visitHNC_FormEPW calls electricFuelChecker for the
        // heating-and-cooling form it reaches.
        assertMissingInputs(new MissingInputChecker[]{
                heatingCoolingChecker,
                fuelInputChecker,
        });
    }

}
