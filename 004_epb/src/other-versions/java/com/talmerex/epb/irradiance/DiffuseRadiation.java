/*
 * Computes a sunnable's monthly diffuse irradiance in two variants, woc and wc, from the month's
 * diffuse value in ClimateData.BELGIUM, the tilt, a factor interpolated from tilt and orientation
 * in degrees, and an obstruction factor. Each variant's obstruction factor is stored in
 * SunnableResults and only read back by the irradiance method, so computeCnWoc must run before
 * computeDiffuseIrradianceWoc, and computeCnWc before computeDiffuseIrradianceWc.
 */
package com.talmerex.epb.irradiance;

import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.calculation.formulas.solar.DiffuseFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.calculation2.SolarRadiationInterpolator;

public class DiffuseRadiation {
	public static void computeDiffuseIrradianceWoc(int monthIndex, Sunnable sunnable){
		SunnableResults svar = sunnable.getSunnableResults();
		double i_dif_hor = ClimateData.BELGIUM.getDiffuseRadiationByIndex(monthIndex);
		double theta = sunnable.get_theta();
		double s_phi = sunnable.get_phi_In_Degrees();
		// Comes from the last computeCnWoc call for this sunnable, so that call must precede this
		// one.
		double c_n = svar.get_c_n_woc();
		
		svar.set_I_s_dif_m_j_woc(monthIndex, DiffuseFormulas.diffuseIrradiance(
				i_dif_hor,
				theta,
				new SolarRadiationInterpolator().interpolate(sunnable.get_theta_In_Degrees(), s_phi),
				c_n
				));
	}
	
	public static void computeCnWoc(Sunnable sunnable){
		sunnable.getSunnableResults().set_c_n_woc(DiffuseFormulas.obstructionFactor(
				sunnable.get_alpha_h(),
				sunnable.get_alpha_v(),
				sunnable.get_alpha_r(),
				sunnable.get_alpha_l(),
				sunnable.get_theta_In_Degrees(),
				sunnable.isShadowingDefault()
				)
		);
	}
	
	public static void computeDiffuseIrradianceWc(int monthIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		// Read from getDiffuseRadiationByIndex, the same diffuse input the woc variant uses.
		double totalRadiation = ClimateData.BELGIUM.getDiffuseRadiationByIndex(monthIndex);
		double theta = sunnable.get_theta();
		double phi = sunnable.get_phi_In_Degrees();
		double cn = sunnableResults.get_c_n_wc();
		
		sunnableResults.set_I_s_dif_m_j_wc(monthIndex, 
				DiffuseFormulas.diffuseIrradiance(
						totalRadiation,
						theta,
						new SolarRadiationInterpolator().interpolate(sunnable.get_theta_In_Degrees(), phi),
						cn
		)); 
	}

	public static void computeCnWc(Sunnable sunnable){ // uses the maximum obstruction angles
		SunnableResults svar = sunnable.getSunnableResults();
		
		// The horizontal angle and tilt still come from the sunnable itself, and the alpha max
		// values must already be set in its results before this runs.
		svar.set_c_n_wc(
				DiffuseFormulas.obstructionFactor(
						sunnable.get_alpha_h(),
						svar.get_alpha_v_max(),
						svar.get_alpha_r_max(),
						svar.get_alpha_l_max(),
						sunnable.get_theta_In_Degrees(),
						sunnable.isShadowingDefault()
		)); 
	}
}
