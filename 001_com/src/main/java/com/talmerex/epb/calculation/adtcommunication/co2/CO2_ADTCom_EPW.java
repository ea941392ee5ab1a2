package com.talmerex.epb.calculation.adtcommunication.co2;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.calculation.formularium.co2.CO2_Formul;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 * Class to extract and map the data needed to calculate the CO2 results for the EPW volume to the EPCalculator. After using the formulas it
 * also writes the results back to the ADT.
 */

public class CO2_ADTCom_EPW
{
    public CO2_ADTCom_EPW()
    {
        super();
    }

    /**
     * Combines the six partial emissions stored on the results, so heat, cool, aux, water, pv and
     * wkk must already be calculated.
     */
    public static void calculate_emission_tot_epw(EPWVolume adt)
    {
        //---------get ptr
        EPWVolumeResults results = adt.getResultsEPW();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        double emission_heat = results.get_emission_heat();
        double emission_cool = results.get_emission_cool();
        double emission_aux = results.get_emission_aux();
        double emission_water = results.get_emission_water();
        double emission_pv = results.get_emission_pv();
        double emission_wkk = results.get_emission_wkk();
        //---------calulate
        result = CO2_Formul.calculate_emission_tot_epw(emission_heat, emission_cool, emission_aux, emission_water, emission_pv, emission_wkk);
        //---------write to object
        results.set_emission_tot(result);
    }

    public static void calculate_emission_heat_epw(EPWVolume epwVolume)
    {
        //---------get ptr
        EPWVolumeResults results = epwVolume.getResultsEPW();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        Iterator energySectors = epwVolume.getEnergySectors().iterator();
        // Per sector and month, preferred final heat is weighted by that sector's heating fuel
        // factor and burning value.
        while (energySectors.hasNext())
        {
            EnergySectorEPW energySector = (EnergySectorEPW) energySectors.next();
            EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();
            double f_co2_pref = energySector.getHeatingSystem().getFuel().get_f_co2();
            // Non-preferred factors are fixed at 0, so only the preferred part counts.
            double f_co2_npref = 0;
            double f_l_dividedby_h_pref = energySector.getHeatingSystem().getFuel().getBurningValue();
            double f_l_dividedby_h_npref = 0;
            //at energysector level always monthly input
            for (int i = 0; i < 12; i++)
            {
                //add impact pref
                result += (energySectorResultsEPW.get_Q_heat_final_seci_m_pref(i) * f_co2_pref * f_l_dividedby_h_pref);
                //add impact npref
                result += (energySectorResultsEPW.get_Q_heat_final_seci_m_npref(i) * f_co2_npref * f_l_dividedby_h_npref);
            }
        }
        //---------calulate
        //at energysector level no  monthly result
        //---------write to object
        results.set_emission_heat(result);
    }

    public static void calculate_emission_water(EPWVolume epwVolume)
    {
        //---------get ptr
        EPWVolumeResults results = epwVolume.getResultsEPW();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        TapWaterSystem tapWaterSystem = epwVolume.getTapWaterSystem();
        //loop through all tap nodes, monthly input
        Iterator tapNodes = tapWaterSystem.getTapNodes();
        // The volume must have a tap water system, as it is dereferenced without a check; with no
        // tap nodes the stored emission is 0.
        while (tapNodes.hasNext())
        {
            TapNode tapNode = (TapNode) tapNodes.next();
            TapNodeResults tapNodeResults = tapNode.getResults();
            // Nodes without a fuel are skipped and add nothing.
            if (tapNode.getFuel() != null)
            {
                double f_co2_pref = tapNode.getFuel().get_f_co2();
                double f_l_dividedby_h_pref = tapNode.getFuel().getBurningValue();
                //only the preferred part is taken into account
                for (int i = 0; i < 12; i++)
                {
                    //add impact pref
                    result += (tapNodeResults.get_Q_water_nodei_final_m_pref(i) * f_co2_pref * f_l_dividedby_h_pref);
                }
            }
        }

        //---------calulate
        //at energysector level no  monthly result
        //---------write to object
        results.set_emission_water(result);
    }

    public static void calculate_emission_aux(EPWVolume epwVolume)
    {
        //---------get ptr
        EPWVolumeResults results = epwVolume.getResultsEPW();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        //Q_aux
        double f_co2_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_co2();
        //sum the auxiliary electricity

        for (int i = 0; i < 12; i++)
        {
            //add aux heat
            result += results.get_W_aux_heat_m(i);
            //add fans
            result += results.get_W_fans_m(i);
        }
        // Aux electricity is converted once here; pilot flames are added after as emissions, so
        // they must stay below this call.
        result = CO2_Formul.calculate_emission_aux(f_co2_elec, result);
        //pilot systems
        Iterator pilotFlames = epwVolume.getPilotFlames();
        while (pilotFlames.hasNext())
        {
            PilotFlame pilotFlame = (PilotFlame) pilotFlames.next();
            double f_co2 = pilotFlame.getFuel().get_f_co2();
            double f_l_dividedby_h = pilotFlame.getFuel().getBurningValue();
            for (int i = 0; i < 12; i++)
            {
                // Month length scales the pilot value, giving a year of Q_pilot_j times f_co2
                // times burning value times the twelve lengths summed.
                result += ((pilotFlame.get_Q_pilot_j()) * f_co2 * f_l_dividedby_h * Month.getMonth(i).getLength());
            }
        }
        //---------write to object
        results.set_emission_aux(result);
    }

    public static void calculate_emission_cool_epw(EPWVolume epwVolume)
    {
        //---------get ptr
        EPWVolumeResults results = epwVolume.getResultsEPW();
        //---------init helpers
        double result = 0;
        //---------gather inputs
        double f_co2_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_co2();
        // Unlike heating, cooling here sums raw preferred final energy of actively cooled sectors
        // and converts the total once with the electricity factor; no sector fuel is read.
        Iterator energySectors = epwVolume.getEnergySectors().iterator();
        while (energySectors.hasNext())
        {
            EnergySectorEPW energySectorEPW = (EnergySectorEPW) energySectors.next();
            EnergySectorResultsEPW energySectorResultsEPW = energySectorEPW.getResultsEPW();
            //verify if cooling is used.
            if (energySectorEPW.isActiveCoolingUsed())
            {
                //at energysector level always monthly input
                for (int i = 0; i < 12; i++)
                {
                    //add impact pref
                    result += (energySectorResultsEPW.get_Q_cool_final_seci_m_pref(i));
                }
            }
        }
        // The electricity factor applies to the whole annual sum, after all sectors are added.
        result = CO2_Formul.calculate_emission_cool_epw(f_co2_elec, result);
        //---------write to object
        results.set_emission_cool(result);
    }
}
