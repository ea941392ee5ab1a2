/*
 * Fuel-burning local heaters with preset variants. Each factory method builds a new instance with
 * a setting ID from 0 to 6, a pair of emission efficiency and generation efficiency factor, and a
 * fuel setting fetched by bean name from the Spring context. The no-op setFuel keeps the
 * constructor's fuel for the object's lifetime. Visitors are sent to
 * visitLocalPrimitiveHeatingSystem.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * Primitive local heating systems such as wood, coal, oil and gas heaters,
 * whose fuel is fixed by the choice of the system.
 * 
 */
public class LocalPrimitiveHeatingSystem extends LocalHeatingSystem {

	/**
	 * Wood and coal share 0.82 emission and 0.77 generation. Oil uses 0.87 and 0.8. Natural gas,
	 * propane, butane and LPG all use 0.87 and 0.83, and differ only by setting ID and fuel bean.
	 */
	public static LocalPrimitiveHeatingSystem getWOOD_HEATER() {
		return new LocalPrimitiveHeatingSystem(0, 0.82, 0.77,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsWood"));
	}

	public static LocalPrimitiveHeatingSystem getCOAL_HEATER() {
		return new LocalPrimitiveHeatingSystem(1, 0.82, 0.77,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsCoals"));
	}

	public static LocalPrimitiveHeatingSystem getOIL_HEATER() {
		return new LocalPrimitiveHeatingSystem(2, 0.87, 0.8,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsGasOil"));
	}

	public static LocalPrimitiveHeatingSystem getNATURALGAS_HEATER() {
		return new LocalPrimitiveHeatingSystem(3, 0.87, 0.83,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsNaturalGas"));
	}

	public static LocalPrimitiveHeatingSystem getPROPANE_HEATER() {
		return new LocalPrimitiveHeatingSystem(4, 0.87, 0.83,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsPropane"));
	}

	public static LocalPrimitiveHeatingSystem getBUTANE_HEATER() {
		return new LocalPrimitiveHeatingSystem(5, 0.87, 0.83,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsButane"));
	}

	public static LocalPrimitiveHeatingSystem getLPG_HEATER() {
		return new LocalPrimitiveHeatingSystem(6, 0.87, 0.83,
				(FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsLpg"));
	}

	/**
	 * Leaves both efficiencies at 0.0 and the fuel null, and the no-op setFuel means the fuel
	 * cannot be supplied afterwards.
	 */
	public LocalPrimitiveHeatingSystem(int settingID) {
		super(settingID);
	}

	public LocalPrimitiveHeatingSystem(int settingID, double emissionEfficiency,
			double generationEfficiencyFactor, FuelSetting fuel) {
		super(settingID, emissionEfficiency, generationEfficiencyFactor, fuel);
	}

	@Override
	public void setFuel(FuelSetting fuel) {
		/**
		 * the fuel of a primitive heating system is fixed by the chosen
		 * system; setting it has no effect.
		 */
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitLocalPrimitiveHeatingSystem(this);
	}

}
