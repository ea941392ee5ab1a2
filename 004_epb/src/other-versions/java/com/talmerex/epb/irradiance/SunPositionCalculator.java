/*
 * Fills the per-month, per-hour sun-geometry tables that the irradiance calculations read.
 * Application-level values come first: the month's declination, then the solar altitude from hour
 * angle, declination and Belgian latitude. From altitude follow air mass, optical thickness,
 * turbidity, horizontal incidence cosine, azimuth and the sun's unit vector, with direct normal
 * irradiance after the three atmospheric values it reads. Per-sunnable steps then rotate that
 * vector by orientation, tilt its z, and derive apparent altitude and azimuth. Each method only
 * reads earlier results, so this order must be kept, and the hour angle must already be stored.
 */
package com.talmerex.epb.irradiance;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.Sunnable;
import com.talmerex.epb.adt.input.SunnableResults;
import com.talmerex.epb.adt.results.ApplicationResults;
import com.talmerex.epb.calculation.formulas.solar.GeometryFormulas;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.period.MonthFactors;

public class SunPositionCalculator {
	public static void computeBeta(int monthIndex, int hourIndex, Application app) {
		// ApplicationResults setters take the value before the month and hour, while
		// SunnableResults setters take the indices first and the value last.
		ApplicationResults contextResults = app.getResults();
		contextResults.set_beta(
				GeometryFormulas.solarAltitude(
						contextResults.get_omega(hourIndex), 
						contextResults.get_delta(monthIndex), 
						ClimateData.BELGIUM.getLatitudeRadians()
		), monthIndex , hourIndex);
	}

	public static void computeDelta(int monthIndex, Application app){ // depends on the month only, not on the hour
		ApplicationResults contextResults = app.getResults();
		// One day number per month from MonthFactors, so the declination is the same for every
		// hour of that month.
		double day = MonthFactors.getMonth(monthIndex).getDayNumber();
		double delta = GeometryFormulas.declination(day);
		contextResults.set_delta(delta, monthIndex);
	}

	public static void computeCosChiSunnable(int monthIndex, int hourIndex, Sunnable sunnable){
		// Uses the Application singleton rather than a passed application, so the singleton's hour
		// angle and declination must already be filled.
		ApplicationResults contextResults = Application.getInstance().getResults();
		sunnable.getSunnableResults().set_cos_chi_s_j(
				monthIndex, 
				hourIndex, 
				GeometryFormulas.cosIncidenceAngle(
						contextResults.get_omega(hourIndex),
						contextResults.get_delta(monthIndex),
						sunnable.get_theta(), 
						sunnable.get_phi()
		));
	}

	public static void computeCosChiHorizontal(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		contextResults.set_cos_chi_s_hor(
				GeometryFormulas.cosIncidenceHorizontal(contextResults.get_beta(monthIndex, hourIndex)), 
				monthIndex, hourIndex);
	}

	public static void computeQSDirectN(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		// Same per-month day number as the declination, passed in alongside the hourly atmospheric
		// values.
		double n = MonthFactors.getMonth(monthIndex).getDayNumber();
		contextResults.set_q_s_dir_n(
				GeometryFormulas.directNormalIrradiance(
						contextResults.get_beta(monthIndex, hourIndex),
						n,
						contextResults.get_d_r(monthIndex, hourIndex),
						contextResults.get_T_L(monthIndex, hourIndex),
						contextResults.get_m(monthIndex, hourIndex)
						), monthIndex, hourIndex);
	}

	public static void computeM(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		contextResults.set_m(GeometryFormulas.airMass(contextResults.get_beta(monthIndex, hourIndex)), monthIndex, hourIndex);
	}

	public static void computeDr(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		contextResults.set_d_r(GeometryFormulas.opticalThickness(contextResults.get_beta(monthIndex, hourIndex)), monthIndex, hourIndex);
	}

	public static void computeTL(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		// turbidityFactor receives the raw month index as well as the altitude.
		contextResults.set_T_L(GeometryFormulas.turbidityFactor(monthIndex, contextResults.get_beta(monthIndex, hourIndex)), monthIndex, hourIndex);
	}

	public static void computeGamma(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		contextResults.set_gamma(
				GeometryFormulas.solarAzimuth(
						contextResults.get_omega(hourIndex), 
						contextResults.get_beta(monthIndex, hourIndex), 
						ClimateData.BELGIUM.getLatitudeRadians(), 
						contextResults.get_delta(monthIndex)
		), monthIndex, hourIndex);
	}

	// sun direction as a unit vector from azimuth and altitude
	public static void computeSunXyz(int monthIndex, int hourIndex, Application app){
		ApplicationResults contextResults = app.getResults();
		// Both angles must already be stored by computeGamma and computeBeta for this month and
		// hour.
		double gamma = contextResults.get_gamma(monthIndex, hourIndex);
		double beta = contextResults.get_beta(monthIndex, hourIndex);
		contextResults.set_sun_x(
				GeometryFormulas.sunX(gamma,beta), 
				monthIndex, hourIndex);
		contextResults.set_sun_y(
				GeometryFormulas.sunY(gamma,beta), 
				monthIndex, hourIndex);
		contextResults.set_sun_z(
				GeometryFormulas.sunZ(gamma,beta), 
				monthIndex, hourIndex);
	}

	// sun vector rotated by the sunnable's orientation; z is unchanged
	public static void computeRotatedSunXyz(int monthIndex, int hourIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		ApplicationResults contextResults = Application.getInstance().getResults();

		double sun_x = contextResults.get_sun_x(monthIndex, hourIndex);
		double sun_y = contextResults.get_sun_y(monthIndex, hourIndex);
		double sun_z = contextResults.get_sun_z(monthIndex, hourIndex);
		// x and y are read once before either setter runs, so both rotated components come from
		// the same unrotated pair.
		double s_phi = sunnable.get_phi();

		sunnableResults.set_sun_x_1(
				monthIndex, 
				hourIndex, 
				GeometryFormulas.rotatedSunX(
						sun_x,
						sun_y,
						s_phi
		));
		
		sunnableResults.set_sun_y_1(
				monthIndex,
				hourIndex,
				GeometryFormulas.rotatedSunY(
						sun_x,
						sun_y,
						s_phi
		));
		
		sunnableResults.set_sun_z_1(
				monthIndex,
				hourIndex,
				sun_z);
	}

	public static void computeSunZApparent(int monthIndex, int hourIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		
		// The tilt is turned into an offset from vertical before conversion: a tilt of 90 degrees
		// gives 0 rad, and a tilt of 0 gives -π/2 rad (about -1.571).
		sunnableResults.set_sun_z_2(
				monthIndex, 
				hourIndex, 
				GeometryFormulas.tiltedSunZ(
						sunnableResults.get_sun_x_1(monthIndex, hourIndex),
						sunnableResults.get_sun_z_1(monthIndex, hourIndex),
						Math.toRadians(sunnable.get_theta_In_Degrees() - 90.0)
		));
	}

	public static void computeApparentAngles(int monthIndex, int hourIndex, Sunnable sunnable){
		SunnableResults sunnableResults = sunnable.getSunnableResults();
		double sunZApparent = sunnableResults.get_sun_z_2(monthIndex, hourIndex);
		double sun_y_1 = sunnableResults.get_sun_y_1(monthIndex, hourIndex);
		
		// Altitude is computed first because apparentAzimuth takes it as an input along with
		// sun_y_1.
		double betaApparent = GeometryFormulas.apparentAltitude(sunZApparent);
		sunnableResults.set_beta_apos(monthIndex, hourIndex, betaApparent);
		
		double gammaApparent = GeometryFormulas.apparentAzimuth(sun_y_1, betaApparent);
		sunnableResults.set_gamma_apos(monthIndex, hourIndex, gammaApparent);

	}
}
