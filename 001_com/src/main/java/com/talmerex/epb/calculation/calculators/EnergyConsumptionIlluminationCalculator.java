package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.calculation.adtcommunication.illumination.IlluminationEPU;

import java.util.Iterator;

/***
 * The calculator of the energy consumption needed for the illumination of the
 * spaces of the building. (according to the norm - EPB Area for non residential building)
 */
public class EnergyConsumptionIlluminationCalculator {
	
	/** the calculator for the modulating system factor */
	private ModulatingSystemFactorCalculator modulSystemFactorCalculator =
			new ModulatingSystemFactorCalculator();
	
	/** the calculator for the switch system factor */
	private SwitchSystemFactorCalculator switchSystemFactorCalculator =
			new SwitchSystemFactorCalculator();
	
	/** the calculator for the auxiliary illumination variables */
	private AuxVariableIlluminationCalculator auxVariableIlluminationCalculator =
			new AuxVariableIlluminationCalculator();
	
	/**
	 * For a space, calculate the energy needed for illumination
	 */
	public void calculate(Space spaceEPU){
		SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
		// Only spaces with fixed fittings get the full power, switching and daylight chain; others
		// get the auxiliary variables and the fixed consumption.
		if(spaceEPU.isFittingsFixed()){
			
			auxVariableIlluminationCalculator.calculate(spaceEPU);
			
			IlluminationEPU.calculate_A_f_rmr_artifarea(spaceEPU);
			
			IlluminationEPU.calculate_P_nom_rmr(spaceEPU);
			
			// Starts true, so a space without fittings counts as all customizable; the first
			// non-customizable fitting ends the scan.
			boolean fittingCustomizability = true;
			//Check if all fittings are customizable
			Iterator<FittingEPU> fittingEPUs = spaceEPU.getFittings();
			FittingEPU fittingEPU = null;
			while(fittingEPUs.hasNext()){
				fittingEPU = fittingEPUs.next();
				if (!fittingEPU.getType().isLightStrengthCustomizable()){
					fittingCustomizability = false;
					break;
				}
			}
			spaceResultsEPU.setAllFittingsCustomizable(fittingCustomizability);
			
			// Customized power is used only when all fittings are customizable and L_rmr is
			// nonzero; otherwise the default power applies.
			if (spaceResultsEPU.isAllFittingsCustomizable()) {
				if(spaceEPU.get_L_rmr() != 0)
				{
					
					IlluminationEPU.calculate_P_light_rmr(spaceEPU);
				}
				else {
					
					IlluminationEPU.calculate_P_light_rmr_default(spaceEPU);
					
				}
			} else {
				
				IlluminationEPU.calculate_P_light_rmr_default(spaceEPU);

			}
			
			modulSystemFactorCalculator.calculate(spaceEPU);
			
			// The largest factor among the switch systems wins, e.g. 0.7 and 0.9 give 0.9. With no
			// switch systems, or only zero factors, it falls back to 1.
			double f_switch = 0.0;
			SwitchSystemEPU switchSystemEPU = null;
			Iterator<SwitchSystemEPU> switchSystemEPUs = spaceEPU.getSwitchSystems();
			while(switchSystemEPUs.hasNext()){
				switchSystemEPU = switchSystemEPUs.next();
				switchSystemFactorCalculator.calculate(switchSystemEPU);
				f_switch = Math.max(f_switch, switchSystemEPU.get_f_switch());
			}
			if(f_switch == 0){
				f_switch = 1;
			}
			spaceResultsEPU.set_f_switch(f_switch);
			
			
			
			// The three partial consumptions are computed before W_light_rmr.
			IlluminationEPU.calculate_W_light_rmr_ctrl(spaceEPU);
			
			IlluminationEPU.calculate_W_light_rmr_daylarea(spaceEPU);
			
			IlluminationEPU.calculate_W_light_rmr_artifarea(spaceEPU);
			
			IlluminationEPU.calculate_W_light_rmr(spaceEPU);
			
		}else{
			auxVariableIlluminationCalculator.calculate(spaceEPU);
			IlluminationEPU.calculate_W_light_rmr_fixed(spaceEPU);
		}
	}
}
