/*
 * Fills the solar geometry values of an application for each month index from 0 to 11 and each
 * hour from 0 to 23, which is 288 hourly steps in all.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.calculation.adtcommunication.irradiance.IncidenceAngle;

public class IncidenceAngleClimatCalculator {
	public static void calculate(Application application){
		// calculate_delta runs once per month, before that month's 24 hours.
		for(int m=0;m<12;m++){
			IncidenceAngle.calculate_delta(m, application);
			for(int h=0;h<24;h++){
				calculate(m, h, application);
			}
		}
	}
	
	/**
	 * The eight steps run in this fixed order for each month and hour.
	 */
	public static void calculate(int month, int hour,Application application){
		IncidenceAngle.calculate_beta(month, hour, application);
		IncidenceAngle.calculate_cos_chi_s_hor(month, hour, application);
		IncidenceAngle.calculate_m(month, hour, application);
		IncidenceAngle.calculate_d_r(month, hour, application);
		IncidenceAngle.calculate_T_L(month, hour, application);
		IncidenceAngle.calculate_q_s_dir_n(month, hour, application);
		IncidenceAngle.calculate_gamma(month, hour, application);
		IncidenceAngle.calculate_conversion_one(month, hour, application);
	}
}
