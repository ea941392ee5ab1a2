package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.calculation.space.LightingCalculator;

import java.util.Iterator;

/**
 * Lighting calculations for a space.
 */
public class SpaceLightingCalculator {
	private FittingTypeEPUCalculator fittingTypes = new FittingTypeEPUCalculator();
		
	
	/**
	 * Does nothing unless lighting is calculated internally. With fixed fittings every fitting
	 * type is computed before the rmr length; otherwise the space length is reset.
	 */
	public void calculateSpace(Space space) {
		// 1. Is lighting calculated internally
		if (space.isLrmrCalculatedInternally()) {
			// 1.1 Fittings fixed			
			if(space.isFittingsFixed()==true)
			{
				// 1.1.1 fitting types
				Iterator fittings = space.getFittings();
				FittingEPU fitting;
				while (fittings.hasNext()) {
					fitting = (FittingEPU) fittings.next();
					fittingTypes.calculateFittingType(fitting.getType());
				}
						
				// 1.1.2 Calculate rmr length
				LightingCalculator.computeSpaceRmrLength(space);				
			}
			// 1.2 Not fixed 
			else {
				// 1.2.1 Reset space length
				LightingCalculator.resetSpaceLength(space);
			} 
		}
	}
}
