/*
 * Computes the incidence-angle values of one window or door for each month index from 0 to 11 and
 * each hour from 0 to 23.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.calculation.adtcommunication.irradiance.IncidenceAngle;

public class IncidenceAngleWindowCalculator {
	public static void calculate(Sunnable winOrDoor){
		for(int m=0;m<12;m++){
			for(int h=0;h<24;h++){
				calculate(m, h, winOrDoor);
			}
		}
	}
	
	/**
	 * Runs four steps per hour in a fixed order; unlike the climate calculator, there is no
	 * per-month step.
	 */
	public static void calculate(int month,int hour, Sunnable winOrDoor){
		IncidenceAngle.calculate_cos_chi_s_j(month, hour, winOrDoor);
		IncidenceAngle.calculate_tranformation_one(month, hour, winOrDoor);
		IncidenceAngle.calculate_tranformation_two(month, hour, winOrDoor);
		IncidenceAngle.calculate_conversion_two(month, hour, winOrDoor);
	}
	
	
}
