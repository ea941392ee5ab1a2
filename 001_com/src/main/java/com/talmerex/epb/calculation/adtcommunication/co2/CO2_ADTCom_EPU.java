package com.talmerex.epb.calculation.adtcommunication.co2;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.co2.CO2_Formul;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 * Class to extract and map the data needed to calculate the CO2 results for the EPU volume to the EPCalculator. After using the formulas it
 * also writes the results back to the ADT.
 */

public class CO2_ADTCom_EPU
{


    public CO2_ADTCom_EPU()
    {
        super();
    }

    /**
     * Reads the six partial emissions already stored on the results, so the heat, cool, aux,
     * light, pv and wkk steps must run before this one or their old values are combined.
     */
    public static void calculate_emission_tot_epu(EPUVolume adt)
    {
        //---------get ptr
        EPUVolumeResults results = adt.getResultsEPU();
        //---------init helpers
        double result = 0;
        //---------gather inputs

        double emission_heat = results.get_emission_heat();
        double emission_cool = results.get_emission_cool();
        double emission_aux = results.get_emission_aux();
        double emission_light = results.get_emission_light();
        double emission_pv = results.get_emission_pv();
        double emission_wkk = results.get_emission_wkk();

        //---------calulate
        result = CO2_Formul.calculate_emission_tot_epu(emission_heat, emission_cool, emission_aux, emission_light, emission_pv, emission_wkk);
        //---------write to object
        results.set_emission_tot(result);
    }

    public static void calculate_emission_light_epu(EPUVolume epuVolume)
    {
        //---------get ptr
        EPUVolumeResults results = epuVolume.getResultsEPU();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        double f_co2_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_co2();
        // W_light comes from the results object, so lighting electricity has to be written before
        // this runs.
        double W_light = results.get_W_light();

        //---------calulate
        result = CO2_Formul.calculate_cost_light_epu(f_co2_elec, W_light);
        //---------write to object
        results.set_emission_light(result);
    }

    public static void calculate_emission_heat_epu(EPUVolume epuVolume)
    {
        //---------get ptr
        EPUVolumeResults results = epuVolume.getResultsEPU();
        //---------init helpers
        double result = 0;

        //---------gather inputs
        Iterator energySectors = epuVolume.getEnergySectors().iterator();
        // Sums over every sector and month: final heat of the preferred part times that sector's
        // heating fuel factor and burning value.
        while (energySectors.hasNext())
        {
            EnergySectorEPU energySector = (EnergySectorEPU) energySectors.next();
            EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
            double f_co2_pref = energySector.getHeatingSystem().getFuel().get_f_co2();
            double burningValue_pref = energySector.getHeatingSystem().getFuel().getBurningValue();
            // Non-preferred factors are fixed at 0, so the npref term adds nothing to the total.
            double f_co2_npref = 0;
            double burningValue_npref = 0;
            //at energysector level always monthly input
            for (int i = 0; i < 12; i++)
            {
                //add impact pref
                result += (energySectorResultsEPU.get_Q_heat_final_seci_m_pref(i) * f_co2_pref * burningValue_pref);
                //add impact npref
                result += (energySectorResultsEPU.get_Q_heat_final_seci_m_npref(i) * f_co2_npref * burningValue_npref);
            }
        }
        // Humidifier heat accumulates into the same total, so emission_heat covers sectors and
        // humidifiers together; only the preferred part is counted.
        Iterator humidifiers = epuVolume.getHumidificationSystemIterator();
        while (humidifiers.hasNext())
        {
            HumidificationSystem humidificationSystem = (HumidificationSystem) humidifiers.next();
            HumidificationSystemResults humidificationSystemResults = humidificationSystem.getResults();
            double f_co2_pref = humidificationSystem.getHeatingSystem().getFuel().get_f_co2();
            double burningValue_pref = humidificationSystem.getHeatingSystem().getFuel().getBurningValue();
            //only the preferred part is taken into account, monthly input
            for (int i = 0; i < 12; i++)
            {
                //add impact pref
                result += (humidificationSystemResults.get_Q_hum_final_j_m_pref(i) * f_co2_pref * burningValue_pref);
            }
        }

        //---------calulate
        //at energysector level no  monthly result

        //---------write to object
        results.set_emission_heat(result);
    }

    public static void calculate_emission_aux_epu(EPUVolume epuVolume)
    {
        //---------get ptr
        EPUVolumeResults results = epuVolume.getResultsEPU();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        double f_co2_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_co2();

        //sum the auxiliary electricity
        for (int i = 0; i < 12; i++)
        {
            //add aux heat
            result += results.get_W_aux_heat_m(i);
            //add fans
            result += results.get_W_fans_m(i);
        }
        // Electric auxiliaries are summed first and converted once with the electricity factor.
        // The pilot flame terms below are already emissions and are added afterwards, so moving
        // them above this call would run them through the electricity conversion too.
        result = CO2_Formul.calculate_emission_aux(f_co2_elec, result);

        //pilot systems
        Iterator pilotFlames = epuVolume.getPilotFlames();
        while (pilotFlames.hasNext())
        {
            PilotFlame pilotFlame = (PilotFlame) pilotFlames.next();
            double f_co2 = pilotFlame.getFuel().get_f_co2();
            double burningValue = pilotFlame.getFuel().getBurningValue();
            for (int i = 0; i < 12; i++)
            {
                // Each month adds the pilot value scaled by that month's length, so a year amounts
                // to Q_pilot_j times f_co2 times burning value times the sum of the twelve
                // lengths.
                result += ((pilotFlame.get_Q_pilot_j()) * f_co2 * burningValue * Month.getMonth(i).getLength());
            }
        }
        //---------write to object
        results.set_emission_aux(result);
    }

    public static void calculate_emission_cool_epu(EPUVolume epuVolume)
    {
        //---------get ptr
        EPUVolumeResults results = epuVolume.getResultsEPU();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        Iterator energySectors = epuVolume.getEnergySectors().iterator();
        while (energySectors.hasNext())
        {
            EnergySectorEPU energySectorEPU = (EnergySectorEPU) energySectors.next();
            EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
            // Factors are read for every sector, including those without active cooling, so each
            // sector needs a cooling system with a fuel.
            double f_co2_pref = energySectorEPU.getCoolingSystem().getFuel().get_f_co2();
            double burningValue_pref = energySectorEPU.getCoolingSystem().getFuel().getBurningValue();
            double f_co2_npref = 0;
            double burningValue_npref = 0;
            //verify if cooling is used.
            if (energySectorEPU.isActiveCoolingUsed())
            {
                //at energysector level always monthly input
                for (int i = 0; i < 12; i++)
                {
                    //add impact pref
                    result += (energySectorResultsEPU.get_Q_cool_final_seci_m_pref(i) * f_co2_pref * burningValue_pref);
                    //add impact npref
                    result += (energySectorResultsEPU.get_Q_cool_final_seci_m_npref(i) * f_co2_npref * burningValue_npref);
                }
            }
        }
        //---------calulate
        //at energysector level no  monthly result

        //---------write to object
        results.set_emission_cool(result);
    }
}
