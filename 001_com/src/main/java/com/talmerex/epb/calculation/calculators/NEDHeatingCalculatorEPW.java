/*
 * Computes monthly net heating for one EPW energy sector. A setup pass computes the heating
 * reduction factor on the parent ventilation zone, the specific transmission and solar sub-results
 * and the ATE step. The private month pass then runs for months 0 to 11 and ends with Q_heat_net
 * for that month. No annual total is formed here, and since every step returns void, the call
 * order carries the dependencies.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.InternalGainsEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.UtilizationFactorEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.VentilationLossesEPW;

public class NEDHeatingCalculatorEPW {
    private SpecificTLOutsideCalculator specificTLOutsideCalculator = new SpecificTLOutsideCalculator();
    private SpecificTLAORHeatingCalculator specificTLAORHeatingCalculator = new SpecificTLAORHeatingCalculator();
    private SpecificSGHeatingOutsideCalculatorEPW specificSGOutsideHeatingCalculator = new SpecificSGHeatingOutsideCalculatorEPW();
    private SpecificSGHeatingAORCalculatorEPW specificSGHeatingAORCalculator = new SpecificSGHeatingAORCalculatorEPW();
    private HeatingReductionFactorCalculator reductionFactorCalculator = new HeatingReductionFactorCalculator();
    private ATECalculator ATECalculator = new ATECalculator();

    public void calculate(EnergySectorEPW energySector) {
        // The reduction factor is computed on the parent zone, so it is recomputed for each sector
        // of that zone.
        reductionFactorCalculator.calculate(energySector.getParentVentilationZone());

        specificTLOutsideCalculator.calculate(energySector);
        specificTLAORHeatingCalculator.calculate(energySector);

        specificSGOutsideHeatingCalculator.calculate(energySector);
        specificSGHeatingAORCalculator.calculate(energySector);

        ATECalculator.calculate(energySector);

        for (int month = 0;month<12; month++) {
            calculate(month, energySector);
        }
    }

    /**
     * Private, so it runs only after the setup in calculate(EnergySectorEPW).
     */
    private void calculate(int month, EnergySectorEPW energySector) {
        //>> TRANSMISSION LOSS
        TransmissionLossesEPW.calculate_H_T_heat_seci_m(month,energySector);
        TransmissionLossesEPW.calculate_Q_T_heat_seci_m(month,energySector);

        //>> VENTILATION LOSS
        VentilationLossesEPW.calculate_V_dedic_seci(energySector);
        VentilationLossesEPW.calculate_V_in_exfilt_heat_seci(energySector);
        VentilationLossesEPW.calculate_H_V_heat_seci_m(month, energySector);
        VentilationLossesEPW.calculate_Q_V_heat_seci_m(month, energySector);

        NEDEPW.calculate_Q_L_heat_seci_m(month,energySector);

        //>> INTERNAL GAINS
        InternalGainsEPW.calculate_Q_i_seci_m(month,energySector);

        //>> SUN GAINS
        SunGainsEPW.calculate_Q_s_heat_seci_m(month,energySector);
        NEDEPW.calculate_Q_g_heat_seci_m(month, energySector);

        // C_seci takes no month but runs in every monthly pass before gamma, whereas the EPW
        // cooling calculator runs it once in its setup.
        UtilizationFactorEPW.calculate_C_seci(energySector);
        UtilizationFactorEPW.calculate_gamma_heat_seci_m(month,energySector);
        UtilizationFactorEPW.calculate_tau_heat_seci_m(month,energySector);
        UtilizationFactorEPW.calculate_a_heat(month,energySector);
        UtilizationFactorEPW.calculate_etha_util_heat_seci_m(month,energySector);

        // Comes last, after etha_util and the loss and gain totals of the same month.
        NEDEPW.calculate_Q_heat_net_seci_m(month, energySector);
    }
}
