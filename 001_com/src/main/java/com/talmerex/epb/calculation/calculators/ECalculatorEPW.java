/*
 * Runs the EPW primary-energy chain for one volume in a fixed order, from E and E_equiv through
 * the threshold check and annual values to V_epw and the per-m2 value.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPW;

//E
//E_equiv
//E_char, Bt and E_ann_prim_en_cons_equiv
//E_ann_prim_en_cons m2

public class ECalculatorEPW {

    public void calculate(EPWVolume epwVolume) {
	// EPW
	EPW.calculate_E(epwVolume);
	EPW.calculate_E_equiv(epwVolume);
	EPW.verifyTreshold(epwVolume);
	EPW.calculate_E_char_ann_prim_en_cons_demand(epwVolume);
	EPW.calculate_Bt_E(epwVolume);
	EPW.calculate_Bt_E_equiv(epwVolume);
	EPW.calculate_E_ann_prim_en_cons(epwVolume);
	EPW.calculate_E_ann_prim_en_cons_equiv(epwVolume);
	// V_epw and get_A_ref run after both annual values and before the per-m2 value.
	EPW.calculate_V_epw(epwVolume);
	EPW.get_A_ref(epwVolume);
	EPW.calculate_E_ann_prim_en_cons_m2(epwVolume);
    }
}
