/*
 * Works out the yearly energy cost of an EPU volume per end use (heating, cooling, auxiliary
 * energy and lighting) and then their total, storing each on the volume's EPU results. Each method
 * sums twelve monthly values from the results objects and weights them by an f_euro price that
 * must already have been set. That price is either the shared electricity setting or the fuel of
 * the system concerned. Heating, cooling and pilot-flame parts are multiplied out here, while
 * lighting, fan and auxiliary-heat electricity go through COST_Formul. The total reads the stored
 * parts back, so it must run last.
 */
package com.talmerex.epb.calculation.adtcommunication.cost;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.cost.COST_Formul;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 *
 * The COST_ADTCom_EPU class communicates with the adts for providing the cost of energy for a Energy Performance along Use(EPU) calculation.
 */
public class COST_ADTCom_EPU extends COST_ADTCom_EP {

    /**
     * Reads the six parts from the results object rather than recomputing them, so a part not yet
     * calculated enters the total with whatever value it currently holds.
     */
    public static void calculate_cost_tot_epu(EPUVolume adt){
         EPUVolumeResults resultEPU = adt.getResultsEPU();
         double result = 0.0;

         double cost_heat = resultEPU.get_cost_heat();
         double cost_cool = resultEPU.get_cost_cool();
         double cost_aux = resultEPU.get_cost_aux();
         double cost_light = resultEPU.get_cost_light();
         double cost_pv = resultEPU.get_cost_pv();
         double cost_wkk = resultEPU.get_cost_wkk();

         result = COST_Formul.calculate_cost_tot_epu(cost_heat, cost_cool, cost_aux, cost_light, cost_pv, cost_wkk);
         resultEPU.set_cost_tot(result);
    }

    public static void calculate_cost_light_epu(EPUVolume epu) {
        EPUVolumeResults resultEPU = epu.getResultsEPU();
        double result = 0.0;

        // Lighting is priced only at the electricity tariff from the shared setting, not at any
        // system's own fuel.
        double f_euro_elec = ((FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_euro();
        double W_light = resultEPU.get_W_light();

        result = COST_Formul.calculate_cost_light_epu(f_euro_elec, W_light);
        resultEPU.set_cost_light(result);
    }

     public static void calculate_cost_heat_epu(EPUVolume epu) {
         EPUVolumeResults resultEPU = epu.getResultsEPU();
         double result = 0.0;

         Iterator<EnergySectorEPU> iter_sect = epu.getEnergySectors().iterator();
         while (iter_sect.hasNext()) {
             EnergySectorEPU sect = iter_sect.next();
             EnergySectorResultsEPU resultSect = sect.getResultsEPU();

             // Each sector is priced at its own heating system's fuel, so sectors on different
             // fuels are weighted separately before being summed. For example, 1000 per month at
             // 0.05 adds 600 for the year.
             double f_euro_pref = sect.getHeatingSystem().getFuel().get_f_euro();
             // TODO : determine f_e_func_not_pref!
             double f_euro_npref = 0.0;

            for (int i = 0; i < 12; i++) {
                double Q_heat_final_seci_m_pref = resultSect.get_Q_heat_final_seci_m_pref(i);
                double Q_heat_final_seci_m_npref = resultSect.get_Q_heat_final_seci_m_npref(i);
                result += Q_heat_final_seci_m_pref * f_euro_pref;
                result += Q_heat_final_seci_m_npref * f_euro_npref;
            }
         }
         
         // Humidification:
        Iterator<HumidificationSystem> iter_humid_sys = epu.getHumidificationSystemIterator();
        // Humidification heat is added to the same running total as the sectors, with each system
        // priced at its heating system's fuel. Only the preferent share is read here.
        while (iter_humid_sys.hasNext()) {
            HumidificationSystem humid_sys = iter_humid_sys.next();
            HumidificationSystemResults results = humid_sys.getResults();

            double f_euro_pref = humid_sys.getHeatingSystem().getFuel().get_f_euro();

            for (int i = 0; i < 12; i++) {
                double Q_hum_final_j_m_pref = results.get_Q_hum_final_j_m_pref(i);
                result += Q_hum_final_j_m_pref * f_euro_pref;
            }
        }

         resultEPU.set_cost_heat(result);
    }

     public static void calculate_cost_aux_epu(EPUVolume epu){
         EPUVolumeResults resultEPU = epu.getResultsEPU();
         double result = 0.0;

         double f_euro_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_euro();

         // Fan and auxiliary-heat electricity for all twelve months is pooled first and priced
         // once with the electricity tariff.
         for (int i = 0; i < 12; i++) {
            result += resultEPU.get_W_aux_heat_m(i);
            result += resultEPU.get_W_fans_m(i);
        }

        result = COST_Formul.calculate_cost_aux(f_euro_elec, result);

        // Pilot flame costs come after the COST_Formul call and are added to its result, so each
        // flame is priced only with its own fuel.
        Iterator<PilotFlame> iter = epu.getPilotFlames();
        while (iter.hasNext()) {

            // TODO What if there are more than 1 Fuel sources for Flame???
            PilotFlame flame = iter.next();
            double f_euro = flame.getFuel().get_f_euro();

            // Q_pilot_j (W) is the same every month and is scaled by the month length in Ms. For
            // example, 80 × 0.01 × 2.6784 gives 2.14 for a 31-day month.
            for (int i = 0; i < 12; i++) {
                double Q_pilot_j = flame.get_Q_pilot_j();
                Month month = Month.getMonth(i);
                double t_month_j = month.getLength();
                result += Q_pilot_j * f_euro * t_month_j;
            }
        }
        resultEPU.set_cost_aux(result);
    }

     public static void calculate_cost_cool_epu(EPUVolume epu){
        EPUVolumeResults resultEPU = epu.getResultsEPU();
        double result = 0.0;

        Iterator<EnergySectorEPU> iter_sect = epu.getEnergySectors().iterator();
        while (iter_sect.hasNext()) {
            EnergySectorEPU sect = iter_sect.next();
            EnergySectorResultsEPU resultSect = sect.getResultsEPU();

            double f_euro_epu_pref = sect.getCoolingSystem().getFuel().get_f_euro();
            // TODO : determine f_e_func_not_pref!
            double f_e_func_npref = 0.0;
            
            // Only sectors that use active cooling contribute, and each is priced at its own
            // cooling system's fuel, unlike the EPW variant, which uses the electricity tariff.
            if (sect.isActiveCoolingUsed()){
                for (int i = 0; i < 12; i++) {
                    double Q_cool_final_seci_m_pref = resultSect.get_Q_cool_final_seci_m_pref(i);
                    double Q_cool_final_seci_m_npref = resultSect.get_Q_cool_final_seci_m_npref(i);
                    result += Q_cool_final_seci_m_pref * f_euro_epu_pref;
                    result += Q_cool_final_seci_m_npref * f_e_func_npref;
                }
            }
        }

        resultEPU.set_cost_cool(result);
    }

}
