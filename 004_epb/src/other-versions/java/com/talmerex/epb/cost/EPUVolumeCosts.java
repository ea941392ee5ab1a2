/*
 * Computes yearly euro costs for an EPU volume and stores each one on the volume's EPU results
 * object. Heating and cooling costs add up twelve monthly final-energy values per energy sector,
 * each priced at the euro factor of that system's fuel. Heating also includes each humidification
 * system. Lighting and auxiliary costs price electricity through CostFormulas, and pilot-flame
 * fuel is added to the auxiliary cost. computeTotalCost only reads the stored partial costs, so
 * heat, cool, aux, light, pv and wkk must already be set on the same results object before it
 * runs.
 */
package com.talmerex.epb.cost;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formula.pricing.CostFormulas;
import com.talmerex.epb.common.MonthFactors;

import java.util.Iterator;
import java.util.List;

public class EPUVolumeCosts {

    /**
     * Combines the six stored partial costs through CostFormulas.totalCostEPU and computes none of
     * them itself, so whatever each field holds at call time goes into cost_tot.
     */
    public static void computeTotalCost(final EPUVolume volume) {
        final EPUVolumeResults epuResults = volume.getResultsEPU();

        final double cost_tot = 0.;

        epuResults.set_cost_tot(CostFormulas.totalCostEPU(epuResults.get_cost_heat(),
                epuResults.get_cost_cool(),
                epuResults.get_cost_aux(),
                epuResults.get_cost_light(),
                epuResults.get_cost_pv(),
                epuResults.get_cost_wkk()));
    }

    public static void computeLightCost(final EPUVolume volume) {
        final EPUVolumeResults epuResults = volume.getResultsEPU();

        final double cost_light = 0.;

        // Prices the stored yearly lighting energy W_light at the electricity factor read from the
        // same results object, so that factor must be set before this call.
        epuResults.set_cost_light(CostFormulas.lightCost(epuResults.get_f_euro_electricity(),
                epuResults.get_W_light()));
    }

    public static void computeHeatCost(final EPUVolume volume) {
        final EPUVolumeResults results = volume.getResultsEPU();

        double cost_heat = 0.;
        // Each sector's preferred monthly final heating energy is priced at its heating fuel's
        // euro factor. The non-preferred term is multiplied by a factor of 0, so it adds nothing.
        // For example, 200 in one month at factor 0.08 adds 16.
        for (final EnergySectorEPU sector : (List<EnergySectorEPU>) volume.getEnergySectors()) {
            final EnergySectorResultsEPU sectorResults = sector.getResultsEPU();
            final double f_euro_heat_pref = sector.getHeatingSystem().getFuel().getEuroFactor();
            final double f_euro_heat_population = 0.;
            for (int m = 0; m < 12; ++m) {
                cost_heat += f_euro_heat_pref * sectorResults.get_Q_heat_final_seci_m_pref(m)
                        + f_euro_heat_population * sectorResults.get_Q_heat_final_seci_m_npref(m);
            }
        }
        // Humidification systems add their preferred monthly final energy, priced at the fuel of
        // the heating system each one is linked to, so this cost ends up inside cost_heat.
        for (final Iterator<HumidificationSystem> it = volume.getHumidificationSystemIterator(); it.hasNext();) {
            final HumidificationSystem humSys = it.next();
            final HumidificationSystemResults humSysResults = humSys.getResults();
            final double f_euro_pref = humSys.getHeatingSystem().getFuel().getEuroFactor();

            for (int m = 0; m < 12; ++m) {
                cost_heat += f_euro_pref * humSysResults.get_Q_hum_final_j_m_pref(m);
            }
        }

        // Written once after both loops, so it replaces any earlier cost_heat instead of adding to
        // it.
        results.set_cost_heat(cost_heat);
    }

    public static void computeAuxCost(final EPUVolume volume) {
        final EPUVolumeResults results = volume.getResultsEPU();

        double W_aux = 0.;
        final double f_euro_electricity = results.get_f_euro_electricity();

        // Auxiliary heating and fan electricity are summed over all twelve months first, so
        // CostFormulas.auxCost prices one yearly value at the electricity factor held in the
        // results.
        for (int m = 0; m < 12; ++m) {
            W_aux = W_aux + results.get_W_aux_heat_m(m) + results.get_W_fans_m(m);

        }

        // pilot flame fuel costs are added on top of the auxiliary electricity cost
        double cost_aux = CostFormulas.auxCost(f_euro_electricity, W_aux);
        final Iterator<PilotFlame> pilotFlames = volume.getPilotFlames();
        while (pilotFlames.hasNext()) {
            final PilotFlame pilotFlame = pilotFlames.next();
            final double f_euro_fuel = pilotFlame.getFuel().getEuroFactor();
            for (int m = 0; m < 12; ++m) {
                // The full pilot energy is charged in every month, weighted by that month's
                // MonthFactors value. With Q_pilot_j 100 and a fuel factor of 0.05, each month
                // adds 5 times its month weight.
                cost_aux += pilotFlame.get_Q_pilot_j() * f_euro_fuel * MonthFactors.forMonth(m).value();
            }
        }

        results.set_cost_aux(cost_aux);
    }

    public static void computeCoolCost(final EPUVolume volume) {
        final EPUVolumeResults results = volume.getResultsEPU();

        double cost_cool = 0.;
        for (final EnergySectorEPU sector : (List<EnergySectorEPU>) volume.getEnergySectors()) {
            final EnergySectorResultsEPU sectorResults = sector.getResultsEPU();
            final double f_euro_cool_pref = sector.getCoolingSystem().getFuel().getEuroFactor();
            final double f_euro_cool_population = 0.;
            // Sectors without active cooling are skipped, so a volume with no actively cooled
            // sector ends with cost_cool 0.
            if (!sector.isActiveCoolingUsed()) {
                continue;
            }
            for (int m = 0; m < 12; ++m) {
                cost_cool += f_euro_cool_pref * sectorResults.get_Q_cool_final_seci_m_pref(m)
                        + f_euro_cool_population * sectorResults.get_Q_cool_final_seci_m_npref(m);
            }
        }

        results.set_cost_cool(cost_cool);
    }
}
