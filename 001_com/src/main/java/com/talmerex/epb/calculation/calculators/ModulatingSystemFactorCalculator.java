/*
 * Computes three lighting values for one space in sequence: the area value first, then the
 * artificial and daylight modulation factors.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

public class ModulatingSystemFactorCalculator {
	public void calculate(Space spaceEPU){
		IlluminationEPU.calculate_A_f_rmr_artifarea(spaceEPU);
		IlluminationEPU.calculate_f_mod_artif(spaceEPU);
		IlluminationEPU.calculate_f_mod_dayl(spaceEPU);
	}
}
