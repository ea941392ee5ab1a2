/*
 * Stateless auxiliary energy helpers: a monthly share of the annual auxiliary heating energy, and
 * primary energy from electricity and gas factors.
 */
package com.talmerex.epb.procedure.formulas.auxiliary;

public class AuxEnergyFormulas {
    /**
     * Splits the annual value in proportion to the month; for example, 10, 100 and 50 give 5.
     */
    public static double calculateMonthlyAuxHeat(double Q_heat_gross_secs_m,
                           double Q_heat_gross_secs_a,
                           double W_aux_heat_j){
        // Divides before multiplying; Q_heat_gross_secs_a of 0 gives an infinite or NaN result.
        return Q_heat_gross_secs_m / Q_heat_gross_secs_a * W_aux_heat_j;
    }

    public static double calculateAuxPrimaryEnergy(double factorElectricity,
                           double factorGas,
                           double W_fans_m,
                           double W_aux_heat_m,
                           double Q_pilot_m){
        // Only factorElectricity is scaled by 3.6, applied to the sum W_fans_m + W_aux_heat_m;
        // factorGas * Q_pilot_m is added unscaled.
        return (factorElectricity * 3.6 *  (W_fans_m + W_aux_heat_m)) +  factorGas * Q_pilot_m;
    }

}
