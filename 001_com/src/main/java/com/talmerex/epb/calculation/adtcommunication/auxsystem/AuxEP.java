/*
 * Builds a volume's monthly and annual auxiliary figures on its result object. Pilot flame gas use
 * is summed over the volume's flames. Monthly auxiliary primary energy combines the fan, auxiliary
 * heating and pilot values with electricity and natural gas conversion factors taken from Spring
 * beans, and the annual figure adds the twelve months. Values flow through result setters and
 * getters, so each step must run after the values it reads are set.
 */
package com.talmerex.epb.calculation.adtcommunication.auxsystem;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.auxsystem.AuxEPFormula;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

public class AuxEP {

    public static void calculate_Q_pilot_m(int month, EPVolume epVolume) {
        // set Q_pilot_m
        VolumeResults epVolumeResults = epVolume.getResults();
        Iterator pilotFlames = epVolume.getPilotFlames();
        // With no pilot flames the total stays 0. Example: flames with rate 0.05 and count 2, and
        // rate 0.1 and count 1, give 0.2, and a month of length 30 then yields 6.0.
        double Q_pilot = 0.0;
        while (pilotFlames.hasNext()) {
            PilotFlame pilotFlame = (PilotFlame) pilotFlames.next();
            Q_pilot += pilotFlame.get_Q_pilot_j() * pilotFlame.get_n_pilot_j();
        }
        double t_m = Month.getMonth(month).getLength();
        double result = t_m * Q_pilot;
        epVolumeResults.set_Q_pilot_m(month, result);
    }

    public static void calculate_Q_pilot_sum(PilotFlame pilotFlame) {
        VolumeResults epVolumeResults = pilotFlame.getParentVolume().getResults();
        double Q_pilot_j = pilotFlame.get_Q_pilot_j();
        double n_pilot_j = pilotFlame.get_n_pilot_j();
        double result = AuxEPFormula.calculate_Q_pilot_total(Q_pilot_j, n_pilot_j);
        // Adds to a running total on the parent volume, so call it once per flame and before
        // calculate_Q_pilot reads the total.
        epVolumeResults.add_Q_pilot_sum(result);
    }

    public static void calculate_Q_pilot(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();
        double result = epVolumeResults.get_Q_pilot_sum();
        epVolumeResults.set_Q_pilot(result);
    }

    public static void calculate_E_p_aux(Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();
        double result = 0.0;
        // Months are indexed 0 to 11, and all twelve E_p_aux_m values must be set before this sum.
        for (int month = 0; month < 12; month++) {
            result += epVolumeResults.get_E_p_aux_m(month);
        }
        epVolumeResults.set_E_p_aux(result);
    }

    public static void calculate_E_p_aux_m(int month, Volume epVolume) {
        VolumeResults epVolumeResults = epVolume.getResults();

        // Both factors come from shared Spring beans rather than from the volume, so every volume
        // gets the same factors.
        double f_p_elec = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).getConversionFactorPE();
        double f_p_pilot = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas")).getConversionFactorPE();

        double W_fans_m = epVolumeResults.get_W_fans_m(month);
        double W_aux_heat_m = epVolumeResults.get_W_aux_heat_m(month);
        // W_fans_m, W_aux_heat_m and Q_pilot_m for this month must already be set.
        double Q_pilot_m = epVolumeResults.get_Q_pilot_m(month);

        double result = AuxEPFormula.calculate_E_p_aux_m(f_p_elec, f_p_pilot, W_fans_m, W_aux_heat_m, Q_pilot_m);

        epVolumeResults.set_E_p_aux_m(month, result);
    }
}
