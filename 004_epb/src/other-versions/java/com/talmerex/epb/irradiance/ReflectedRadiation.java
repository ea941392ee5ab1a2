/*
 * Stores a sunnable's monthly reflected irradiance, computed only from the month's total radiation
 * in ClimateData.BELGIUM and the sunnable's tilt.
 */
package com.talmerex.epb.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.calculation.formulas.solar.ReflectionFormulas;
import com.talmerex.epb.calculation2.ClimateData;

public class ReflectedRadiation {
	public static void computeReflectedIrradiance(int monthIndex, Sunnable sunnable){
		sunnable.getSunnableResults().set_I_s_refl_m_j(monthIndex, 
				ReflectionFormulas.reflectedIrradiance(
						ClimateData.BELGIUM.getTotalRadiationByIndex(monthIndex), 
						sunnable.get_theta()
		));
	}
}
