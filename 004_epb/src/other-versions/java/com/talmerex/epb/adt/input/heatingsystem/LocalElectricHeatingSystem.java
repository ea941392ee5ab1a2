/*
 * Local heating systems fed by electricity. Five static factories each build a new instance with a
 * fixed id, its own emission efficiency, a generation efficiency factor of 1 and the ELECTRICITY
 * carrier. setFuel does nothing, so the carrier stays as given at construction. acceptVisitor
 * dispatches to the visitor's electric case.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class LocalElectricHeatingSystem extends LocalHeatingSystem {

	public static LocalElectricHeatingSystem getELECTRIC_RADIATION_WITHOUT_ELECTRIL_CONTROL() {
		return new LocalElectricHeatingSystem(4,0.9,1,EnergyCarrier.ELECTRICITY);
	}

	public static LocalElectricHeatingSystem getELECTRIC_RADIATION_WITH_ELECTRIC_CONTROL() {
		return new LocalElectricHeatingSystem(5,0.96,1,EnergyCarrier.ELECTRICITY);
	}

	public static LocalElectricHeatingSystem getELECTRIC_ACCUMULATION_WITHOUT_EXTERNAL_SENSOR() {
		return new LocalElectricHeatingSystem(6,0.85,1,EnergyCarrier.ELECTRICITY);
	}

	public static LocalElectricHeatingSystem getELECTRIC_ACCUMULATION_WITH_EXTERNAL_SENSOR() {
		return new LocalElectricHeatingSystem(7,0.92,1,EnergyCarrier.ELECTRICITY);
	}

	public static LocalElectricHeatingSystem getELECTRIC_RESISTENCE() {
		return new LocalElectricHeatingSystem(8,0.87,1,EnergyCarrier.ELECTRICITY);
	}

	/**
	 * Leaves both efficiencies at 0 and the fuel null, and since setFuel ignores its argument, a
	 * carrier cannot be added later.
	 */
	public LocalElectricHeatingSystem(int id) {
		super(id);
	}

	public LocalElectricHeatingSystem(int id, double emissionEfficiency,
			double generationEfficiencyFactor, EnergyCarrier fuel) {
		super(id, emissionEfficiency, generationEfficiencyFactor, fuel);
	}

	@Override
	public void setFuel(EnergyCarrier fuel) {
		// not possible for LocalElectricHeatingSystem instances
		// hence, method contents left empty
	}

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitLocalElectricHeatingSystem(this);
	}

}
