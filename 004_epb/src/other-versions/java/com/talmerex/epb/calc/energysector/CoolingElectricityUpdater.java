/*
 * Computes each energy sector's monthly primary cooling energy, stores it on the sector and adds
 * it to a running sum on the sector's volume. The volume then moves that sum into its per-sector
 * total and from there into its own cooling value. For month m, accumulateCoolingElectricity must
 * run for every sector of the volume before the two copy methods, and the two copy methods must
 * run in the order shown.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calc.formulas.energysector.CoolingElectricityCalc;

/**
 * Updater for the monthly primary energy of cooling per energy sector and volume.
 */
public class CoolingElectricityUpdater {

    public static void accumulateCoolingElectricity(int m, EnergySector e) {
        EnergySectorResults ps = e.getResultsES();
        VolumeResults parentVolume =  e.getParentVentilationZone().getParentVolume().getResults();

        // Combines the cooling fuel's primary energy factor with the sector's final cooling energy
        // for month m, so that final energy must already be stored.
        double newEnergy = CoolingElectricityCalc.primaryEnergy(
                e.getCoolingSystem().getFuel().getPrimaryEnergyFactor(),
                ps.get_Q_cool_final_seci_m_pref(m)
        );

        ps.set_E_p_cool_seci_m(m, newEnergy);

        // Each call adds to the sum, so running it twice for the same sector and month counts that
        // sector twice.
        parentVolume.add_E_p_cool_secs_m_sum(m, newEnergy);
    }

    public static void copyCoolElectricitySumToVolume(int m, Volume v) {
        VolumeResults r = v.getResults();
        r.set_E_p_cool_secs_m(m, r.get_E_p_cool_secs_m_sum(m));
    }

    public static void copyCoolElectricityToVolume(int m, Volume v) {
        VolumeResults r = v.getResults();
        r.set_E_p_cool_m(m, r.get_E_p_cool_secs_m(m));
    }

}
