/*
 * Tests PilotFlameFuelVisitor on a volume with one pilot flame form attached under "pilotflames".
 * setUp injects a labelled ToggleSequence as the visitor's base checker and another as its fuel
 * checker. It also binds a FormElementInput to the pilot flame's fuel element. runPilotFlameChecks
 * covers a pilot flame with no fuel, and runFuelInputCheck covers one set to Fuel.LPG.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.options.Fuel;

public class PilotFlameCheckTest extends CheckerTestBase{
    private CheckerTestBase.ToggleSequence pilotFlameChecker = new CheckerTestBase.ToggleSequence();
    private CheckerTestBase.ToggleSequence fuelInputChecker = new CheckerTestBase.ToggleSequence();

    private Form volumeForm;
    private Form pilotFlameForm;

    private FormElementInput pilotFlameFuelChecker;

    public void setUp()  throws Exception{
        input = new PilotFlameFuelVisitor();
        ((PilotFlameFuelVisitor)input).setBaseChecker(pilotFlameChecker);
        pilotFlameChecker.setLabel("PECAuxEnergyCheckerEPW");
        ((PilotFlameFuelVisitor)input).setFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");

        // Create skeleton object structure
        volumeForm = new EPWVolumeForm(null, null);
        // The pilot flame's parent is the volume, and the volume is the inherited form that checks
        // start from.
        pilotFlameForm = new PilotFlameForm(null, volumeForm);

        // Link objects together
        form = volumeForm;
        volumeForm.addElement("pilotflames", pilotFlameForm);

        // Stands for the requireElement call that visitPilotFlameForm makes on the fuel element.
        pilotFlameFuelChecker = new FormElementInput(pilotFlameForm, "fuel", testContext);
    }

    public void tearDown(){
        input = null;
        pilotFlameChecker = null;
        fuelInputChecker = null;
        volumeForm = null;
        pilotFlameForm = null;
        form = null;
        pilotFlameFuelChecker = null;
    }

    private void prepare() throws Exception{

    }

    /**
     * Fuel.LPG is a Fuel value, so it passes the visitor's instanceof test and reaches the fuel
     * checker.
     */
    private void setFuelLpg() throws Exception{
        prepare();
        pilotFlameForm.addElement("fuel", Fuel.LPG, false);
    }

    /**
     * No fuel is set here, so the visitor requires the fuel element and skips the per-flame fuel
     * check.
     */
    public void runPilotFlameChecks() throws Exception {
        prepare();
        assertMissingInputs(new MissingInputChecker[]{
            pilotFlameChecker,
            pilotFlameFuelChecker,
        });
    }

    /**
     * With the fuel set, the only checker expected is the injected fuel sequence.
     */
    public void runFuelInputCheck() throws Exception{
        setFuelLpg();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }
}
