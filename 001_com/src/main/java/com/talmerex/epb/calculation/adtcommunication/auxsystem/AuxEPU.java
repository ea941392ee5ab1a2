/*
 * Fills the monthly and annual fan and pump results of energy sectors and their volumes through
 * static steps. Most quantities follow one pattern: a per-item method adds its value to a running
 * sum on a parent result object, and a later method copies that sum into the final field. All
 * contributions must therefore be added before the copy, and each only once. Sector fan power is
 * either the default P_def_seci or the sum of per-fan contributions. The running fraction
 * f_fans_seci_m is either fixed or built from a monthly cooling balance. Fan energy combines
 * power, fraction and month length, and pump energy uses the heated and cooled floor area totals.
 */
package com.talmerex.epb.calculation.adtcommunication.auxsystem;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.auxsystem.AuxEPUFormula;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

import java.util.Iterator;

public class AuxEPU {

    public static void calculate_r_heat_and_coolm(EnergySectorEPU energySectorEPU) {
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
        VentilationSystemEP system = energySectorEPU.getParentVentilationZoneEPU().getVentilationSystem();
        double result = 0.0;
        if (energySectorEPU.isVentilationCalcTypeCharacteristic()) {
            result = system.get_r_fans_heat_seci_charact();
        } else {
            result = system.get_r_fans_heat_seci_default();
        }
        // Cooling and heating ratios get the same value, and both branches read it from the
        // system's heating getters.
        energySectorResultsEPU.set_r_fans_cool(result);
        energySectorResultsEPU.set_r_fans_heat(result);
    }

    public static void calculate_W_fans_m(int month, EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        // Reads the sum that the W_fans_seci_m variants add to, so every sector of the volume must
        // be processed for this month first.
        double result = epuVolumeResults.get_W_fans_m_sum(month);
        epuVolumeResults.set_W_fans_m(month, result);
    }

    public static void calculate_W_fans_seci_m_default(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        EPUVolumeResults epuVolumeResults = energySector.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();
        double P_def_seci = energySectorResultsEPU.get_P_def_seci();
        double f_fans_seci_m = energySectorResultsEPU.get_f_fans_seci_m(month);
        double t_m = Month.getMonth(month).getLength();

        // P_def_seci from calculate_P_def_seci and f_fans_seci_m for this month must be set before
        // this runs.
        double result = AuxEPUFormula.calculate_W_fans_seci_m_default(P_def_seci, f_fans_seci_m, t_m);

        //set values
        energySectorResultsEPU.set_W_fans_seci_m(month, result);

        //add to sum
        epuVolumeResults.add_W_fans_m_sum(month, result);
    }

    public static void calculate_W_fans_seci_m_system_A(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        EPUVolumeResults epuVolumeResults = energySector.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();
        // Fan energy is zero here, but it is still stored and added so that the sector and the
        // volume sum have a value for the month.
        double result = 0.0;

        energySectorResultsEPU.set_W_fans_seci_m(month, result);

        //add to sum
        epuVolumeResults.add_W_fans_m_sum(month, result);
    }

    public static void calculate_P_def_seci(EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        // The zone's ventilation system must be a VentilationSystemC, otherwise this cast throws
        // ClassCastException.
        double C_sys = ((VentilationSystemC) energySector.getParentVentilationZoneEPU().getVentilationSystem()).get_C_sys();
        double V_supply_seci_design = energySectorResultsEPU.get_V_supply_seci_design();
        double result = AuxEPUFormula.calculate_P_def_seci(C_sys, V_supply_seci_design);
        energySectorResultsEPU.set_P_def_seci(result);
    }

    public static void calculate_W_fans_seci_m_charact(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        EPUVolumeResults epuVolumeResults = energySector.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();
        // Holds the contributions added by calculate_W_fans_j_m, so every fan serving this sector
        // must be processed for the month first.
        double result = energySectorResultsEPU.get_W_fans_j_m_sum(month);

        //set values
        energySectorResultsEPU.set_W_fans_seci_m(month, result);
        //add to sum
        epuVolumeResults.add_W_fans_m_sum(month, result);
    }

    public static void calculate_W_fans_j_m(int month, FanEPU fanEPU) {
        //Fan atributes
        double f_ctrl_j = fanEPU.get_f_ctrl_j_final();
        double P_instal_j = fanEPU.get_P_instal_j();
        double V_j = fanEPU.get_V_j();
        //Other attributes
        double t_m = Month.getMonth(month).getLength();

        EnergySectorEPU energySectorEPU = null;
        EnergySectorResultsEPU energySectorResultsEPU = null;

        // A fan can serve several sectors, and each gets its own share through V_seci_j added to
        // its per-fan sum, so processing a fan twice in one month counts it twice.
        Iterator energySectors = fanEPU.getEnergySectors();
        while (energySectors.hasNext()) {
            energySectorEPU = (EnergySectorEPU) energySectors.next();
            energySectorResultsEPU = energySectorEPU.getResultsEPU();
            //Energy sector attributes
            double V_seci_j = fanEPU.get_V_seci_j(energySectorEPU);
            double f_fans_seci_m = energySectorResultsEPU.get_f_fans_seci_m(month);
            double result = AuxEPUFormula.calculate_W_fans_j_m(f_ctrl_j, P_instal_j, V_seci_j, V_j, f_fans_seci_m, t_m);
            energySectorResultsEPU.add_W_fans_j_m_sum(month, result);
        }
    }

    public static void calculate_f_fans_seci_m_non_auto(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        // The non-automatic fraction is the constant f_vent_heat, so every month gets the same
        // value.
        double result = energySectorResultsEPU.get_f_vent_heat();
        energySectorResultsEPU.set_f_fans_seci_m(month, result);
    }

    public static void calculate_f_fans_seci_m_auto(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU energySectorResultsEPU = energySector.getResultsEPU();
        double f_vent_heat = energySectorResultsEPU.get_f_vent_heat();
        double f_calc_seci_m = energySectorResultsEPU.get_f_calc_seci_m(month);
        // f_calc_seci_m for this month must already be set by calculate_f_calc_seci_m.
        double result = AuxEPUFormula.calculate_f_fans_seci_m_auto(f_vent_heat, f_calc_seci_m);
        energySectorResultsEPU.set_f_fans_seci_m(month, result);
    }

    public static void calculate_W_pumps_m(int month, EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        double t_m = Month.getMonth(month).getLength();

        double result = 0.0;
        double sum_A_f_seci = epuVolumeResults.get_A_f_heat_secs();
        double sum_A_f_secj = epuVolumeResults.get_A_f_cool_secs();
        double f_ctrl_heat = epuVolume.get_f_ctrl_heat();
        double f_ctrl_cool = epuVolume.get_f_ctrl_cool();

        // Needs the floor area totals from calculate_A_f_heat_secs and calculate_A_f_cool_secs.
        result = AuxEPUFormula.calculate_W_pumps_m(t_m, sum_A_f_seci, sum_A_f_secj, f_ctrl_heat, f_ctrl_cool);
        // The same monthly pump value is stored both as W_aux_heat_m and as W_pumps_m.
        epuVolumeResults.set_W_aux_heat_m(month, result);
        epuVolumeResults.set_W_pumps_m(month, result);
    }

    public static void calculate_W_pumps_a(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        double A_f_seci = epuVolumeResults.get_A_f_heat_secs();
        double A_f_secj = epuVolumeResults.get_A_f_cool_secs();
        double f_ctrl_heat = epuVolume.get_f_ctrl_heat();
        double f_ctrl_cool = epuVolume.get_f_ctrl_cool();

        // The formula takes the heating pair before the cooling pair, an argument order that
        // differs from calculate_W_pumps_m.
        double result = AuxEPUFormula.calculate_W_pumps_a(f_ctrl_heat, A_f_seci, f_ctrl_cool, A_f_secj);
        epuVolumeResults.set_W_pumps_a(result);
    }

    public static void calculate_A_f_heat_secs(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        // Correct only after calculate_A_f_heat_secs_sum has run once for each heated sector,
        // since a repeated call for a sector adds its area again.
        double result = epuVolumeResults.get_A_f_heat_secs_sum();
        epuVolumeResults.set_A_f_heat_secs(result);
    }

    public static void calculate_A_f_heat_secs_sum(EnergySectorEPU energySectorEPU) {
        EPUVolume epuVolume = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume();
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        double result = energySectorEPU.getResultsEPU().get_A_f();
        epuVolumeResults.add_A_f_heat_secs_sum(result);
    }

    public static void calculate_A_f_cool_secs(EPUVolume epuVolume) {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        double result = epuVolumeResults.get_A_f_cool_secs_sum();
        epuVolumeResults.set_A_f_cool_secs(result);
    }

    public static void calculate_A_f_cool_secs_sum(EnergySectorEPU energySectorEPU) {
        EPUVolume epuVolume = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume();
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        // Works like the heated total but feeds the cooled area sum, so a sector counted for both
        // heating and cooling adds its area to each.
        double result = energySectorEPU.getResultsEPU().get_A_f();
        epuVolumeResults.add_A_f_cool_secs_sum(result);
    }

    public static void calculate_f_calc_seci_m(int month, EnergySectorEPU energySectorEPU) {
        EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
        double Q_S_cool_seci_m = results.get_Q_s_cool_seci_m(month);
        double V_in_exf_cool_seci_m = results.get_V_in_exfilt_cool_seci();

        // lambda, f_press_seci, f_real_seci, theta_i_cool and q_i_app are fixed in the code rather
        // than read from the sector.
        double lambda = 1.5;
        double Q_T_cool_seci_m = results.get_Q_T_cool_seci_m(month);
        double r_preh_cool_seci_m = energySectorEPU.getParentVentilationZoneEPU().getResultsEPU().get_r_preh_cool_zonez();

        // The design supply flow serves as the monthly supply flow.
        double V_supply_seci_m = results.get_V_supply_seci_design();
        double f_press_seci = 0.3;
        double f_real_seci = 0.3;
        double n_design_seci = results.get_n_design_seci();
        double t_m = Month.getMonth(month).getLength();
        // The monthly outdoor temperature always comes from the Belgium data.
        double theta_e_V_cool_m = Country.BELGIUM.getAvgTemperatureAir(month);
        double theta_i_cool = 23;
        double A_f_seci = results.get_A_f();
        // P_fans_seci_m and r_fans_cool for this month must be set before this runs, together with
        // the cooling gains and losses read above.
        double P_fans_seci = results.get_P_fans_seci_m(month);
        double q_i_app = 3.00;
        double r_fans_cool_seci = results.get_r_fans_cool();

        double r_light_seci = results.get_r_light_seci();
        double W_light_seci = results.get_W_light_seci();

        double result = AuxEPUFormula.calculate_f_calc_seci_m(lambda, Q_S_cool_seci_m, Q_T_cool_seci_m, V_in_exf_cool_seci_m, r_preh_cool_seci_m, V_supply_seci_m, theta_i_cool, theta_e_V_cool_m, t_m, f_real_seci, f_press_seci, n_design_seci, q_i_app, A_f_seci, r_light_seci, W_light_seci, r_fans_cool_seci, P_fans_seci);
        results.set_f_calc_seci_m(month, result);
    }

    public static void calculate_P_fanj_seci_m_char(int month, FanEPU fan, EnergySectorEPU energySector) {
        double f_ctrl_j = fan.get_f_ctrl_j_final();
        double P_instal_j = fan.get_P_instal_j();
        double V_j = fan.get_V_j();

        Iterator energySectors = fan.getEnergySectors();
        while (energySectors.hasNext()) {
            EnergySectorEPU es = (EnergySectorEPU) energySectors.next();
            // The comparison is by reference, so only the iterated sector that is the given object
            // gets a contribution. A fan that does not serve the sector adds nothing.
            if (es == energySector) {
                double V_seci_j = fan.get_V_seci_j(es);
                double result = AuxEPUFormula.calculate_P_fans_seci_m(f_ctrl_j, P_instal_j, V_seci_j, V_j);
                es.getResultsEPU().add_P_fans_seci_m_sum(month, result);
            }
        }
    }

    public static void calculate_P_fans_seci_m_char(int month, EnergySectorEPU energySector) {
        // Must follow calculate_P_fanj_seci_m_char for every fan of the sector for this month.
        double result = energySector.getResultsEPU().get_P_fans_seci_m_sum(month);
        energySector.getResultsEPU().set_P_fans_seci_m(month, result);
    }

    public static void calculate_P_fans_seci_m_def(int month, EnergySectorEPU energySector) {
        // Default power does not vary by month, so every month gets P_def_seci.
        double result = energySector.getResultsEPU().get_P_def_seci();
        energySector.getResultsEPU().set_P_fans_seci_m(month, result);
    }

    public static void calculate_W_fans_seci_m(int month, EnergySectorEPU energySector) {
        EnergySectorResultsEPU results = energySector.getResultsEPU();
        double P_fans_seci_m = results.get_P_fans_seci_m(month);
        double f_fans_seci_m = results.get_f_fans_seci_m(month);
        double t_m = Month.getMonth(month).getLength();

        double result = AuxEPUFormula.calculate_W_fans_seci_m(P_fans_seci_m, f_fans_seci_m, t_m);
        results.set_W_fans_seci_m(month, result);
        // Like the other W_fans_seci_m variants, this adds to the volume's monthly fan sum, so it
        // must run only once per sector and month.
        energySector.getParentVolume().getResults().add_W_fans_m_sum(month, result);
    }
}
