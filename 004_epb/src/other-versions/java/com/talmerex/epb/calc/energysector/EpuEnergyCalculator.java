/*
 * Fills an EPU sector's monthly time constants, numerical parameters, loss-gain ratio and cooling
 * utilisation efficiency, plus a floor construction's effective thermal capacity. Each method
 * reads earlier results for one month, passes them to a formula class and writes the outcome back,
 * so the calls form chains. For cooling the chain runs from the time constant to parameter b, then
 * lambda from losses and gains, then the utilisation efficiency. The heating time constant
 * likewise feeds parameter a.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.TimeConstantFormulas;
import com.talmerex.epb.calc.formulas.UtilisationFormulas;
import com.talmerex.epb.parameters.construction.ThermalCapacity;

public class EpuEnergyCalculator extends EnergySectorUtilisation
{

    /**
     * Reads lambda and b for the month, so computeCoolLambda and computeCoolingParamB must run
     * first for that month, or the formula gets whatever those fields held before.
     */
    public static void computeCoolUtilisationEfficiency( int this_month_i, EnergySectorEPU this_energySectorEPU)
    {
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        lESRes.set_etha_util_cool_seci_m(this_month_i, UtilisationFormulas.coolingUtilisationFactor( lESRes.get_lambda_seci_m(this_month_i),
                lESRes.get_b(this_month_i ) ) );
    }

    public static void computeCoolLambda( int this_month_i, EnergySectorEPU this_energySectorEPU )
    {
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        lESRes.set_lambda_seci_m(this_month_i, TimeConstantFormulas.lossGainRatio( lESRes.get_Q_L_cool_seci_m(this_month_i),
                lESRes.get_Q_g_cool_seci_m(this_month_i)));
    }

    public static void computeCoolingParamB( int this_month_i, EnergySectorEPU this_energySectorEPU)
    {
         EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        // The month's cooling time constant goes between the fixed 1.83 and 83.0, so
        // computeCoolingTimeConstant must have stored it first.
        lESRes.set_b(this_month_i, TimeConstantFormulas.numericalParameter(1.83, lESRes.get_tau_cool_seci_m(this_month_i), 83.0));
    }

    public static void computeHeatingTimeConstant( int this_month_i, EnergySectorEPU this_energySectorEPU )
    {
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        // C_seci has no month index and is shared by every month; only the transmission and
        // ventilation coefficients vary per month.
        lESRes.set_tau_heat_seci_m(this_month_i, TimeConstantFormulas.timeConstant(lESRes.get_C_seci(),
                lESRes.get_H_T_heat_seci_m(this_month_i),
                lESRes.get_H_V_heat_seci_m(this_month_i)));
    }

    public static void computeCoolingTimeConstant( int this_month_i, EnergySectorEPU this_energySectorEPU)
    {
        EnergySectorResultsEPU lESRes = this_energySectorEPU.getResultsEPU();
        lESRes.set_tau_cool_seci_m(this_month_i, TimeConstantFormulas.timeConstant(this_energySectorEPU.getResultsEPU().get_C_seci(),
                lESRes.get_H_T_cool_seci_m(this_month_i),
                lESRes.get_H_V_cool_seci_m(this_month_i)));
    }

    public static void computeEffectiveThermalCapacity( FloorConstruction this_floorConstruction )
    {
        // Works per floor construction, not per month, and stores the capacity on the floor's own
        // results.
        this_floorConstruction.getResults().setEffectiveThermalCapacity(
                ThermalCapacity.effectiveThermalCapacity( this_floorConstruction.getSurfaceSetting().getValue(), this_floorConstruction.getCeilingSetting().getValue()));
    }


    public static void computeHeatingA( int this_month_i, EnergySector this_energySector )
    {
        EnergySectorResults lESRes = this_energySector.getResultsES();
        // Reads the heating time constant through getResultsES rather than getResultsEPU, so the
        // value must be present on those results first.
        lESRes.set_a_heat(this_month_i, UtilisationFormulas.numericalParameter( 0.8, lESRes.get_tau_heat_seci_m(this_month_i), 70) );
    }

}
