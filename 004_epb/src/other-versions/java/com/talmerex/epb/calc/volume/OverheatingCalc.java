/*
 * Computes each EPW energy sector's overheating penalty from its volume and excess values, stores
 * it on the sector and adds it to the owning EPW volume's sum. calcBtOverhEpw then copies that sum
 * into Bt_overh_epw, so every sector of the volume must be processed first.
 */
package com.talmerex.epb.calc.volume;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.engine.formula.volume.OverheatingFormula;

public class OverheatingCalc {
    public static void calcOverheatingSeci(EnergySectorEPW energySector) {
        double q_excessnorm_seci_a = energySector.getResultsEPW().get_Q_excessnorm_seci_a();
        double q_excessnorm_max = energySector.get_Q_excessnorm_max();
        double bt_overh_seci = OverheatingFormula.btOverheating(energySector.getVolumeInCubicMeters(),
            q_excessnorm_seci_a, q_excessnorm_max);

        energySector.getResultsEPW().set_Bt_overh_seci(bt_overh_seci);

        energySector.getParentVentilationZoneEPW()
            .getParentEPWVolume()
            .getResultsEPW()
            .add_Bt_overh_epw_sum(bt_overh_seci);

    }

    public static void calcBtOverhEpw(EPWVolume volume) {
        double bt_overh_epw_sum = volume.getResultsEPW().get_Bt_overh_epw_sum();
        volume.getResultsEPW().set_Bt_overh_epw(bt_overh_epw_sum);
    }
}
