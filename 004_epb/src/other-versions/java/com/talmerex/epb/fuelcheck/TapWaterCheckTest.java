/*
 * Tests TapNodeFuelVisitor on a volume holding a tap-water system with one tap node. setUp injects
 * labelled ToggleSequence objects as the visitor's base and fuel checkers and links the forms
 * under the volume. It also binds a FormElementInput to the node's fuel element. runTapWaterChecks
 * covers a node with no fuel, and runFuelInputCheck covers one set to Fuel.LPG.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.Fuel;

public class TapWaterCheckTest extends CheckerTestBase{

    private CheckerTestBase.ToggleSequence tapWaterChecker = new CheckerTestBase.ToggleSequence();
    private CheckerTestBase.ToggleSequence fuelInputChecker = new CheckerTestBase.ToggleSequence();

    private Form volumeForm;
    private Form tapSystemForm;
    private Form tapNodeForm;

    private FormElementInput tapNodeFuelChecker;

    public void setUp()  throws Exception{
        input = new TapNodeFuelVisitor();
        ((TapNodeFuelVisitor)input).setBaseChecker(tapWaterChecker);
        tapWaterChecker.setLabel("EECTapWaterChecker");
        ((TapNodeFuelVisitor)input).setFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");

        // Create skeleton object structure
        volumeForm = new EPWVolumeForm(null, null);
        // The system's parent is the volume and the node's parent is the system, matching the
        // links made below.
        tapSystemForm = new TapSystemForm(null, volumeForm);
        tapNodeForm = new TapNodeForm(null, tapSystemForm);


        // Link objects together
        form = volumeForm;
        // The volume holds the system under "tapwatersystem", and the system holds the node under
        // "tapnodes". That gives the visit from the volume a path to visitTapNodeForm.
        volumeForm.addElement("tapwatersystem", tapSystemForm, false);
        tapSystemForm.addElement("tapnodes", tapNodeForm);

        // Stands for the requireElement call that visitTapNodeForm makes on the node's fuel
        // element.
        tapNodeFuelChecker = new FormElementInput(tapNodeForm, "fuel", testContext);
    }

    public void tearDown(){
        input = null;
        tapWaterChecker = null;
        fuelInputChecker = null;
        volumeForm = null;
        tapSystemForm = null;
        tapNodeForm = null;
        form = null;
        tapNodeFuelChecker = null;
    }

    private void prepare() throws Exception{

    }

    /**
     * Fuel.LPG passes the visitor's instanceof Fuel test, so the node's fuel reaches the fuel
     * checker.
     */
    private void setFuelLpg() throws Exception{
        prepare();
        tapNodeForm.addElement("fuel", Fuel.LPG, false);
    }

    /**
     * Without a fuel, the node adds only the fuel requirement, and the base checker still runs on
     * the volume.
     */
    public void runTapWaterChecks() throws Exception {
        prepare();
        assertMissingInputs(new MissingInputChecker[]{
                tapWaterChecker,
                tapNodeFuelChecker,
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
