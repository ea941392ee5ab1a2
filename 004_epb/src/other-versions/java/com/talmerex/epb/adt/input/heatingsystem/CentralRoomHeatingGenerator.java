/*
 * Base for the generators of a central heating system, holding part-load efficiency, placement,
 * fuel and a link to the owning system. It also declares setters for heat-pump values that do
 * nothing here. HeatPump overrides them to store the values, so callers can pass those inputs
 * through this type while other generators ignore them.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public abstract class CentralRoomHeatingGenerator {

	private double partLoadEfficiency;
	
	private boolean insideHeatedVolume;

	private EnergyCarrier fuel;
	
	/**
	 * Set by CentralHeatingSystem.setHeatingGenerator and null until the generator is attached
	 * there; subclasses that read the emission system depend on it.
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

	public EnergyCarrier getFuel() {
		return fuel;
	}

	public void setFuel(EnergyCarrier fuel) {
		this.fuel = fuel;
	}

	public CentralHeatingSystem getParentHeatingSystem() {
		return parentHeatingSystem;
	}

	public void setParentHeatingSystem(CentralHeatingSystem parentHeatingSystem) {
		this.parentHeatingSystem = parentHeatingSystem;
	}

	public abstract void acceptVisitor(HeatingSystemVisitor visitor);

	/**
	 * The setters from here on accept and discard their argument in this class; only subclasses
	 * that override them, such as HeatPump, keep the value.
	 */
	public void set_V_extr(double v_extr) {
		
	}


	public void set_V_max(double v_max) {
		
	}


	public void set_V_supply(double v_supply) {
		
	}

	public void set_V_test(double v_test) {
		
	}

	public void set_theta_supply_design(double theta_supply_design) {
		
	}
	
	public void set_P_HP(double P_HP) {
		
	}

	public void set_P_pumps(double P_pumps) {
		
	}


	public void setIs_f_AHU_default(boolean is_f_AHU_default) {
		
	}


	public void setHeatTransportFluidum(HeatTransportFluidum heatTransportFluidum) {
		
	}


	public void setHeatSource(HeatSource heatSource) {
		
	}


	public void setHasHeatSupplyToEvaporator(boolean hasHeatSupplyToEvaporator) {
		
	}

	public void set_delta_theta_test(double delta_theta_test) {

		
	}


	public void set_delta_theta_design(double delta_theta_design) {

		
	}


	public void set_COP_test(double cOP_test) {

	}

	public void setPumpPowerKnown(boolean value) {

	}


	public void setTempDiffSupplyToReturnKnown(boolean value) {

	}


	public void setSupplyTempToEmissionKnown(boolean value) {

	}	
}
