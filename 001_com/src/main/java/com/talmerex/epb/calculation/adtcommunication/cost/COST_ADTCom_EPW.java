/*
 * Works out the yearly energy cost of an EPW volume per end use (heating, cooling, auxiliary
 * energy and hot tap water) and their total, storing each on the volume's EPW results. As in the
 * EPU version, every part sums twelve monthly values weighted by an f_euro price that must already
 * be set. The total only reads the stored parts, so it must run after them. This version differs
 * in pricing tap water per node and in pricing all active cooling at the electricity tariff
 * instead of at each sector's cooling fuel.
 */
package com.talmerex.epb.calculation.adtcommunication.cost;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.calculation.formularium.cost.COST_Formul;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 *
 * The COST_ADTCom_EPW class communicates with the adts for providing the cost of energy for an EPW calculation.
 */
public class COST_ADTCom_EPW extends COST_ADTCom_EP {

    /**
     * Tap water takes the place that lighting has in the EPU total, and the other five parts are
     * the same.
     */
    public static void calculate_cost_tot_epw(EPWVolume adt){
         EPWVolumeResults resultEPW = adt.getResultsEPW();
         double result = 0.0;

         double cost_heat = resultEPW.get_cost_heat();
         double cost_cool = resultEPW.get_cost_cool();
         double cost_aux = resultEPW.get_cost_aux();
         double cost_water = resultEPW.get_cost_water();
         double cost_pv = resultEPW.get_cost_pv();
         double cost_wkk = resultEPW.get_cost_wkk();

         result = COST_Formul.calculate_cost_tot_epw(cost_heat, cost_cool, cost_aux, cost_water, cost_pv, cost_wkk);
         resultEPW.set_cost_tot(result);
    }

    public static void calculate_cost_heat_epw(EPWVolume epw){

        EPWVolumeResults resultEPW = epw.getResultsEPW();
        double result = 0.0;

         Iterator<EnergySectorEPW> iter_sect = epw.getEnergySectors().iterator();
         while (iter_sect.hasNext()){
            EnergySectorEPW sect = iter_sect.next();
            EnergySectorResultsEPW resultSect = sect.getResultsEPW();
            // Only heating sectors are summed here. Unlike the EPU heating cost, there is no
            // humidification term, and tap water is priced separately.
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
         resultEPW.set_cost_heat(result);
    }

      public static void calculate_cost_water(EPWVolume epw){
          EPWVolumeResults resultEPW = epw.getResultsEPW();
          double result = 0.0;

          // The volume is expected to have a tap water system. Each of its nodes carries its own
          // fuel, so nodes fed by different generators are priced separately.
          TapWaterSystem tapWater = epw.getTapWaterSystem();

          Iterator<TapNode> iter_node = tapWater.getTapNodes();
          while (iter_node.hasNext()){
                TapNode node = iter_node.next();
                TapNodeResults resultNode = node.getResults();

                double f_euro_pref = node.getFuel().get_f_euro();

                // Only the preferent share of each node's final energy is read. For example, 200
                // per month at 0.08 adds 192 over the year.
                for (int i = 0; i < 12; i++) {
                    double Q_water_nodei_final_m = resultNode.get_Q_water_nodei_final_m_pref(i);
                    result += Q_water_nodei_final_m * f_euro_pref;
                }
          }
          resultEPW.set_cost_water(result);
     }

      public static void calculate_cost_aux(EPWVolume epw) {
          EPWVolumeResults resultEPW = epw.getResultsEPW();
          double result = 0.0;

          double f_euro_elec = ((FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_euro();

          // Both electrical loads are pooled over the year before the single electricity pricing
          // step. Pilot flames are added to the priced result afterwards, so they keep their own
          // fuel price.
          for (int i = 0; i < 12; i++) {
              result += resultEPW.get_W_aux_heat_m(i);
              result += resultEPW.get_W_fans_m(i);
          }

          result = COST_Formul.calculate_cost_aux(f_euro_elec, result);

          Iterator<PilotFlame> iter = epw.getPilotFlames();
          while (iter.hasNext()){

              // TODO What if there are more than 1 Fuel sources for Flame???
              PilotFlame flame = iter.next();
              double f_euro = flame.getFuel().get_f_euro();

              // The pilot power (W) times the month length in Ms gives MJ, as for its energy and CO2;
              // times f_euro (per MJ) gives the cost.
              for (int i = 0; i < 12; i++) {
                  double Q_pilot_j = flame.get_Q_pilot_j();
                  Month month = Month.getMonth(i);
                  double t_month_j = month.getLength();
                  result += Q_pilot_j * f_euro * t_month_j;
              }
          }
          resultEPW.set_cost_aux(result);
      }

      public static void calculate_cost_cool_epw(EPWVolume epw) {
        EPWVolumeResults resultEPW = epw.getResultsEPW();
        double result = 0.0;

        double f_euro_elec = ((FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_euro();
        
        Iterator<EnergySectorEPW> iter_sect = epw.getEnergySectors().iterator();
        while (iter_sect.hasNext()){
            EnergySectorEPW sect = iter_sect.next();
            EnergySectorResultsEPW resultSect = sect.getResultsEPW();

            // Only sectors with active cooling count, and only their preferent energy. The sum
            // stays unpriced until the formula call below; for example, 300 per month in one
            // sector gives 3600 before pricing.
            if (sect.isActiveCoolingUsed()){
                for (int i = 0; i < 12; i++) {
                    double Q_cool_final_seci_m_pref = resultSect.get_Q_cool_final_seci_m_pref(i);
                    result += Q_cool_final_seci_m_pref;
                }
            }
        }

        // Cooling energy is priced at the electricity tariff.
        result = COST_Formul.calculate_cost_cool_epw(f_euro_elec, result);
        resultEPW.set_cost_cool(result);
    }
}
