/*
 * Combines a volume's separate Bt penalty terms into Bt_tot, with one method per volume type. Each
 * method passes five slots to BtTotalFormula.total in the order E, V, K, overheating, U, and
 * passes 0.0 for any term its volume type does not carry. The methods only read terms stored
 * earlier, so the steps that set them must run first. For example, OverheatingCalc.calcBtOverhEpw
 * must run before calcBtTotalEpw.
 */
package com.talmerex.epb.calc.volume;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.engine.formula.volume.BtTotalFormula;

public class BtTotalCalc {
    public static void calcBtTotalEpw(EPWVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            volume.getResultsEPW().get_Bt_E(),
            volume.getResultsEPW().get_Bt_V(),
            volume.getResultsEPW().get_Bt_K(),
            volume.getResultsEPW().get_Bt_overh_epw(),
            volume.getResultsEPW().get_Bt_U());

        volume.getResultsEPW().set_Bt_tot(Bt_tot);
    }

    /**
     * EPU volumes have no overheating term, so that slot is 0.0.
     */
    public static void calcBtTotalEpu(EPUVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            volume.getResultsEPU().get_Bt_E(),
            volume.getResultsEPU().get_Bt_V(),
            volume.getResultsEPU().get_Bt_K(),
            0.0,
            volume.getResultsEPU().get_Bt_U());

        volume.getResultsEPU().set_Bt_tot(Bt_tot);
    }

    /**
     * UK, KV and UKV volumes pass 0.0 for both E and overheating, so all three give the same sum
     * of V, K and U.
     */
    public static void calcBtTotalUk(UKVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            0.0,
            volume.getResults().get_Bt_V(),
            volume.getResults().get_Bt_K(),
            0.0,
            volume.getResults().get_Bt_U());
        volume.getResults().set_Bt_tot(Bt_tot);
    }

    /**
     * UV volumes also drop the K term, leaving only V and U.
     */
    public static void calcBtTotalUv(UVVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            0.0,
            volume.getResults().get_Bt_V(),
            0.0,
            0.0,
            volume.getResults().get_Bt_U());
        volume.getResults().set_Bt_tot(Bt_tot);
    }

    public static void calcBtTotalKv(KVVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            0.0,
            volume.getResults().get_Bt_V(),
            volume.getResults().get_Bt_K(),
            0.0,
            volume.getResults().get_Bt_U());
        volume.getResults().set_Bt_tot(Bt_tot);
    }

    public static void calcBtTotalUkv(UKVVolume volume) {
        double Bt_tot = BtTotalFormula.total(
            0.0,
            volume.getResults().get_Bt_V(),
            volume.getResults().get_Bt_K(),
            0.0,
            volume.getResults().get_Bt_U());
        volume.getResults().set_Bt_tot(Bt_tot);
    }
}
