package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.model.equations.ThermalDynamicsFormulas;
import com.talmerex.epb.calc.model.equations.UtilisationFormulas;

/**
 * Utilisation for the EPW energy sector, adding the overhang and
 * cooling quantities to the heating ones.
 */
public class EnergySectorEPWUtilisation extends EnergySectorUtilisation{
    /**
     * Utilisation factor for the overhang.
     * 
     * @param month
     * @param esEPW
     */
    public static void computeOverhUtilisation(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();
            // The overhang uses the cooling utilisation formula, not the heating one.
            esResults.set_etha_util_overh_seci_m(month, UtilisationFormulas.coolUtilisationFactor(
                esResults.get_gamma_overh_seci_m(month),
                esResults.get_a_overh(month)
            ));
    }
    /**
     * Gamma for the overhang from its gains and losses.
     * 
     * @param month
     * @param esEPW
     */
    public static void computeOverhGamma(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW ESRc = esEPW.getResultsEPW();

		// Q_g_overh and Q_L_overh must be set for this month before this call, and
		// computeOverhUtilisation reads the result.
		ESRc.set_gamma_overh_seci_m(month,
            UtilisationFormulas.gainLossRatio(
                ESRc.get_Q_g_overh_seci_m(month), //gains
                ESRc.get_Q_L_overh_seci_m(month)  //losses
                ));
    }

    /**
     * Solve a_overh from the time constant tau_overh.
     * 
     * @param month
     * @param esEPW
     */
    public static void computeOverhA(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW ESR = esEPW.getResultsEPW();

        // The overhang has its own formula, while heating and cooling share numericalParameter.
        // tau_overh must be set by computeOverhTau first.
        ESR.set_a_overh(month, UtilisationFormulas.numericalParameterOverh(
            ESR.get_tau_overh_seci_m(month) //1a: C and Hl
            ));
    }

    /**
     * Time constant for heating from C_seci, H_T and H_V.
     * 
     * @param month
     * @param esEPW
     */
    public static void computeHeatTau(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();

        // Every time constant needs C_seci, so computeThermalCapacity runs before any tau method.
        esResults.set_tau_heat_seci_m(month, ThermalDynamicsFormulas.timeConstant(
            esResults.get_C_seci(),
            esResults.get_H_T_heat_seci_m(month),
            esResults.get_H_V_heat_seci_m(month)
            ));
    }

     /**
     * Time constant for the overhang from C_seci, H_T and H_V.
     * 
     * @param month
     * @param esEPW
     */
    public static void computeOverhTau(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();

        // The overhang uses its own H_T and H_V, but the same C_seci as heating and cooling.
        esResults.set_tau_overh_seci_m(month, ThermalDynamicsFormulas.timeConstant(
            esResults.get_C_seci(),
            esResults.get_H_T_overh_seci_m(month),
            esResults.get_H_V_overh_seci_m(month)
            ));
    }    

    /**
     * Depending on the construction type the thermal capacity is computed accordingly. 
     * 
     * @param esEPW
     */
    public static void computeThermalCapacity(EnergySectorEPW esEPW){
        // C_seci has no month index, so one call per sector serves all months. It is derived from
        // the volume and the construction type's capacity factor.
        esEPW.getResultsEPW().set_C_seci(ThermalDynamicsFormulas.thermalCapacity(
            esEPW.getVolumeInCubicMeters(), 
            esEPW.getConstructionType().getCapacityFactor()
            ));
    }

    /*requires: tau_heat*/
    public static void computeHeatA(int month, EnergySector es){
        EnergySectorResults ESR = es.getResultsES();

        ESR.set_a_heat(month, UtilisationFormulas.numericalParameter(
            ESR.get_tau_heat_seci_m(month) //1a: C and Hl
            ));
    }

    /**
     * Time constant for cooling from C_seci, H_T and H_V.
     * @param month
     * @param esEPW
     */
    public static void computeCoolTau(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();

        // Sets tau_cool, which computeCoolA reads next.
        esResults.set_tau_cool_seci_m(month, ThermalDynamicsFormulas.timeConstant(
            esResults.get_C_seci(),
            esResults.get_H_T_cool_seci_m(month),
            esResults.get_H_V_cool_seci_m(month)
            ));
    }

     /**
     * Solve a_cool from the time constant tau_cool.
     * @param month
     * @param esEPW
     */
    public static void computeCoolA(int month, EnergySectorEPW esEPW){
        // tau_cool must be set by computeCoolTau first. a_cool is written here and read by
        // computeCoolUtilisation.
        EnergySectorResults ESR = esEPW.getResultsES();

        ESR.set_a_cool(month, UtilisationFormulas.numericalParameter(
            ESR.get_tau_cool_seci_m(month) //1a: C and Hl
            ));
    }

    /**
     * Q_g_cool and Q_L_cool must be set for this month before this call.
     */
    public static void computeCoolGamma(int month, EnergySectorEPW esEPW){
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();

		esResults.set_gamma_cool_seci_m(month,
            UtilisationFormulas.gainLossRatio(
                esResults.get_Q_g_cool_seci_m(month), //gains
                esResults.get_Q_L_cool_seci_m(month)  //losses
                ));
    }

    /*depends on cool_a*/
    public static void computeCoolUtilisation(int month, EnergySectorEPW esEPW){
        // This runs after computeCoolA and computeCoolGamma for the same month. Otherwise a stale
        // or unset a_cool or gamma_cool is used.
        EnergySectorResultsEPW esResults = esEPW.getResultsEPW();
        double 
            a = esResults.get_a_cool(month);

            esResults.set_etha_util_cool_seci_m(month, UtilisationFormulas.coolUtilisationFactor(
                esResults.get_gamma_cool_seci_m(month),
                a
            ));
    }
}
