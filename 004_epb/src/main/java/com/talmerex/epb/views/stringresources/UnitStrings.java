package com.talmerex.epb.views.stringresources;

/**
 * Contains all translatable strings for all common
 * physical units.  
 */

public interface UnitStrings {
	/** Temperature * */
	public final static String CELSIUS_UNIT="unit.celsius";
	/** Cash */
	public final static String EURO_UNIT="unit.euro";
	/** Dimensionless unit */
	public static final String EMPTY_UNIT="unit.no_unit";
	/** Heat transfer coefficient */
	public static final String WATT_2K_UNIT="unit.watt_per_m2Kelvin";
	/** Heat resistance */
	public static final String M2K_WATT_UNIT="unit.m2Kelvin_per_watt";
	/** Milimeter */
	public static final String MM_UNIT="unit.milimeter";
	/** Meter */
	public static final String M_UNIT="unit.meter";
	/** Square meter */
	public static final String M_2_UNIT="unit.squaremeter";
	/** Rate */
	public static final String RATE_UNIT="unit.cubicmeter_hourmeter";
	/** Cubic meter */
	public static final String M_3_UNIT="unit.cubicmeter";
	/** Window frame psi unit */
	public static final String WINDOW_PSI_UNI="unit.WattpermeterKelvin";
	/** Per square meter unit */
	public static final String PER_M2_UNIT="unit.persquaremeter";
	/** Kelvin hour unit */
	public static final String KELVIN_HOUR_UNIT="unit.KelvinHour";
	
}
