/*
 * Computes one month's irradiance on a sunlit surface and stores it in the surface's result
 * objects, adding cooling and overhang values when the surface is a transparent component.
 * calculateMonth runs the hemispheric diffuse factors, 24 hourly steps, then direct, diffuse and
 * reflected irradiance, the shading factors and finally the component irradiances.
 * calculateAllMonths repeats this for months 0 to 11. All methods are static and keep no state of
 * their own.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.irradiance.DiffuseRadiation;
import com.talmerex.epb.irradiance.DirectRadiation;
import com.talmerex.epb.irradiance.ReflectedRadiation;
import com.talmerex.epb.irradiance.WindowComponentIrradiance;

public class SolarGainCalculator {
	
	public static void calculateAllMonths(Sunnable sunnable) {
		for (int currentMonth = 0; currentMonth < 12; currentMonth++) {
			calculateMonth(currentMonth, sunnable);
		}
	}
	
	public static void calculateMonth(int currentMonth, Sunnable sunnable2) {
		// hemispheric radiation 
		DiffuseRadiation.computeCnWoc(sunnable2);

		// hemispheric radiation for window
		DiffuseRadiation.computeCnWc(sunnable2);		
		
		// hourly radiation
		for (int hour = 0; hour < 24; hour++) {
			// Hours 0 to 23 of the month are processed before the characteristic direct values
			// below are computed.
			SunnableProcessor.processHour(currentMonth, hour, sunnable2);
		}		
		
		DirectRadiation.computeCharacteristicDirectHorizontal(currentMonth); 
		
		DirectRadiation.computeCharacteristicDirectWoc(currentMonth, sunnable2); 
		
		DirectRadiation.computeCharacteristicDirectWc(currentMonth, sunnable2);
		
		DirectRadiation.computeDirectIrradianceWoc(currentMonth, sunnable2);
		
		DirectRadiation.computeDirectIrradianceWc(currentMonth, sunnable2);
		
		DiffuseRadiation.computeDiffuseIrradianceWoc(currentMonth, sunnable2);
		
		DiffuseRadiation.computeDiffuseIrradianceWc(currentMonth, sunnable2);
		
		ReflectedRadiation.computeReflectedIrradiance(currentMonth, sunnable2);
		
		// shading factor for heating
		if (sunnable2.isShadowingDefault())
		{
			sunnable2.getSunnableResults().set_F_s_heat(0.6);
		}
		else 
		{
			sunnable2.getSunnableResults().set_F_s_heat(1);
		}
		
		// Only transparent components get the cooling and overhang shading factors (0.8 with
		// default shadowing, 1 otherwise) and the cooling and overhang irradiances. The heating
		// irradiances after this block are computed for every surface.
		if ( sunnable2 instanceof TransparantSC)  // if the surface is transparent include more irradiance calcs
		{ 
			TransparantSC sc2= (TransparantSC) sunnable2;
			if (sc2.isShadowingDefault())
			{
				sc2.getTransparantSCResults().set_F_s_cool(0.8);
			}
			else 
			{
				sc2.getTransparantSCResults().set_F_s_cool(1);
			}		
			
			if (sc2.isShadowingDefault())
			{
				sc2.getTransparantSCResults().set_F_s_overh(0.8);
			}
			else 
			{
				sc2.getTransparantSCResults().set_F_s_overh(1);
			}
			
			// Runs after both shading factors for the month are set.
			WindowComponentIrradiance.computeCoolingWocIrradiance(currentMonth, sc2);
			
			WindowComponentIrradiance.computeOverhangWocIrradiance(currentMonth, sc2);
			
			WindowComponentIrradiance.computeCoolingWcIrradiance(currentMonth, sc2);
			
			WindowComponentIrradiance.computeOverhangWcIrradiance(currentMonth, sc2);			
		}  // end of if transparent section
		
		WindowComponentIrradiance.computeHeatingWocIrradiance(currentMonth, sunnable2);
		
		WindowComponentIrradiance.computeHeatingWcIrradiance(currentMonth, sunnable2);		
	}

}
