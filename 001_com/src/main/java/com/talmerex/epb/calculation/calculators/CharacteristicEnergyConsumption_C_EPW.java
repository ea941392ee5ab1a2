/*
 * Runs the whole characteristic energy chain for an EPW volume. The constructor builds one
 * instance of each sub-calculator, and every call reuses them. The calculate method first sets six
 * F_Scale factors. It then covers PV and cooling; tap water and heating through their GED,
 * generation efficiency, TSE, EEC and PEC steps; and auxiliary energy. The final characteristic
 * energy step runs last.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPW;
import com.talmerex.epb.calculation.calculators.tapwater.EECTapWaterCalculator;
import com.talmerex.epb.calculation.calculators.tapwater.GEDTapWater_C;
import com.talmerex.epb.calculation.calculators.tapwater.GenerationEfficiencyTapWaterCalculator;
import com.talmerex.epb.calculation.calculators.tapwater.PECTapWaterCalculator;

public class CharacteristicEnergyConsumption_C_EPW
{
    private GEDTapWater_C gedTWCalculator;
    private GenerationEfficiencyTapWaterCalculator genEffTWCalculator;
    private EECTapWaterCalculator eecTWCalculator;
    private PECTapWaterCalculator pecCalculator;


    private GEDHeating_C_EPW gedHeatingComposite;
    private GenerationEfficiencyHeatingCalculatorEP generationEfficiencyHeatingCalculator;
    private EECHeatingCalculatorEPW eecHeatingcalculatorEPW;
    private PECHeatingCalculatorEPW pecHeatingCalculatorEPW;

    private TSE_C_EPW tseCalculator;


    private PEC_PV_C_EP pec_pv_c_ep;
    private PECCooling_C_EPW pecCoolingCalc;
    private FansEnergyCalculatorEPW fansEnergyCalc;
    private MonthlyPumpEnergyCalculatorEPW pumpsEnergyCalc;

    private MontlyFlamesEnergyCalculatorEP flamesEnergyCalc;
    private PECAuxCalculatorEP pecAuxCalc;

    private CharacteristicEnergyConsumptionCalculatorEPW charCalc;

    /**
     * Each sub-calculator is created here once and reused by every calculate call; none is
     * replaced afterwards.
     */
    public CharacteristicEnergyConsumption_C_EPW()
    {
        gedTWCalculator = new GEDTapWater_C();
        genEffTWCalculator = new GenerationEfficiencyTapWaterCalculator();
        eecTWCalculator = new EECTapWaterCalculator();
        pecCalculator = new PECTapWaterCalculator();
        gedHeatingComposite = new GEDHeating_C_EPW();
        generationEfficiencyHeatingCalculator = new GenerationEfficiencyHeatingCalculatorEP();
        eecHeatingcalculatorEPW = new EECHeatingCalculatorEPW();
        pecHeatingCalculatorEPW = new PECHeatingCalculatorEPW();
        tseCalculator = new TSE_C_EPW();
        pec_pv_c_ep = new PEC_PV_C_EP();
        pecCoolingCalc = new PECCooling_C_EPW();
        fansEnergyCalc = new FansEnergyCalculatorEPW();
        pumpsEnergyCalc =new MonthlyPumpEnergyCalculatorEPW();
        flamesEnergyCalc = new MontlyFlamesEnergyCalculatorEP();
        pecAuxCalc = new PECAuxCalculatorEP();
        charCalc = new CharacteristicEnergyConsumptionCalculatorEPW();
    }
    public void calculate(EPWVolume epwVolume)
    {
        // All six F_Scale factors are set before any sub-calculator runs.
        EPW.calculate_F_Scale_Ep_Water(epwVolume);
        EPW.calculate_F_Scale_Ep_Aux(epwVolume);
        EPW.calculate_F_Scale_Ep_Cogen(epwVolume);
        EPW.calculate_F_Scale_Ep_Cool(epwVolume);
        EPW.calculate_F_Scale_Ep_Heat(epwVolume);
        EPW.calculate_F_Scale_Ep_P_PV(epwVolume);

        // PV and cooling PEC are calculated before the tap water and heating parts.
        pec_pv_c_ep.calculate(epwVolume);

        pecCoolingCalc.calculate(epwVolume);


        // GED and generation efficiency run for tap water first, then for heating; both pairs come
        // before TSE.
        gedTWCalculator.calculate(epwVolume);
        genEffTWCalculator.calculate(epwVolume);


        gedHeatingComposite.calculate(epwVolume);
        generationEfficiencyHeatingCalculator.calculate(epwVolume);


        // TSE runs between the generation efficiency steps and the EEC steps.
        tseCalculator.calculate(epwVolume);

        // EEC is calculated for heating and tap water, then PEC for both in the same order.
        eecHeatingcalculatorEPW.calculate(epwVolume);
        eecTWCalculator.calculate(epwVolume);

        pecHeatingCalculatorEPW.calculate(epwVolume);
        pecCalculator.calculate(epwVolume);

        // Flames, pumps and fans energy are calculated before the auxiliary PEC step that follows
        // them.
        flamesEnergyCalc.calculate(epwVolume);
        pumpsEnergyCalc.calculate(epwVolume);
        fansEnergyCalc.calculate(epwVolume);
        pecAuxCalc.calculate(epwVolume);


        // The characteristic consumption and its equivalent are calculated last, after every step
        // above.
        charCalc.calculate(epwVolume);

    }
}
