/*
 * Heat pump generator that stores the test and design values which the base class setters discard,
 * and starts with electricity as its fuel. Its heat source and its heat transport fluid are linked
 * both ways, each pointing back at this pump. The design supply temperature is either its own
 * stored value or, when marked as not known, the emission system's value read through the parent
 * CentralHeatingSystem.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.energy.EnergyCarrier;

public class HeatPump extends CentralRoomHeatingGenerator {

	private double copTest; // [-] Coefficient Of Performance at test conditions
	private double deltaThetaDesign; // [°C] temperature difference design
	private double deltaThetaTest; // [°C] temperature difference test

	private double thetaSupplyDesign; // [°C] Supply temperature

	private double vExtr; // [m³/h] extract air flow rate
	private double vSupply; // [m³/h] Supply air flow rate
	private double vMax; // [m³/h] Maximum venting air flow rate
	private double vTest; // [m³/h] Venting air flow rate at test conditions

	/**
	 * Decides in get_theta_supply_design whether thetaSupplyDesign or the emission system's design
	 * supply temperature is returned; false by default.
	 */
	private boolean supplyTempToEmissionKnown;

	private boolean tempDiffSupplyToReturnKnown;

	private boolean hasHeatSupplyToEvaporator;

	private boolean isFAhuDefault;

	private double pPumps; // [W] Pump power

	private boolean pumpPowerKnown;

	private double pHp; // [W] Heat pump power

	private HeatTransportFluidum heatTransportFluidum;

	private HeatSource heatSource;

	/**
	 * Uses super.setFuel directly; the fuel can still be changed later, because setFuel is not
	 * overridden here.
	 */
	public HeatPump() {
		super.setFuel(EnergyCarrier.ELECTRICITY);
	}

	public double get_COP_test() {
		return copTest;
	}

	@Override
	public void set_COP_test(double copTest) {
		this.copTest = copTest;
	}

	public double get_delta_theta_design() {
		return deltaThetaDesign;
	}

	@Override
	public void set_delta_theta_design(double deltaThetaDesign) {
		this.deltaThetaDesign = deltaThetaDesign;
	}

	public double get_delta_theta_test() {
		return deltaThetaTest;
	}

	@Override
	public void set_delta_theta_test(double deltaThetaTest) {
		this.deltaThetaTest = deltaThetaTest;
	}

	public boolean hasHeatSupplyToEvaporator() {
		return hasHeatSupplyToEvaporator;
	}

	@Override
	public void setHasHeatSupplyToEvaporator(boolean hasHeatSupplyToEvaporator) {
		this.hasHeatSupplyToEvaporator = hasHeatSupplyToEvaporator;
	}

	public HeatSource getHeatSource() {
		return heatSource;
	}

	/**
	 * Clears the old source's back-link before linking the new one, so a source detached from this
	 * pump no longer reports it as its parent. The argument must be non-null, because its parent
	 * is set right after it is stored.
	 */
	@Override
	public void setHeatSource(HeatSource heatSource) {
		if (this.heatSource != null) {
			this.heatSource.setParentHeatPump(null);
		}

		this.heatSource = heatSource;
		this.heatSource.setParentHeatPump(this);
	}

	public HeatTransportFluidum getHeatTransportFluidum() {
		return heatTransportFluidum;
	}

	/**
	 * Relinks the same way as setHeatSource: the previous fluid's parent becomes null and the new
	 * one points here, so null is not accepted.
	 */
	@Override
	public void setHeatTransportFluidum(HeatTransportFluidum heatTransportFluidum) {
		if (this.heatTransportFluidum != null) {
			this.heatTransportFluidum.setParentHeatPump(null);
		}

		this.heatTransportFluidum = heatTransportFluidum;
		this.heatTransportFluidum.setParentHeatPump(this);
	}

	public boolean is_f_AHU_default() {
		return isFAhuDefault;
	}

	@Override
	public void setIs_f_AHU_default(boolean is_f_AHU_default) {
		this.isFAhuDefault = is_f_AHU_default;
	}

	public double get_P_HP() {
		return pHp;
	}

	@Override
	public void set_P_HP(double P_HP) {
		this.pHp = P_HP;
	}

	public double get_P_pumps() {
		return pPumps;
	}

	@Override
	public void set_P_pumps(double P_pumps) {
		this.pPumps = P_pumps;
	}

	public boolean isPumpPowerKnown() {
		return pumpPowerKnown;
	}

	@Override
	public void setPumpPowerKnown(boolean pumpPowerKnown) {
		this.pumpPowerKnown = pumpPowerKnown;
	}

	public boolean isSupplyTempToEmissionKnown() {
		return supplyTempToEmissionKnown;
	}

	@Override
	public void setSupplyTempToEmissionKnown(boolean supplyTempToEmissionKnown) {
		this.supplyTempToEmissionKnown = supplyTempToEmissionKnown;
	}

	public boolean isTempDiffSupplyToReturnKnown() {
		return tempDiffSupplyToReturnKnown;
	}

	@Override
	public void setTempDiffSupplyToReturnKnown(boolean tempDiffSupplyToReturnKnown) {
		this.tempDiffSupplyToReturnKnown = tempDiffSupplyToReturnKnown;
	}

	/**
	 * Example: with the flag false and an emission design supply temperature of 45, this returns
	 * 45 even if set_theta_supply_design stored 35. That path needs the pump attached through
	 * CentralHeatingSystem.setHeatingGenerator and an emission system set there.
	 */
	public double get_theta_supply_design() {
		if (isSupplyTempToEmissionKnown()) {
			return thetaSupplyDesign;
		} else {
			return getParentHeatingSystem().getEmissionSystem().getDesignSupplyTemperature();
		}
	}

	@Override
	public void set_theta_supply_design(double theta_supply_design) {
		this.thetaSupplyDesign = theta_supply_design;
	}

	public double get_V_extr() {
		return vExtr;
	}

	@Override
	public void set_V_extr(double V_extr) {
		this.vExtr = V_extr;
	}

	public double get_V_max() {
		return vMax;
	}

	@Override
	public void set_V_max(double V_max) {
		this.vMax = V_max;
	}

	public double get_V_supply() {
		return vSupply;
	}

	@Override
	public void set_V_supply(double V_supply) {
		this.vSupply = V_supply;
	}

	public double get_V_test() {
		return vTest;
	}

	@Override
	public void set_V_test(double V_test) {
		this.vTest = V_test;
	}

	/**
	 * Dispatches only to visitHeatPump; the heat source and the fluid are not visited from here.
	 */
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitHeatPump(this);
	}

}
