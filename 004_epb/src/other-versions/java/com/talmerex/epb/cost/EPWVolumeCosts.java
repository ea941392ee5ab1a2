/*
 * Computes yearly euro costs for an EPW volume and stores each one on its EPW results object.
 * computeTotalCost then combines these with the stored pv and wkk costs through
 * CostFormulas.totalCostEPW. Heating and tap-water costs price twelve monthly final-energy values
 * per sector or tap node at the euro factor of the related fuel. Auxiliary cost prices summed
 * auxiliary and fan electricity and adds pilot-flame fuel. Cooling totals the final energy of
 * actively cooled sectors and prices it at the results' electricity factor. Every partial cost
 * must be written before computeTotalCost reads it.
 */
package com.talmerex.epb.cost;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.calc.formula.pricing.CostFormulas;
import com.talmerex.epb.common.MonthFactors;

import java.util.Iterator;
import java.util.List;

public class EPWVolumeCosts {

    public static void computeTotalCost(final EPWVolume currentEPWVolume) {
        final EPWVolumeResults epwResults = currentEPWVolume.getResultsEPW();
        final double cost_tot = 0.;
        // The fourth part passed in is the tap-water cost. None of the six parts are computed
        // here, so each must already be set on these results.
        epwResults.set_cost_tot(CostFormulas.totalCostEPW(
                epwResults.get_cost_heat(),
                epwResults.get_cost_cool(),
                epwResults.get_cost_aux(),
                epwResults.get_cost_water(),
                epwResults.get_cost_pv(),
                epwResults.get_cost_wkk()));
    }

    public static void computeHeatCost(final EPWVolume currentEPWVolume) {
        final EPWVolumeResults results = currentEPWVolume.getResultsEPW();

        double cost_heat = 0.;
        for (final EnergySectorEPW sector : (List<EnergySectorEPW>) currentEPWVolume.getEnergySectors()) {
            final EnergySectorResultsEPW sectorResults = sector.getResultsEPW();
            final double f_euro_heat_pref = sector.getHeatingSystem().getFuel().getEuroFactor();
            final double f_euro_heat_population = 0.;
            // Only preferred energy adds cost, since the non-preferred factor is 0. For example,
            // 150 in one month at factor 0.06 adds 9.
            for (int m = 0; m < 12; ++m) {
                cost_heat += f_euro_heat_pref * sectorResults.get_Q_heat_final_seci_m_pref(m)
                        + f_euro_heat_population * sectorResults.get_Q_heat_final_seci_m_npref(m);
            }
        }
        results.set_cost_heat(cost_heat);
    }

    public static void computeWaterCost(final EPWVolume currentEPWVolume) {
        final EPWVolumeResults results = currentEPWVolume.getResultsEPW();

        double cost_water = 0.;
        // Each tap node carries its own fuel, so nodes on different carriers are priced
        // separately. With no tap nodes, cost_water stays 0.
        final Iterator<TapNode> tapNodes = currentEPWVolume.getTapWaterSystem().getTapNodes();
        while (tapNodes.hasNext()) {
            final TapNode node = tapNodes.next();
            final TapNodeResults nodeResult = node.getResults();
            final double f_euro_water = node.getFuel().getEuroFactor();
            for (int m = 0; m < 12; ++m) {
                cost_water += f_euro_water * nodeResult.get_Q_water_nodei_final_m_pref(m);
            }

        }
        results.set_cost_water(cost_water);

    }

    public static void computeAuxCost(final EPWVolume currentEPWVolume) {
        final EPWVolumeResults results = currentEPWVolume.getResultsEPW();

        double W_aux = 0.;
        final double f_euro_electricity = results.get_f_euro_electricity();

        // Auxiliary heating and fan electricity are totalled over the year first and priced once
        // via CostFormulas.auxCost, which needs f_euro_electricity already set on these results.
        for (int m = 0; m < 12; ++m) {
            W_aux = W_aux + results.get_W_aux_heat_m(m) + results.get_W_fans_m(m);

        }

        // pilot flame fuel costs are added on top of the auxiliary electricity cost
        double cost_aux = CostFormulas.auxCost(f_euro_electricity, W_aux);
        final Iterator<PilotFlame> pilotFlames = currentEPWVolume.getPilotFlames();
        while (pilotFlames.hasNext()) {
            final PilotFlame pilotFlame = pilotFlames.next();
            final double f_euro_fuel = pilotFlame.getFuel().getEuroFactor();
            for (int m = 0; m < 12; ++m) {
                // Each of the twelve months charges the full pilot energy at its fuel factor,
                // scaled by that month's MonthFactors value.
                cost_aux += pilotFlame.get_Q_pilot_j() * f_euro_fuel * MonthFactors.forMonth(m).value();
            }
        }

        results.set_cost_aux(cost_aux);
    }

    public static void computeCoolCost(final EPWVolume currentEPWVolume) {
        final EPWVolumeResults results = currentEPWVolume.getResultsEPW();

        double Q_cool = 0.;
        // Unlike heating, cooling is not priced per sector fuel. Energy from all active sectors is
        // summed first, then priced once at the electricity factor through CostFormulas.coolCost.
        final double f_euro_electricity = results.get_f_euro_electricity();
        for (final EnergySectorEPW sector : (List<EnergySectorEPW>) currentEPWVolume.getEnergySectors()) {
            final EnergySectorResultsEPW sectorResults = sector.getResultsEPW();
            // Sectors without active cooling add nothing, so if none is active, Q_cool stays 0.
            if (!sector.isActiveCoolingUsed()) {
                continue;
            }
            for (int m = 0; m < 12; ++m) {
                Q_cool += sectorResults.get_Q_cool_final_seci_m_pref(m);
            }
        }

        results.set_cost_cool(CostFormulas.coolCost(f_euro_electricity, Q_cool));
    }
}
