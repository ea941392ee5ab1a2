/*
 * Tests HeatingSystemFuelVisitor on a volume tree whose heating-and-cooling form is filled step by
 * step through chained private setters. A volume-level checker and a fuel checker are injected
 * into the visitor as labelled ToggleSequence objects. FormElementInput objects stand for the
 * three heating form elements the visitor can require. Each run method picks one setter chain,
 * such as a system type alone, a local stove or a central generator. It then passes the checkers
 * expected for that state to assertMissingInputs.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

public class HeatingSystemCheckTest extends CheckerTestBase {

    /**
     * Injected as the visitor's volumeChecker, which runs once on the volume form.
     */
    private CheckerTestBase.ToggleSequence heatingSystemChecker = new CheckerTestBase.ToggleSequence();
    /**
     * Injected as the visitor's stoveFuelChecker, which every fuel branch of visitHNC_FormEPW
     * calls.
     */
    private CheckerTestBase.ToggleSequence fuelInputChecker = new CheckerTestBase.ToggleSequence();

    private Form volumeForm;
    private Form ventilationZoneForm;
    private Form energySectorForm;
    private Form hncForm;
    private Form heatGeneratorItemForm;

    /**
     * Bound to elements of hncForm, so they stand for the requireElement calls the visitor makes
     * on that form.
     */
    private FormElementInput heatingSystemTypeChecker;
    private FormElementInput localHeatGeneratorChecker;
    private FormElementInput centralHeatGeneratorChecker;


    public void setUp()  throws Exception{
        // Injecting before the tree is built is fine, because the visitor reads its checker fields
        // only when it runs.
        input = new HeatingSystemFuelVisitor();
        ((HeatingSystemFuelVisitor)input).setVolumeChecker(heatingSystemChecker);
        heatingSystemChecker.setLabel("PECHeatingCheckerEPW");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");
        ((HeatingSystemFuelVisitor)input).setStoveFuelChecker(fuelInputChecker);
        fuelInputChecker.setLabel("FuelInputChecker");

        // Create skeleton object structure
        volumeForm = new EPWVolumeForm(null, null);
        ventilationZoneForm = new VentilationZoneFormEPW(null, volumeForm);
        energySectorForm = new EnergySectorFormEPW(null, ventilationZoneForm);
        hncForm = new HNC_FormEPW(null, energySectorForm);
        // The library item has no parent and is not linked into the tree. It is reached only as
        // the value of centralheatgenerator in setCentralHeatGeneratorItem, and it carries no fuel
        // element in these tests.
        heatGeneratorItemForm = new HeatGeneratorLibraryItemForm(null, null);

        // Link objects together
        form = volumeForm;
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        volumeForm.addElement("energysectors", energySectorForm);
        // The heating-and-cooling form hangs under the energy sector, which both the volume and
        // the ventilation zone list. That gives the volume visit a path down to visitHNC_FormEPW.
        energySectorForm.addElement("heatingandcoolingsystem", hncForm, false);

        // All three use the inherited testContext, so it must already be set up by the base class
        // before setUp reaches this point.
        heatingSystemTypeChecker = new FormElementInput(hncForm, "heatingsystemtype", testContext);
        localHeatGeneratorChecker = new FormElementInput(hncForm, "localheatgenerator", testContext);
        centralHeatGeneratorChecker = new FormElementInput(hncForm, "centralheatgenerator", testContext);

    }

    public void tearDown(){
        input = null;
        heatingSystemChecker = null;
        fuelInputChecker = null;
        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        hncForm = null;
        heatGeneratorItemForm = null;
        form = null;
        heatingSystemTypeChecker = null;
        localHeatGeneratorChecker = null;
        centralHeatGeneratorChecker = null;
    }

    private void prepare() throws Exception{

    }

    /**
     * Choosing LOCAL sends the visitor into its local branch, which requires localheatgenerator
     * and checks no central element.
     */
    private void setLocalSystem() throws Exception{
        prepare();
        hncForm.addElement("heatingsystemtype", HeatingSystemType.LOCAL, false);
    }

    /**
     * Every stove setter first calls setLocalSystem, because the visitor reads localheatgenerator
     * only when the system type is LOCAL. BUTANE_STOVE, for example, becomes a FuelForm holding
     * Fuel.BUTANE.
     */
    private void setButaneStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.BUTANE_STOVE, false);
    }

    private void setCoalStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.COAL_STOVE, false);
    }

    /**
     * ELECTRIC_STOVE maps to Fuel.ELECTRICITY in the visitor; the test only checks that the fuel
     * checker runs.
     */
    private void setElectricStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.ELECTRIC_STOVE, false);
    }

    private void setLpgStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.LPG_STOVE, false);
    }

    /**
     * NATURALGAS_STOVE maps to Fuel.GAS, not to a fuel named after natural gas.
     */
    private void setNaturalGasStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.NATURALGAS_STOVE, false);
    }

    private void setOilStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.OIL_STOVE, false);
    }

    private void setPropaneStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.PROPANE_STOVE, false);
    }

    private void setWoodStove() throws Exception {
        setLocalSystem();
        hncForm.addElement("localheatgenerator", HeatGeneratorOption.WOOD_STOVE, false);
    }

    /**
     * Choosing CENTRAL sends the visitor into its central branch, which requires
     * centralheatgenerator instead of localheatgenerator.
     */
    private void setCentralSystem() throws Exception{
        prepare();
        hncForm.addElement("heatingsystemtype", HeatingSystemType.CENTRAL, false);
    }

    /**
     * Storing a HeatGeneratorLibraryItemForm makes the visitor take the fuel from that item's own
     * fuel element.
     */
    private void setCentralHeatGeneratorItem() throws Exception{
        setCentralSystem();
        hncForm.addElement("centralheatgenerator", heatGeneratorItemForm, false);
    }

    /**
     * For HEATPUMP the visitor always checks Fuel.ELECTRICITY, whatever other elements the form
     * holds.
     */
    private void setHeatPump() throws Exception{
        setCentralSystem();
        hncForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP, false);
    }

    /**
     * With no system type set, neither the LOCAL nor the CENTRAL branch runs. Only the volume
     * checker and the heatingsystemtype requirement are expected.
     */
    public void runHeatingSystemChecks() throws Exception {
        prepare();
        assertMissingInputs(new MissingInputChecker[]{
                heatingSystemChecker,
                heatingSystemTypeChecker,
        });
    }

    /**
     * LOCAL is set but no generator is chosen, so localheatgenerator is required. The instanceof
     * test in the visitor fails, and no fuel check runs.
     */
    public void runLocalHeatGeneratorChecks() throws Exception{
        setLocalSystem();
        assertMissingInputs(new MissingInputChecker[]{
                localHeatGeneratorChecker,
        });
    }

    /**
     * Each stove test covers one branch of the visitor's local-generator chain, and each of them
     * expects only the fuel checker.
     */
    public void runButaneStoveCheck() throws Exception{
        setButaneStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runCoalStoveCheck() throws Exception{
        setCoalStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runElectricStoveCheck() throws Exception{
        setElectricStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runLpgStoveCheck() throws Exception{
        setLpgStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runNaturalGasStoveCheck() throws Exception{
        setNaturalGasStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runOilStoveCheck() throws Exception{
        setOilStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runPropaneStoveCheck() throws Exception{
        setPropaneStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    public void runWoodStoveCheck() throws Exception{
        setWoodStove();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    /**
     * CENTRAL is set with no generator, so centralheatgenerator is required and neither central
     * fuel branch runs.
     */
    public void runCentralHeatGeneratorCheck () throws Exception{
        setCentralSystem();
        assertMissingInputs(new MissingInputChecker[]{
                centralHeatGeneratorChecker,
        });
    }

    /**
     * The item's fuel element is never set, so whatever its lookup returns is wrapped into the
     * FuelForm that the fuel checker receives.
     */
    public void runCentralHeatGeneratorItemCheck() throws Exception{
        setCentralHeatGeneratorItem();
        assertMissingInputs(new MissingInputChecker[]{
                fuelInputChecker,
        });
    }

    /**
     * The heat pump branch builds an electricity FuelForm under the heating-and-cooling form and
     * reports through the same fuel checker.
     */
    public void runHeatPumpCheck() throws Exception{
        setHeatPump();
        assertMissingInputs(new MissingInputChecker[]{
            fuelInputChecker,
        });
    }
}
