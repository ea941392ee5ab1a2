/*
 * Runs the sun-position steps for one Application over a 12-month by 24-hour grid. Every
 * SunPositionCalculator call receives the same month, hour and application.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.irradiance.SunPositionCalculator;

public class ApplicationProcessor {
	public static void processApplication(Application application){
		for(int month=0; month<12; month++){
			// Delta is computed once per month, before any hour of that month is processed.
			SunPositionCalculator.computeDelta(month, application);
			for(int hour=0; hour < 24; hour++){
				processHour(month, hour, application);
			}
		}
	}
	
	public static void processHour(int month, int hour, Application application){
		// Eight steps run in this fixed order for each month and hour, so each step sees whatever
		// the earlier steps stored for that hour.
		SunPositionCalculator.computeBeta(month, hour, application);
		SunPositionCalculator.computeCosChiHorizontal(month, hour, application);
		SunPositionCalculator.computeM(month, hour, application);
		SunPositionCalculator.computeDr(month, hour, application);
		SunPositionCalculator.computeTL(month, hour, application);
		SunPositionCalculator.computeQSDirectN(month, hour, application);
		SunPositionCalculator.computeGamma(month, hour, application);
		SunPositionCalculator.computeSunXyz(month, hour, application);
	}
}
