/*
 * Turns the volume's price input for each energy carrier into a euro factor and sets the PV and
 * wkk costs on the volume's EP results. Each update method passes one input through its
 * CostFormulas price function and writes the result to the results object. It also stores the
 * result on the matching EnergyCarrier constant, which is state shared by every user of that
 * constant. computePvCost reads the PV factor back from the results, so updatePvPrice must run
 * before it.
 */
package com.talmerex.epb.cost;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.calc.formula.pricing.CostFormulas;
import com.talmerex.epb.energy.EnergyCarrier;

import java.util.Iterator;

public class EPVolumeCosts {

    /**
     * Shared pattern of every update method: the initial 0 is overwritten at once, and the price
     * goes to both the results and the carrier constant. A later update for the same carrier
     * therefore replaces the factor for all readers of that constant.
     */
    public static void updateButanePrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.butanePrice(s.get_f_input_butane());
        results.set_f_euro_butane(f_euro);
        EnergyCarrier.BUTANE.setEuroFactor(f_euro);

    }

    public static void updateCoalsPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.coalsPrice(s.get_f_input_coals());
        results.set_f_euro_coals(f_euro);
        EnergyCarrier.COALS.setEuroFactor(f_euro);

    }

    public static void updateElectricityPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.electricityPrice(s.get_f_input_electricity());
        results.set_f_euro_electricity(f_euro);
        EnergyCarrier.ELECTRICITY.setEuroFactor(f_euro);

    }

    public static void updateGasOilPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.gasOilPrice(s.get_f_input_gasOil());
        results.set_f_euro_gasOil(f_euro);
        EnergyCarrier.GAS_OIL.setEuroFactor(f_euro);

    }

    public static void updateLpgPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.lpgPrice(s.get_f_input_LPG());
        results.set_f_euro_LPG(f_euro);
        EnergyCarrier.LPG.setEuroFactor(f_euro);

    }

    public static void updateNaturalGasPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.naturalGasPrice(s.get_f_input_naturalGas());
        results.set_f_euro_naturalGas(f_euro);
        EnergyCarrier.NATURAL_GAS.setEuroFactor(f_euro);

    }

    public static void updatePropanePrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.propanePrice(s.get_f_input_propane());
        results.set_f_euro_propane(f_euro);
        EnergyCarrier.PROPANE.setEuroFactor(f_euro);

    }

    /**
     * The PV price is stored as f_euro_PV on the results but placed on the ELECTRICITY constant,
     * the same one updateElectricityPrice sets. Of those two calls, the later one decides the
     * factor that constant holds.
     */
    public static void updatePvPrice(final EPVolume volume) {
        final EPVolumeResults results = volume.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.pvPrice(volume.get_f_input_PV());
        results.set_f_euro_PV(f_euro);
        EnergyCarrier.ELECTRICITY.setEuroFactor(f_euro);

    }

    public static void updateWoodPrice(final EPVolume s) {
        final EPVolumeResults results = s.getResultsEP();
        double f_euro = 0;
        f_euro = CostFormulas.woodPrice(s.get_f_input_wood());
        results.set_f_euro_wood(f_euro);
        EnergyCarrier.WOOD.setEuroFactor(f_euro);

    }

    public static void computePvCost(final EPVolume volume) {
        final EPVolumeResults results = volume.getResultsEP();

        double cost_pv = 0;
        double W_pv = 0;
        final double f_euro_pv = results.get_f_euro_PV();

        // Twelve monthly yields from every PV panel are summed into W_pv, and the total is priced
        // once. With no panels, W_pv stays 0 when passed to CostFormulas.pvCost.
        final Iterator<PVPanel> pvPanels = volume.getPVPanels();
        while (pvPanels.hasNext()) {
            final PVPanelResults panelResult = pvPanels.next().getResults();
            for (int m = 0; m < 12; ++m) {
                W_pv += panelResult.get_W_pv_m(m);

            }
        }
        // Uses the f_euro_PV value already on the results, so the price comes from the last
        // updatePvPrice call on this volume.
        cost_pv = CostFormulas.pvCost(f_euro_pv, W_pv);
        results.set_cost_pv(cost_pv);
    }

    public static void resetWkkCost(final EPVolume s) {
        // Sets cost_wkk to a defined 0 so that total cost formulas reading it get zero instead of
        // a leftover value.
        s.getResultsEP().set_cost_wkk(0.);
    }
}
