/*
 * Computes overheating values for one EPW energy sector. C_seci and the specific transmission and
 * solar sub-results are computed once, then the private month pass runs for months 0 to 11 and
 * ends with Q_excessnorm for that month. After the loop the annual Q_excessnorm is formed. The
 * transmission step reuses the cooling AOR calculator, and every step returns void, so the call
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

public class NEDOverheatingCalculator
{
    private SpecificTLOutsideCalculator specificTLOutsideCalculator = new SpecificTLOutsideCalculator();
    private SpecificTLAORCoolingCalculator specificTLAORCoolingCalculator = new SpecificTLAORCoolingCalculator();
    private SpecificSGOverheatingOutsideCalculatorEPW specificSGOverheatingOutsideCalculator = new SpecificSGOverheatingOutsideCalculatorEPW();
    private SpecificSGOverheatingAORCalculatorEPW specificSGOverheatingAORCalculator = new SpecificSGOverheatingAORCalculatorEPW();

    public void calculate(EnergySectorEPW energysector)
    {
        // C_seci runs first here, before any transmission or solar step.
        UtilizationFactorEPW.calculate_C_seci(energysector);

        specificTLOutsideCalculator.calculate(energysector);
        specificTLAORCoolingCalculator.calculate(energysector);

        specificSGOverheatingOutsideCalculator.calculate(energysector);
        specificSGOverheatingAORCalculator.calculate(energysector);

        for (int month = 0; month < 12; month++)
        {
            calculate(month, energysector);
        }

        // This runs after the loop, so all twelve monthly Q_excessnorm values are present.
        NEDEPW.calculate_Q_excessnorm_seci_a(energysector);
    }

    /**
     * Private, so it runs only after the setup in calculate(EnergySectorEPW).
     */
    private void calculate(int month, EnergySectorEPW energySector)
    {
        TransmissionLossesEPW.calculate_H_T_overh_seci_m(month, energySector);
        TransmissionLossesEPW.calculate_Q_T_overh_seci_m(month, energySector);
        VentilationLossesEPW.calculate_H_V_overh_seci_m(month, energySector);
        VentilationLossesEPW.calculate_Q_V_overh_seci_m(month, energySector);
        NEDEPW.calculate_Q_L_overh_seci_m(month, energySector);
        InternalGainsEPW.calculate_Q_i_seci_m(month, energySector);
        SunGainsEPW.calculate_Q_s_overh_seci_m(month, energySector);
        NEDEPW.calculate_Q_g_overh_seci_m(month, energySector);

        // gamma, tau and a come in the same order as in the EPW heating pass, all before
        // etha_util.
        UtilizationFactorEPW.calculate_gamma_overh_seci_m(month, energySector);
        UtilizationFactorEPW.calculate_tau_overh_seci_m(month, energySector);
        UtilizationFactorEPW.calculate_a_overh(month, energySector);
        UtilizationFactorEPW.calculate_etha_util_overh_seci_m(month, energySector);
        NEDEPW.calculate_Q_excessnorm_seci_m(month, energySector);
    }
}
