/*
 * Runs four apparent-sun steps for a Sunnable in a fixed order for each hour of 24 across 12
 * months.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.irradiance.SunPositionCalculator;

public class SunnableProcessor {
	public static void processSunnable(Sunnable sun){
		for(int month=0; month<12; month++){
			for(int hour=0; hour < 24; hour++){
				// No per-month step runs before the hours; every call gets the same month, hour
				// and Sunnable.
				processHour(month, hour, sun);
			}
		}
	}
	
	public static void processHour(int month, int hour, Sunnable sun){
		SunPositionCalculator.computeCosChiSunnable(month, hour, sun);
		SunPositionCalculator.computeRotatedSunXyz(month, hour, sun);
		SunPositionCalculator.computeSunZApparent(month, hour, sun);
		SunPositionCalculator.computeApparentAngles(month, hour, sun);
	}
}
