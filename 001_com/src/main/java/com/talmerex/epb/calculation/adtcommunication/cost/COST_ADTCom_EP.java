/*
 * Turns each fuel's input price into the per-unit price f_euro used by the cost formulas, and
 * prices the photovoltaic yield of an EP volume. The fixed-fuel methods look up a FuelSetting bean
 * by name in the Spring context, read its f_input, pass it through the matching COST_Formul method
 * and write the result back with set_f_euro. The external-supply and preferent/not-preferent
 * variants do the same on the fuel owned by the object passed in. The cost method reads f_euro
 * back, so the matching calculate_f_euro_* call has to run first, and its result lands on the
 * volume's EP results object.
 */
package com.talmerex.epb.calculation.adtcommunication.cost;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatGenerator;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.calculation.formularium.cost.COST_Formul;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 * This class communicates with the adts for providing the cost of energy for Energy Performance (EP).
 */
public class COST_ADTCom_EP {

    /**
     * The bean is looked up twice, once to read and once to write, so the price ends up on the
     * shared setting only if the context returns the same instance both times. The same pattern
     * holds for every named fuel below.
     */
    public static void calculate_f_euro_butane() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane")).get_f_input();
        double result = COST_Formul.calculate_f_euro_butane(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane")).set_f_euro(result);
    }

    public static void calculate_f_euro_coals() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals")).get_f_input();
        double result = COST_Formul.calculate_f_euro_coals(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals")).set_f_euro(result);
    }

    public static void calculate_f_euro_electricity() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_input();
        double result = COST_Formul.calculate_f_euro_electricity(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).set_f_euro(result);
    }

    public static void calculate_f_euro_gasOil() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil")).get_f_input();
        double result = COST_Formul.calculate_f_euro_gasOil(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil")).set_f_euro(result);
    }

    public static void calculate_f_euro_LPG() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg")).get_f_input();
        double result = COST_Formul.calculate_f_euro_LPG(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg")).set_f_euro(result);
    }

    public static void calculate_f_euro_naturalGas() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas")).get_f_input();
        double result = COST_Formul.calculate_f_euro_naturalGas(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas")).set_f_euro(result);
    }

    public static void calculate_f_euro_propane() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane")).get_f_input();
        double result = COST_Formul.calculate_f_euro_propane(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane")).set_f_euro(result);
    }

    public static void calculate_f_euro_PV() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity")).get_f_input();
        double result = COST_Formul.calculate_f_euro_PV(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity")).set_f_euro(result);
    }

    public static void calculate_f_euro_wood() {
        double f_input = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood")).get_f_input();
        double result = COST_Formul.calculate_f_euro_wood(f_input);
        ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood")).set_f_euro(result);
    }

    /**
     * Works on the fuel attached to this supply rather than on a named bean, so each external heat
     * supply keeps its own price. Both ext and its fuel must be non-null.
     */
    public static void calculate_f_euro_extheatsupply(ExternalHeatSupply ext) {
        double f_input = ext.getFuel().get_f_input();
        double result = COST_Formul.calculate_f_euro_extheatsupply(f_input);
        ext.getFuel().set_f_euro(result);
    }

    public static void calculate_f_euro_pref_not_pref(PreferentNotPreferentHeatGenerator pref_rating) {
        double f_input = pref_rating.getFuel().get_f_input();
        double result = COST_Formul.calculate_f_euro_pref_not_pref(f_input);
        pref_rating.getFuel().set_f_euro(result);
    }

    public static void calculate_cost_pv(EPVolume vol) {
        EPVolumeResults resultsEP = vol.getResultsEP();
        double result = 0.0;
        // Read before the loop, this is the value calculate_f_euro_PV stored. If that has not run
        // yet, the cost uses whatever f_euro the bean currently holds.
        double f_euro_pv = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity")).get_f_euro();

        Iterator<PVPanel> iter_pvpanel = vol.getPVPanels();

        while (iter_pvpanel.hasNext()) {
            PVPanel pv = iter_pvpanel.next();
            PVPanelResults results = pv.getResults();
            // Months are indexed 0 to 11, and the yield of every panel over the whole year goes
            // into one sum. For example, two panels each giving 50 per month add 2 × 12 × 50 =
            // 1200.
            for (int i = 0; i < 12; i++) {
                result += results.get_W_pv_m(i);
            }
        }

        // The tariff is applied once to the yearly total rather than per panel or per month. With
        // no panels the sum stays 0.0, and that is what the formula receives.
        result = COST_Formul.calculate_cost_pv(f_euro_pv, result);
        resultsEP.set_cost_pv(result);
    }

    public static void calculate_cost_wkk(EPVolume vol) {
        EPVolumeResults resultsEP = vol.getResultsEP();
        double result = 0.0;

        //TODO: Implement cost_wkk
        resultsEP.set_cost_wkk(result);
    }
}
