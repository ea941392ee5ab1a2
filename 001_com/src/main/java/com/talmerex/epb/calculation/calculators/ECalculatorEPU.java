/*
 * Runs the EPU primary-energy chain for one volume in a fixed order: the seven scale factors, the
 * reference value and characteristic consumption, then E_equiv, Q_RE, the threshold check, and the
 * characteristic, equivalent and per-m2 annual values.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;
import com.talmerex.epb.calculation.adtcommunication.qre.QRE;

//E_equiv
//Q_RE
//E_char, Bt and E_ann_prim_en_cons_equiv
//E_ann_prim_en_cons m2

public class ECalculatorEPU {
    /**
     * Both sub-calculators are created once and reused on every call of calculate.
     */
    private PECReferenceValueCalculatorEPU referenceValueCalculator = new PECReferenceValueCalculatorEPU();
    private CharacteristicEnergyConsumptionCalculatorEPU charEnergyConsumptionCalculator = new CharacteristicEnergyConsumptionCalculatorEPU();

    public void calculate(EPUVolume epuVolume) {

	// EPU
	EPU.calculate_F_Scale_Ep_Hum(epuVolume);
	EPU.calculate_F_Scale_Ep_Light(epuVolume);
	EPU.calculate_F_Scale_Ep_Aux(epuVolume);
	EPU.calculate_F_Scale_Ep_Cogen(epuVolume);
	EPU.calculate_F_Scale_Ep_Cool(epuVolume);
	EPU.calculate_F_Scale_Ep_Heat(epuVolume);
	EPU.calculate_F_Scale_Ep_P_PV(epuVolume);

	// Runs after every scale factor is set and before E_equiv.
	referenceValueCalculator.calculate(epuVolume);
	charEnergyConsumptionCalculator.calculate(epuVolume);
	// EPU
	EPU.calculate_E_equiv(epuVolume);
	QRE.calculate_qre(epuVolume);
	EPU.verifyTreshold(epuVolume);
	EPU.calculate_E_char_ann_prim_en_cons_demand(epuVolume);
	EPU.calculate_Bt_E_equiv(epuVolume);
	EPU.calculate_E_ann_prim_en_cons_equiv(epuVolume);
	// Runs after the annual equivalent consumption and immediately before the per-m2 value.
	EPU.get_A_ref(epuVolume);
	EPU.calculate_E_ann_prim_en_cons_m2(epuVolume);
    }
}
