/*
 * Static steps that compute solar-geometry quantities per month and hour, store each in a results
 * object, and read earlier results back as inputs. Application-wide values live in
 * ApplicationResults, keyed by month, hour or both, while surface-specific values live in each
 * Sunnable's SunnableResults. The arithmetic sits in IncidenceAngleFormula; these methods only
 * fetch inputs and store outputs. Callers must therefore run them in dependency order: delta and
 * omega before beta, beta before m, d_r and T_L, and those before q_s_dir_n.
 */
package com.talmerex.epb.calculation.adtcommunication.irradiance;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.ApplicationResults;
import com.talmerex.epb.calculation.formularium.irradiance.IncidenceAngleFormula;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

public class IncidenceAngle {

	// to be verified
	public static void calculate_beta(int month, int hour,
			Application application) {
		ApplicationResults applicationResults = application.getResults();

		// omega must already be stored for this hour and delta for this month (via
		// calculate_delta). Most later steps read beta back, so it has to be computed first for
		// each month and hour.
		double omega = applicationResults.get_omega(hour);
		double delta = applicationResults.get_delta(month);
		// Latitude is fixed to the Belgium constant rather than taken from the application, so
		// every application gets the same phi.
		double phi = Country.BELGIUM.getLatitudeInRad();
		double result = IncidenceAngleFormula.calculate_beta(omega, delta, phi);
		applicationResults.set_beta(result, month, hour);
	}

	// to be verified
	public static void calculate_delta(int month, Application application) {
		ApplicationResults applicationResults = application.getResults();
			// delta depends only on the month's characteristic day, so it is stored once per month
			// and shared by every hour.
			int d = Month.getMonth(month).getCharacteristicDay();
			double result = IncidenceAngleFormula.calculate_delta(d);
			applicationResults.set_delta(result, month);
	}
		
	// to be verified
	public static void calculate_cos_chi_s_j(int month, int hour,
			Sunnable sunnable) {
		// This reads the Application singleton rather than a passed-in application, so omega and
		// delta must have been stored on that instance's results.
		ApplicationResults applicationResults = Application.getInstance()
				.getResults();
		SunnableResults sunnableResults = sunnable.getSunnableResults();

		double omega = applicationResults.get_omega(hour);

		double delta = applicationResults.get_delta(month);
		// theta_j and phi_j come from the surface itself, so each Sunnable gets its own
		// cos_chi_s_j table.
		double theta_j = sunnable.get_theta();
		double phi_j = sunnable.get_phi();
		double result = IncidenceAngleFormula.calculate_cos_chi_s_j(omega,
				delta, theta_j, phi_j);
		sunnableResults.set_cos_chi_s_j(month, hour, result);
	}

	// to be verified
	public static void calculate_cos_chi_s_hor(int month, int hour,
			Application application) {
		ApplicationResults applicationResults = application.getResults();
		double beta = applicationResults.get_beta(month, hour);
		double result = IncidenceAngleFormula.calculate_cos_chi_s_hor(beta);
		applicationResults.set_cos_chi_s_hor(result, month, hour);
	}

	// to be verified
	public static void calculate_q_s_dir_n(int month, int hour,
			Application application) {
		ApplicationResults applicationResults = application.getResults();
		// The characteristic day is widened to double here. d_r, T_L and m must already be stored
		// for this month and hour, so calculate_d_r, calculate_T_L and calculate_m have to run
		// before this.
		double d = Month.getMonth(month).getCharacteristicDay();
		double beta = applicationResults.get_beta(month, hour);
		double d_r = applicationResults.get_d_r(month, hour);
		double T_l = applicationResults.get_T_L(month, hour);
		double m = applicationResults.get_m(month, hour);
		double result = IncidenceAngleFormula.calculate_q_s_dir_n(beta, d, d_r,
				T_l, m);
		applicationResults.set_q_s_dir_n(result, month, hour);
	}

	// to be verified
	public static void calculate_m(int month, int hour, Application application) {
		ApplicationResults applicationResults = application.getResults();
		double beta = applicationResults.get_beta(month, hour);
		double result = IncidenceAngleFormula.calculate_m(beta);
		applicationResults.set_m(result, month, hour);
	}

	public static void calculate_d_r(int month, int hour, Application application) {
		ApplicationResults applicationResults = application.getResults();
		double beta = applicationResults.get_beta(month, hour);
		double result = IncidenceAngleFormula.calculate_d_r(beta);

		applicationResults.set_d_r(result, month, hour);
	}

	// to be verified
	public static void calculate_T_L(int month, int hour, Application application) {
		ApplicationResults applicationResults = application.getResults();
		double beta = applicationResults.get_beta(month, hour);
		// Unlike the other beta-based steps, this formula also receives the month number itself.
		double result = IncidenceAngleFormula.calculate_T_L(month, beta);
		applicationResults.set_T_L(result, month, hour);
	}

	// to be verified
	public static void calculate_gamma(int month, int hour,
			Application application) {
		ApplicationResults applicationResults = application.getResults();
		double omega = applicationResults.get_omega(hour);

		double beta = applicationResults.get_beta(month, hour);

		double phi = Country.BELGIUM.getLatitudeInRad();
		double delta = applicationResults.get_delta(month);
		// This needs the same omega, delta and phi as calculate_beta plus beta itself, so it runs
		// after calculate_beta for the same month and hour.
		double result = IncidenceAngleFormula.calculate_gamma(omega, beta, phi,
				delta);
		applicationResults.set_gamma(result, month, hour);
	}

	// to be verified
	public static void calculate_conversion_one(int month, int hour,
			Application application) {
			ApplicationResults applicationResults = application.getResults();
			double gamma = applicationResults.get_gamma(month, hour);
			double beta = applicationResults.get_beta(month, hour);
	
			// All three sun_ components come from the same gamma and beta pair and are stored side
			// by side; calculate_tranformation_one later reads all three.
			double result = IncidenceAngleFormula.calculate_sun_x(gamma, beta);
			applicationResults.set_sun_x(result, month, hour);
	
			result = IncidenceAngleFormula.calculate_sun_y(gamma, beta);
			applicationResults.set_sun_y(result, month, hour);
	
			result = IncidenceAngleFormula.calculate_sun_z(gamma, beta);
			applicationResults.set_sun_z(result, month, hour);
	}

	// to be verified
	public static void calculate_tranformation_one(int month, int hour,
			Sunnable sunnable) {
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		// Like calculate_cos_chi_s_j, this reads the singleton, so calculate_conversion_one must
		// have stored sun_x, sun_y and sun_z on that instance.
		ApplicationResults applicationResults = Application.getInstance()
				.getResults();

		double x = applicationResults.get_sun_x(month, hour);
		double y = applicationResults.get_sun_y(month, hour);
		double z = applicationResults.get_sun_z(month, hour);

		double PHI_j = sunnable.get_phi();

		double result = IncidenceAngleFormula.calculate_sun_x_1(x, y, PHI_j);
		sunnableResults.set_sun_x_1(month, hour, result);

		result = IncidenceAngleFormula.calculate_sun_y_1(x, y, PHI_j);
		sunnableResults.set_sun_y_1(month, hour, result);

		// z is passed through unchanged; only x and y are rotated by the surface's phi.
		sunnableResults.set_sun_z_1(month, hour, z);
	}

	// to be verified
	public static void calculate_tranformation_two(int month, int hour,
			Sunnable sunnable) {
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		double x = sunnableResults.get_sun_x_1(month, hour);
		double z = sunnableResults.get_sun_z_1(month, hour);
		// theta is shifted by 90 degrees before conversion: theta 90 gives alpha 0, and theta 180
		// gives alpha π/2 (about 1.571).
		double alpha = Math.toRadians(sunnable.get_theta_In_Degrees() - 90);
		// Only the new z is stored; calculate_conversion_two pairs it with sun_y_1 from the first
		// transformation.
		double result = IncidenceAngleFormula.calculate_sun_z_2(x, z, alpha);
		sunnableResults.set_sun_z_2(month, hour, result);
	}

	// to be verified
	public static void calculate_conversion_two(int month, int hour,
			Sunnable sunnable) {
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		double z = sunnableResults.get_sun_z_2(month, hour);
		double y = sunnableResults.get_sun_y_1(month, hour);

		double result = IncidenceAngleFormula.calculate_beta_apos(z);
		sunnableResults.set_beta_apos(month, hour, result);

		// result still holds beta_apos here, so beta_apos must be computed first. Swapping these
		// two statements would feed gamma_apos the wrong input.
		result = IncidenceAngleFormula.calculate_gamma_apos(y, result);
		sunnableResults.set_gamma_apos(month, hour, result);
	}

}
