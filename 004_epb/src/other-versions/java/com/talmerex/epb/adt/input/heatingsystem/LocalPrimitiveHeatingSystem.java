/*
 * Local heaters that burn a fuel. Seven static factories each return a new instance with an id
 * from 0 to 6, an emission efficiency, a generation factor and the matching carrier; for example,
 * getOIL_HEATER gives 0.87 and 0.80 on GAS_OIL. setFuel ignores its argument, so the carrier is
 * fixed at construction. acceptVisitor dispatches to the visitor's primitive case.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class LocalPrimitiveHeatingSystem extends LocalHeatingSystem {

	/**
	 * Ids 4 to 6 here overlap ids used by the electric factories, so the id alone does not
	 * identify the subclass.
	 */
	public static LocalPrimitiveHeatingSystem getWOOD_HEATER() {
		return new LocalPrimitiveHeatingSystem(0, 0.82, 0.77, EnergyCarrier.WOOD);
	}

	public static LocalPrimitiveHeatingSystem getCOAL_HEATER() {
		return new LocalPrimitiveHeatingSystem(1, 0.82, 0.77, EnergyCarrier.COALS);
	}

	public static LocalPrimitiveHeatingSystem getOIL_HEATER() {
		return new LocalPrimitiveHeatingSystem(2, 0.87, 0.80, EnergyCarrier.GAS_OIL);
	}

	public static LocalPrimitiveHeatingSystem getNATURALGAS_HEATER() {
		return new LocalPrimitiveHeatingSystem(3, 0.87, 0.83, EnergyCarrier.NATURAL_GAS);
	}

	public static LocalPrimitiveHeatingSystem getPROPANE_HEATER() {
		return new LocalPrimitiveHeatingSystem(4, 0.87, 0.83, EnergyCarrier.PROPANE);
	}

	public static LocalPrimitiveHeatingSystem getBUTANE_HEATER() {
		return new LocalPrimitiveHeatingSystem(5, 0.87, 0.83, EnergyCarrier.BUTANE);
	}

	public static LocalPrimitiveHeatingSystem getLPG_HEATER() {
		return new LocalPrimitiveHeatingSystem(6, 0.87, 0.83, EnergyCarrier.LPG);
	}

	public LocalPrimitiveHeatingSystem(int id) {
		super(id);
	}

	public LocalPrimitiveHeatingSystem(int id, double emissionEfficiency,
			double generationEfficiencyFactor, EnergyCarrier fuel) {
		super(id, emissionEfficiency, generationEfficiencyFactor, fuel);
	}

	@Override
	public void setFuel(EnergyCarrier fuel) {
		// not possible for LocalPrimitiveHeatingSystem instances
		// hence, method contents left empty
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitLocalPrimitiveHeatingSystem(this);
	}
}
