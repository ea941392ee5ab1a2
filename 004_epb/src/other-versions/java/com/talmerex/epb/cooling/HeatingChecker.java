/*
 * Builds a small form tree: an EPU volume holding one ventilation zone, one energy sector and one
 * heating-and-cooling form, plus a humidifier directly under the volume. A HeatingFuelVisitor is
 * the input, with its volume and fuel checkers replaced by ToggleSequence objects. Each check
 * method first sets one choice through a private helper, such as a stove type on the humidifier,
 * or a heating system type and generator on the heating-and-cooling form. It then hands a set of
 * checkers to runAll. Helpers chain: each local or central generator helper first selects its
 * heating type. setUp must run before each check, and tearDown clears every field.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

public class HeatingChecker extends CheckerTestBase {
    /**
     * heatingCheck is installed as the visitor's volume checker and fuelInputCheck as its fuel
     * checker. Every FuelForm the visitor builds for a stove or generator therefore reaches
     * fuelInputCheck.
     */
    private ToggleSequence heatingCheck = new ToggleSequence();
    private ToggleSequence fuelInputCheck = new ToggleSequence();

    /**
     * These forms are linked in setUp. Each child is constructed with its parent and then also
     * added as an element of that parent.
     */
    private Form volumeForm;
    private Form ventilationZoneForm;
    private Form energySectorForm;
    private Form hncForm;
    private Form humidifierForm;
    /**
     * A heat generator library item with no parent. addLibraryStove uses it as the humidifier type
     * and addCentralLibraryGenerator uses it as the central generator, so both share one instance.
     */
    private Form libraryGenerator;

    /**
     * Each input is built from a form, an element key and the inherited placeholder.
     * checkHeatingTypes, checkLocalHeating and checkCentralHeating hand them to runAll.
     */
    private FormElementInput stoveTypeCheck;
    private FormElementInput heatingTypeCheck;
    private FormElementInput localGeneratorCheck;
    private FormElementInput centralGeneratorCheck;

    @Override
    public void setUp() throws Exception {
        // The casts below succeed only because input is assigned a HeatingFuelVisitor here.
        input = new HeatingFuelVisitor();
        ((HeatingFuelVisitor) input).setVolumeVisitor(heatingCheck);
        heatingCheck.setLabel("PECHeatingCheckerEPU");

        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        // The fuel checker is set to fuelInputCheck, which the stove and generator checks later
        // hand to runAll.
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");
        ((HeatingFuelVisitor) input).setFuelVisitor(fuelInputCheck);
        fuelInputCheck.setLabel("FuelInputChecker");

        // Constructor parents follow the tree: the zone under the volume, the sector under the
        // zone, the heating-and-cooling form under the sector, and the humidifier under the
        // volume.
        volumeForm = new EPUVolumeForm(null, null);
        ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
        energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
        hncForm = new HNC_FormEPU(null, energySectorForm);
        humidifierForm = new HumidifierForm(null, volumeForm);

        libraryGenerator = new HeatGeneratorLibraryItemForm(null, null);

        // The volume is the form for every check, so all helpers change elements inside this one
        // tree.
        form = volumeForm;
        // Each child is also stored under an element key of its parent. HeatingFuelVisitor reads
        // the heating choices from the humidifier and the heating-and-cooling form.
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        energySectorForm.addElement("heatingandcoolingsystem", hncForm, false);
        volumeForm.addElement("humidifiers", humidifierForm);

        // These keys match those HeatingFuelVisitor passes to requireElement: type on the
        // humidifier, and heatingsystemtype, localheatgenerator and centralheatgenerator on the
        // heating-and-cooling form.
        stoveTypeCheck = new FormElementInput(humidifierForm, "type", placeholder);
        heatingTypeCheck = new FormElementInput(hncForm, "heatingsystemtype", placeholder);
        localGeneratorCheck = new FormElementInput(hncForm, "localheatgenerator", placeholder);
        centralGeneratorCheck = new FormElementInput(hncForm, "centralheatgenerator", placeholder);
    }

    @Override
    public void tearDown() {
        // Clears every field set in setUp, including the inherited input and form.
        input = null;
        heatingCheck = null;
        fuelInputCheck = null;

        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        hncForm = null;
        humidifierForm = null;
        libraryGenerator = null;

        form = null;

        stoveTypeCheck = null;
        heatingTypeCheck = null;
        localGeneratorCheck = null;
        centralGeneratorCheck = null;
    }

    /**
     * prepareRoot and prepareContext add no elements, so every helper starts from the tree exactly
     * as setUp built it.
     */
    private void prepareRoot() throws Exception {
    }

    private void prepareContext() throws Exception {
        prepareRoot();
    }

    /**
     * Each stove helper stores one HeatGeneratorOption as the humidifier type. HeatingFuelVisitor
     * maps that option to a fixed fuel before calling the fuel checker, for example BUTANE_STOVE
     * to Fuel.BUTANE.
     */
    private void addButaneStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.BUTANE_STOVE, false);
    }

    /**
     * Under the visitor's mapping, COAL_STOVE gives Fuel.COALS.
     */
    private void addCoalStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.COAL_STOVE, false);
    }

    private void addElectricStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.ELECTRIC_STOVE, false);
    }

    private void addLpgStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.LPG_STOVE, false);
    }

    /**
     * Under the visitor's mapping, NATURALGAS_STOVE gives Fuel.GAS.
     */
    private void addNaturalGasStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.NATURALGAS_STOVE, false);
    }

    private void addOilStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.OIL_STOVE, false);
    }

    private void addPropaneStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.PROPANE_STOVE, false);
    }

    private void addWoodStove() throws Exception {
        prepareContext();

        humidifierForm.addElement("type", HeatGeneratorOption.WOOD_STOVE, false);
    }

    /**
     * Uses the library item as the humidifier type. The visitor then reads the item's fuel
     * element, which no code here sets.
     */
    private void addLibraryStove() throws Exception {
        prepareRoot();

        humidifierForm.addElement("type", libraryGenerator, false);
    }

    /**
     * Stores LOCAL as the heating system type. Each local generator helper calls this first, so
     * its state always includes LOCAL.
     */
    private void selectLocalHeating() throws Exception {
        prepareRoot();

        hncForm.addElement("heatingsystemtype", HeatingSystemType.LOCAL, false);
    }

    /**
     * Each local generator helper stores one stove option under localheatgenerator. The visitor
     * reads that key only because heatingsystemtype is already LOCAL.
     */
    private void addLocalButaneGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.BUTANE_STOVE, false);
    }

    private void addLocalCoalGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.COAL_STOVE, false);
    }

    private void addLocalElectricGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.ELECTRIC_STOVE, false);
    }

    private void addLocalLpgGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.LPG_STOVE, false);
    }

    private void addLocalNaturalGasGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.NATURALGAS_STOVE, false);
    }

    private void addLocalOilGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.OIL_STOVE, false);
    }

    private void addLocalPropaneGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.PROPANE_STOVE, false);
    }

    private void addLocalWoodGenerator() throws Exception {
        selectLocalHeating();

        hncForm.addElement("localheatgenerator", HeatGeneratorOption.WOOD_STOVE, false);
    }

    /**
     * Stores CENTRAL as the heating system type. Under CENTRAL the visitor reads
     * centralheatgenerator and ignores localheatgenerator.
     */
    private void selectCentralHeating() throws Exception {
        prepareRoot();

        hncForm.addElement("heatingsystemtype", HeatingSystemType.CENTRAL, false);
    }

    /**
     * With a library generator, the visitor takes the fuel from the item's fuel element, which is
     * unset here.
     */
    private void addCentralLibraryGenerator() throws Exception {
        selectCentralHeating();

        hncForm.addElement("centralheatgenerator", libraryGenerator, false);
    }

    /**
     * A heat pump makes the visitor build a FuelForm with electricity as its fuel.
     */
    private void addCentralHeatPump() throws Exception {
        selectCentralHeating();

        hncForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP, false);
    }

    /**
     * Nothing has been chosen yet. The checkers handed over are the volume checker and the inputs
     * for the humidifier type and the heating system type.
     */
    public void checkHeatingTypes() throws Exception {
        prepareRoot();

        runAll(new MissingInputChecker[] { heatingCheck, stoveTypeCheck, heatingTypeCheck });
    }

    /**
     * Only calls prepareContext; no checker is handed to runAll.
     */
    public void checkVolume() throws Exception {
        prepareContext();        
    }

    /**
     * Each stove check hands only fuelInputCheck to runAll. A chosen stove leads the visitor's
     * humidifier branch to the fuel checker, here with a FuelForm carrying Fuel.BUTANE.
     */
    public void checkButaneStove() throws Exception {
        addButaneStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkCoalStove() throws Exception {
        addCoalStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkElectricStove() throws Exception {
        addElectricStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLpgStove() throws Exception {
        addLpgStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkNaturalGasStove() throws Exception {
        addNaturalGasStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkOilStove() throws Exception {
        addOilStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkPropaneStove() throws Exception {
        addPropaneStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkWoodStove() throws Exception {
        addWoodStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    /**
     * The fuel for this check comes from the library item rather than from a fixed option mapping.
     */
    public void checkLibraryStove() throws Exception {
        addLibraryStove();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    /**
     * LOCAL is chosen but no generator is stored, so only the local generator input is handed
     * over. The visitor's local branch adds no fuel check when the generator is null.
     */
    public void checkLocalHeating() throws Exception {
        selectLocalHeating();
        runAll(new MissingInputChecker[] {localGeneratorCheck });
    }

    /**
     * Each local generator check combines LOCAL with one stove option, so the visitor's local
     * branch sends a FuelForm to fuelInputCheck. For example, WOOD_STOVE gives Fuel.WOOD.
     */
    public void checkLocalButane() throws Exception {
        addLocalButaneGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalCoal() throws Exception {
        addLocalCoalGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalElectric() throws Exception {
        addLocalElectricGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalLpg() throws Exception {
        addLocalLpgGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalNaturalGas() throws Exception {
        addLocalNaturalGasGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalOil() throws Exception {
        addLocalOilGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalPropane() throws Exception {
        addLocalPropaneGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    public void checkLocalWood() throws Exception {
        addLocalWoodGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    /**
     * CENTRAL is chosen but no generator is stored, so only the central generator input is handed
     * over. The visitor skips the fuel check because the generator is null.
     */
    public void checkCentralHeating() throws Exception {
        selectCentralHeating();
        runAll(new MissingInputChecker[] {centralGeneratorCheck });
    }

    /**
     * Combines CENTRAL with the shared library item, so the FuelForm takes the item's fuel
     * element.
     */
    public void checkCentralLibrary() throws Exception {
        addCentralLibraryGenerator();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }

    /**
     * Combines CENTRAL with HEATPUMP, so the FuelForm carries electricity.
     */
    public void checkCentralHeatPump() throws Exception {
        addCentralHeatPump();
        runAll(new MissingInputChecker[] { fuelInputCheck });
    }
}
