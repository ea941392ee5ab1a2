/*
 * Builds a heat-pump setup and runs missing-input checks through a HeatPumpPumpPowerVisitor. An
 * energy-sector form supplies the heating-and-cooling system form, whose central heat generator is
 * set to a heat pump, and a library item form starts with fresh air as its heat source. Each run
 * method points the inherited form field at the system form, may switch the heat source and its
 * flags, and then hands one FormElementInput to runAll. setUp has to run first, because every run
 * method reads the forms and setters it creates.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.validation.HeatPumpPumpPowerVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;

public class HeatPumpScenario extends CheckerTestBase {

    /**
     * The system form is not built here: it is the child the energy-sector form returns for
     * "heatingandcoolingsystem", so values written to it land inside that sector.
     */
    private Form energySectorForm, heatingCoolingSystemForm, heatPumpLibraryForm;
    private FormElementInput heatPumpTypeSetter, pumpPowerSetter;

    @Override
    public void tearDown() {
        energySectorForm = heatingCoolingSystemForm = heatPumpLibraryForm = null;
        heatPumpTypeSetter = pumpPowerSetter = null;
    }

    @Override
    public void setUp() throws Exception {
        input = new HeatPumpPumpPowerVisitor();

        energySectorForm = new EnergySectorFormEPW(null, null);
        heatingCoolingSystemForm = (Form) energySectorForm.getElement("heatingandcoolingsystem");
        heatPumpLibraryForm = new HPLibraryItemForm();

        heatingCoolingSystemForm.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
        heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.FRESH_AIR);

        // The type setter carries the library form itself as its value, while the pump-power
        // setter carries the inherited placeholder.
        heatPumpTypeSetter = new FormElementInput(heatingCoolingSystemForm, "heatPump_type", heatPumpLibraryForm);
        pumpPowerSetter = new FormElementInput(heatingCoolingSystemForm, "set_P_pumps", placeholder);
    }

    /**
     * Replaces the fresh-air source stored in setUp with soil, and stores true for both the
     * evaporator-supply flag and the pump-power-known flag.
     */
    public void selectGroundSourceHeatPump() throws ConstraintFailedException {
        heatingCoolingSystemForm.addElement("setHasHeatSupplyToEvaporator", Boolean.TRUE);
        heatingCoolingSystemForm.addElement("setPumpPowerKnown", Boolean.TRUE);
        heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.SOIL);
    }

    /**
     * Unlike the ground-source variant, this stores the placeholder rather than true for the
     * evaporator-supply flag; pump power known stays true.
     */
    public void selectGroundwaterHeatPump() throws ConstraintFailedException {
        heatingCoolingSystemForm.addElement("setHasHeatSupplyToEvaporator", placeholder);
        heatingCoolingSystemForm.addElement("setPumpPowerKnown", Boolean.TRUE);
        heatPumpLibraryForm.addElement("HeatSource", HeatSourceOption.GROUNDWATER);
    }

    /**
     * Only this run asserts state, and it applies no scenario method, so it checks the forms as
     * setUp leaves them.
     */
    public void runHeatPumpTypeCheck() throws ConstraintFailedException {

        form = heatingCoolingSystemForm;

        assertState(true);

        runAll(new MissingInputChecker[]{heatPumpTypeSetter});
    }

    public void runGroundSourcePumpCheck() throws ConstraintFailedException {

        form = heatingCoolingSystemForm;

        selectGroundSourceHeatPump();

        runAll(new MissingInputChecker[]{pumpPowerSetter});
    }

    public void runGroundwaterPumpCheck() throws ConstraintFailedException {

        form = heatingCoolingSystemForm;

        selectGroundwaterHeatPump();

        runAll(new MissingInputChecker[]{pumpPowerSetter});
    }
}
