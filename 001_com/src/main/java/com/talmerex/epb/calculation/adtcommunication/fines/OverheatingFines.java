/*
 * Computes an overheating fine per energy sector from its volume and its actual and maximum
 * Q_excessnorm values, stores it on the sector, and adds it to the running sum of the EPW volume
 * reached through the sector's parent ventilation zone. calculate_Bt_overh_epw then only copies
 * that sum, so it must run after every sector of the volume.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.formularium.fines.OverheatingFinesFormula;

public class OverheatingFines {

    public static void calculate_Bt_overh_seci(EnergySectorEPW es) {

        double Q_excessnorm_seci_a = es.getResultsEPW().get_Q_excessnorm_seci_a();
        double Q_excessnorm_seci_max = es.get_Q_excessnorm_max();
        double V_seci = es.getVolumeInCubicMeters();

        double result = OverheatingFinesFormula.calculate_Bt_overh_seci(V_seci, Q_excessnorm_seci_a, Q_excessnorm_seci_max);

        es.getResultsEPW().set_Bt_overh_seci(result);

        EPWVolume epwVolume = es.getParentVentilationZoneEPW().getParentEPWVolume();
        epwVolume.getResultsEPW().add_Bt_overh_epw_sum(result);
    }


    public static void calculate_Bt_overh_epw(EPWVolume epwVolume) {

        double result = epwVolume.getResultsEPW().get_Bt_overh_epw_sum();

        epwVolume.getResultsEPW().set_Bt_overh_epw(result);
    }
}
