package com.talmerex.epb.calculation2;

import com.talmerex.epb.data.Month;

/**
 * Climate data for a specific area. (Belgium as default)
 */
public class ClimateData {
	
	
	/**
	 * Latitude in degrees.
	 */
	private double latitude;
	/**
	 * Latitude in radians.
	 */
	private double latitudeRadians;
	
	/**
	 * Monthly average temperatures. (Air Temperature)
	 */
	private double[] monthlyAirTemperature;
	/**
	 * Monthly empirical internal temperatures. (Set point)
	 */
	private double[] monthlySetpoint;
	/**
	 * Monthly total irradiance per square meter. (Direct + diffuse)
	 */
	private double[] monthlyTotalRadiation;
	/**
	 * Diffuse radiation per month, indexed like the other arrays.
	 */
	private double[] monthlyDiffuseRadiation;
	
	
	
	/**
	 * The default climate data object for Belgium.
	 */
	public static final ClimateData BELGIUM = new ClimateData(50.8, // latitude
															  //   J    F    M    A    M    J    J    A    S    O    N    D
															  new double[] {3.2, 3.9, 5.9, 9.2, 13.3, 16.2, 17.6, 17.6, 15.2, 11.2, 6.3, 3.5}, // monthly average temperature
															  //   J    F    M    A    M    J    J    A    S    O    N    D
															  new double[] {16.0, 16.0, 16.0, 16.0, 16.0, 18.2, 19.6, 19.6, 17.2, 16.0, 16.0, 16.0}, // monthly empirical indoor temperature
															  //       J      F      M      A      M      J      J      A      S      O      N      D
															  new double[] {71.4, 127.0, 245.5, 371.5, 510.0, 532.4, 517.8, 456.4, 326.2, 194.2, 89.6, 54.7}, // monthly average irradiance per surface unit
															  //       J      F      M      A      M      J      J      A      S      O      N      D
															  new double[] {51.3, 82.7, 155.1, 219.2, 293.5, 298.1, 305.8, 266.7, 183.6, 118.3, 60.5, 40.2});//Diffuse radiation
	/**
	 * Creates climate data for a region.
	 * @param lat	the latitude in degrees.
	 * @param temperature	the monthly average outdoor temperatures
	 * @param indoorTemperature	the monthly empirical indoor temperatures
	 * @param irradiance	the monthly total radiation
	 * @param diffuse	the monthly diffuse radiation
	 */
	private ClimateData(double lat, double[] temperature, double[] indoorTemperature, double[] irradiance, double[] diffuse){
		// Arrays are stored by reference, not copied. Each needs 12 entries indexed by
		// Month.getIndex(), with 0 = January. A latitude of 50.8° becomes 50.8 × π / 180 ≈ 0.8866
		// rad.
		latitude = lat;
		latitudeRadians = (latitude * Math.PI) / 180.0; 
		monthlyAirTemperature = temperature;
		monthlySetpoint = indoorTemperature;
		monthlyTotalRadiation = irradiance;
		monthlyDiffuseRadiation = diffuse;
	}
	
	/**
	 * Returns the latitude in radians.
	 */
	public double getLatitudeRadians() {
		return latitudeRadians;
	}
	/**
	 * Returns the averge monthly outdoor temperature.
	 */
	public double getAirTemperature(Month m){
		return monthlyAirTemperature[m.getIndex()];
	}
	
	public double getAirTemperatureByIndex(int i) {
		return monthlyAirTemperature[i];
	}
	
	/**
	 * Returns the empirical internal temperature for the month with the given index.
	 */
	public double getSetpointByIndex(int i){
		return monthlySetpoint[i];
	}
	
	/**
	 * Returns the radiation by the direct and indirect sunlight per square meter (direct + diffuse).
	 * For cooling the value is raised by a factor 1.1.
	 */
	public double getTotalRadiation(Month m, UsageType type){
		// Cooling scales by 1.1, so July 517.8 becomes 569.58. Heating and overheating use the
		// table value. A null or any other type throws CalculationException. The non-short-circuit
		// | evaluates both comparisons, with the same result as ||.
		if(type == UsageType.ROOMCOOLING)
			return 1.1 * monthlyTotalRadiation[m.getIndex()];
		else if((type == UsageType.ROOMHEATING) | (type == UsageType.OVERHEATING))
			return monthlyTotalRadiation[m.getIndex()];
		else
			throw new CalculationException("Unknown calculation type. Can not return corresponding total radiation.");
	}
	
	/**
	 * The index variants apply no 1.1 factor and expect 0 to 11. Other indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public double getTotalRadiationByIndex(int i) {
		return monthlyTotalRadiation[i];
	}
	public double getDiffuseRadiationByIndex(int i) {
		return monthlyDiffuseRadiation[i];
	}
	/**
	 * Same rule as getTotalRadiation: for cooling, January gives 1.1 × 51.3 = 56.43.
	 */
	public double getDiffuseRadiation(Month m, UsageType type){
		if(type == UsageType.ROOMCOOLING)
			return 1.1 * monthlyDiffuseRadiation[m.getIndex()];
		else if((type == UsageType.ROOMHEATING) | (type == UsageType.OVERHEATING))
			return monthlyDiffuseRadiation[m.getIndex()];
		else
			throw new CalculationException("Unknown calculation type. Can not return corresponding diffuse radiation.");
	}
	
}
