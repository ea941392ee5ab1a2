/*
 * Holds fixed climate data for one country: a latitude and four twelve-entry monthly series.
 * Values are looked up either by Month, through its zero-based getIndex, or directly by an index
 * from 0 to 11. The radiation getters that take a CalculationType scale the value for cooling.
 */
package com.talmerex.epb.temp;

//Country fields are: latitude, mean month temperatures and month sun radiation. 
public class Country {

	/**
	 * The series are, in order: mean temperatures, air temperatures, total sun radiation and
	 * diffuse sun radiation, each ordered January to December.
	 */
	public static final Country BELGIUM = new Country(50.80,
			new double[] {3.2,3.9,5.9,9.2,13.3,16.2,17.6,17.6,15.2,11.2,6.3,3.5},
			new double[] {16,16,16,16,16,18.2,19.6,19.6,17.2,16,16,16},
			new double[] {71.4,127.0,245.5,371.5,510.0,532.4,517.8,456.4,326.2,194.2,89.6,54.7},
			new double[] {51.3,82.7,155.1,219.2,293.5,298.1,305.8,266.7,183.6,118.3,60.5,40.2}
	);
	
	//fields
	private double latitudeInRad;
	private double[] avgTemperatures;
	private double[] avgTemperaturesAir;
	private double[] totalSunRadiation;
	private double[] diffuseSunRadiation;
	
	//singleton constructor
	private Country(double latitudeInDegrees, double[] avgTemperatures, double[] avgTemperaturesAir, double[] totalSunRadiation, double[] diffuseSunRadiation) {
		// The latitude is kept in radians; for example, 50.80 degrees times pi over 180 gives
		// about 0.8866.
		this.latitudeInRad = latitudeInDegrees * Math.PI / 180.0;
		// The arrays are assigned directly, so the instance shares the caller's arrays.
		this.avgTemperatures = avgTemperatures;
		this.avgTemperaturesAir = avgTemperaturesAir;
		this.totalSunRadiation = totalSunRadiation;
		this.diffuseSunRadiation = diffuseSunRadiation;
	}
	
	//methods
	public double getLatitudeInRad() {
		return this.latitudeInRad;
	}
	
	public double getAvgTemperature(Month aMonth) {
		return this.avgTemperatures[ aMonth.getIndex() ];
	}
	
	public double getAvgTemperature(int aMonthIndex) {
		return this.avgTemperatures[ aMonthIndex ];
	}
	
	public double getAvgTemperatureAir (int aMonthIndex) {
		return this.avgTemperaturesAir[aMonthIndex];
	}
		
	public double getTotalRadiation(Month aMonth, CalculationType aCalcType) {
		if ( aCalcType == CalculationType.ROOMCOOLING ) {
			// For cooling, the radiation is raised by ten percent; for example, July's 517.8
			// becomes 569.58.
			return this.totalSunRadiation[aMonth.getIndex()] * 1.1;	
		}else if ( aCalcType == CalculationType.ROOMHEATING || aCalcType == CalculationType.OVERHEATING ){
			return this.totalSunRadiation[aMonth.getIndex()];
		}else{
			// Any other type, including null, fails both comparisons and reaches this throw.
			throw new UnknownArgumentException ("Unknown calculation type. Can not return corresponding total radiation.");
		}
	}
	/**
	 * Returns the unscaled value. An index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
	 */
	public double get_I_s_tot_m(int aMonthIndex) {
		return this.totalSunRadiation[aMonthIndex];
	}

	public double get_I_s_dif_m(int aMonthIndex) {
		return this.diffuseSunRadiation[aMonthIndex];
	}
	public double getDiffuseRadiation(Month aMonth, CalculationType aCalcType) {
		if ( aCalcType == CalculationType.ROOMCOOLING ) {
			return this.diffuseSunRadiation[aMonth.getIndex()] * 1.1;
		}else if ( aCalcType == CalculationType.ROOMHEATING || aCalcType == CalculationType.OVERHEATING ) {
			return this.diffuseSunRadiation[aMonth.getIndex()];
		}else {
			throw new UnknownArgumentException ("Unknown calculation type. Can not return corresponding diffuse radiation.");
		}
	}
}
