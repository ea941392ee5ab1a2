/*
 * Builds monthly internal gains for EPU energy sectors in stages stored in the sector's EPU
 * results. Design occupancy and the lighting ratio are set once per sector. Then a heat flow PHI
 * is computed per month for heating and for cooling, and it is converted into monthly gains Q_i
 * using the month length. Each stage reads what the previous stage stored. So
 * calculate_n_design_seci and calculate_r_light_seci come before the PHI methods, and those come
 * before the Q_i methods for the same month.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.InternalGainsFormulaEPU;
import com.talmerex.epb.data.Month;

import java.util.Iterator;

public class InternalGainsEPU extends InternalGains {

    public static void calculate_Q_i_heat_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double PHI_i_heat_seci_m = energySectorResults.get_PHI_i_heat_seci_m(month);
        // Month.getMonth maps the month number to its calendar data, and the same length feeds
        // both the heat flow and the gain formulas.
        double t_m = Month.getMonth(month).getLength();
        
        double result = InternalGainsFormulaEPU.calculate_Q_i_seci_m(PHI_i_heat_seci_m, t_m);
        energySectorResults.set_Q_i_heat_seci_m(month, result);
    }
    
    public static void calculate_Q_i_cool_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double PHI_i_cool_seci_m = energySectorResults.get_PHI_i_cool_seci_m(month);
        double t_m = Month.getMonth(month).getLength();
        
        double result = InternalGainsFormulaEPU.calculate_Q_i_seci_m(PHI_i_cool_seci_m, t_m);
        energySectorResults.set_Q_i_cool_seci_m(month, result);
    }

    public static void calculate_PHI_i_heat_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        
        // These fixed factors are the same in the cooling variant; only occupancy, floor area,
        // lighting and fan data come from the sector.
        double f_real_seci = 0.3;
        double f_pres_seci = 0.3;
        double n_design_seci = energySectorResults.get_n_design_seci();
        double q_i_app = 3.0;
        double A_f_seci = energySectorResults.get_A_f();
        double r_light_seci = energySectorResults.get_r_light_seci();
        double W_light_seci = energySectorResults.get_W_light_seci();
        // The heating fan ratio is the only input that differs from calculate_PHI_i_cool_seci_m.
        double r_fans_heat_seci = energySectorResults.get_r_fans_heat();
        double W_fans_seci_m = energySectorResults.get_W_fans_seci_m(month);
        double t_m = Month.getMonth(month).getLength();
        
        double result = InternalGainsFormulaEPU.calculate_PHI_i_heat_seci_m(f_real_seci, f_pres_seci, n_design_seci, q_i_app, A_f_seci, r_light_seci, W_light_seci, r_fans_heat_seci, W_fans_seci_m, t_m);
        
        energySectorResults.set_PHI_i_heat_seci_m(month, result);
    }

    public static void calculate_PHI_i_cool_seci_m(int month, EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        
        double f_real_seci = 0.3;
        double f_pres_seci = 0.3;
        double n_design_seci = energySectorResults.get_n_design_seci();
        double q_i_app = 3.0;
        double A_f_seci = energySectorResults.get_A_f();
        double r_light_seci = energySectorResults.get_r_light_seci();
        double W_light_seci = energySectorResults.get_W_light_seci();
        double r_fans_cool_seci = energySectorResults.get_r_fans_cool();
        double W_fans_seci_m = energySectorResults.get_W_fans_seci_m(month);
        double t_m = Month.getMonth(month).getLength();

        double result = InternalGainsFormulaEPU.calculate_PHI_i_cool_seci_m(f_real_seci, f_pres_seci, n_design_seci, q_i_app, A_f_seci, r_light_seci, W_light_seci, r_fans_cool_seci, W_fans_seci_m, t_m);
        
        energySectorResults.set_PHI_i_cool_seci_m(month, result);
    }

    public static void calculate_n_design_seci(EnergySectorEPU energySector){
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        
        // Sums over human spaces only, taking for each the larger of its design person count and
        // its calculated person count. For example, spaces with (4 design, 6 calculated) and (3,
        // 2) give 6 + 3 = 9. Other space types are skipped, and a sector with no human spaces
        // stores 0.0.
        double result = 0.0;
        Object space = null;
        Iterator spaces = energySector.getSpaces();
        while(spaces.hasNext()){
            space = spaces.next();
            if(space instanceof HumanSpace){
                 result = result + Math.max(((HumanSpace) space).get_n_pers_design(), ((HumanSpace) space).getSpaceResults().get_n_pers_calc());
            }
        }
        
        energySectorResultsEPU.set_n_design_seci(result);
    }
    
    public static void calculate_r_light_seci(EnergySectorEPU energySector){
        
        boolean min70 = energySector.isAtLeast70PercentOfArmaturesVented();
        
        // Custom lighting gives 0.5 when at least 70 percent of the armatures are vented, and 1.0
        // otherwise. Any other calculation type gives 0.3 whatever the venting.
        double result = 0.0;
        if(energySector.isIlluminationCalculationTypeCustom()){
            if(min70){
                result = 0.5;
            } else {
                result = 1.0;
            }
        } else {
            result = 0.3;
        }
        
        energySector.getResultsEPU().set_r_light_seci(result);
        
    }
    
}
