/*
 * Base for generators that belong to a CentralHeatingSystem, holding placement, part-load
 * efficiency and a back-link to that parent. Subclasses must supply visiting and fuel access. The
 * many heat-pump parameter setters are declared here with empty bodies so code holding only this
 * base type can push those values; HeatPump overrides them to store the values, while here they
 * discard their arguments.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.humidification.HumidificationSystemVisitor;
import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class CentralRoomHeatingGenerator {

	/** Generator is located in heated volume */
	private boolean insideHeatedVolume;
	/** Part load efficiency */
	private double partLoadEfficiency;

	/**
	 * Set by CentralHeatingSystem.setHeatingGenerator; null until then, so subclasses that read
	 * emission settings through it need the generator attached first.
	 */
	private CentralHeatingSystem parentHeatingSystem;

	public boolean isInsideHeatedVolume() {
		return insideHeatedVolume;
	}

	public void setInsideHeatedVolume(boolean insideHeatedVolume) {
		this.insideHeatedVolume = insideHeatedVolume;
	}

	public double getPartLoadEfficiency() {
		return partLoadEfficiency;
	}

	public void setPartLoadEfficiency(double partLoadEfficiency) {
		this.partLoadEfficiency = partLoadEfficiency;
	}

	public CentralHeatingSystem getParentHeatingSystem() {
		return parentHeatingSystem;
	}

	public void setParentHeatingSystem(CentralHeatingSystem parentHeatingSystem) {
		this.parentHeatingSystem = parentHeatingSystem;
	}

	public abstract void acceptVisitor(HeatingSystemVisitor visitor);

	/**
	 * Empty by default, so a humidification visitor sees nothing unless a subclass overrides this,
	 * as HeatPump does.
	 */
	public void acceptVisitor(HumidificationSystemVisitor visitor) {
	}

	public abstract FuelSetting getFuel();

	public abstract void setFuel(FuelSetting fuelSetting);

	/**
	 * This and the following setters do nothing in this class.
	 */
	public void set_COP_test(double COP_test) {
	}

	public void set_delta_theta_design(double delta_theta_design) {
	}

	public void set_delta_theta_test(double delta_theta_test) {
	}

	public void setHasHeatSupplyToEvaporator(boolean hasHeatSupplyToEvaporator) {
	}

	public void setHeatSource(HeatSource heatSource) {
	}

	public void setHeatTransportFluidum(HeatTransportFluidum heatTransportFluidum) {
	}

	public void setIs_f_AHU_default(boolean is_f_AHU_default) {
	}

	public void set_P_HP(double P_HP) {
	}

	public void set_P_pumps(double P_pumps) {
	}

	public void setPumpPowerKnown(boolean pumpPowerKnown) {
	}

	public void setSupplyTempToEmissionKnown(boolean supplyTempToEmissionKnown) {
	}

	public void setTempDiffSupplyToReturnKnown(boolean tempDiffSupplyToReturnKnown) {
	}

	public void set_theta_supply_design(double theta_supply_design) {
	}

	public void set_V_extr(double V_extr) {
	}

	public void set_V_max(double V_max) {
	}

	public void set_V_supply(double V_supply) {
	}

	public void set_V_test(double V_test) {
	}

}
