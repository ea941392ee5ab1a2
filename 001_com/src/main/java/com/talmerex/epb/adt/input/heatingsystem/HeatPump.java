package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.humidification.HumidificationSystemVisitor;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class HeatPump extends InternalFuelBasedHeatingGenerator {

	/**
	 * COP_test [-] = effect of the tested heat pump for performance test
	 * conditions
	 */
	private double COP_test;

	/**
	 * {@code delta_theta_design} [K] = Design temperature difference of
	 * heat transport fluid between supply and return
	 */
	private double delta_theta_design;

	/**
	 * {@code delta_theta_test} [K] = temperature difference between supply and
	 * return during the performance test
	 */
	private double delta_theta_test;

	/**
	 * {@code theta_supply_design} [degr C] = Design supply temperature heat
	 * transport fluid for heat pump heating
	 */
	private double theta_supply_design;

	/**
	 * {@code V_extr} [m^3/h] = Sum of the extract air flows from rooms for which
	 * heating is applied
	 */
	private double V_extr;

	/**
	 * {@code V_supply} [m^3/h] = Sum of supply air flows to rooms for which
	 * heating is applied
	 */
	private double V_supply;

	/**
	 * {@code V_max} [m^3/h] = Maximum heating air flow (test value) of the heat
	 * pump
	 */
	private double V_max;

	/**
	 * {@code V_test} [m^3/h] = Nominal air flow (test value)
	 */
	private double V_test;

	/** {@code boolean is1: Do we have a heat pump with supply temperature? } */
	private boolean supplyTempToEmissionKnown;

	/** {@code boolean is2: Do we have a heat pump with supply and return temperature? } */
	private boolean tempDiffSupplyToReturnKnown;

	/** {@code boolean is3: Heat transfer from heat pump to heat transport fluid? } */
	private boolean hasHeatSupplyToEvaporator;

	/**
	 * {@code boolean is4: Heat pump heats with supply and return and for ventilation
	 * air}
	 */
	private boolean is_f_AHU_default;

	/**
	 * {@code P_pumps} [W] = Electricity demand for all pumps of a heat pump
	 * installation
	 */
	private double P_pumps;

	/**
	 * {@code boolean pumpPowerKnown: Whether the pump power is known}
	 */
	private boolean pumpPowerKnown;

	private double P_HP;

	private HeatTransportFluidum heatTransportFluidum;

	private HeatSource heatSource;

	/**
	 * Electricity is fixed at construction from the Spring context, so that context must be
	 * available before a heat pump is created.
	 */
	public HeatPump() {
		// each heat pump runs on electricity
		super.setFuel((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity"));
	}

	public double get_COP_test() {
		return COP_test;
	}

	/**
	 * This and the setters below override no-ops in CentralRoomHeatingGenerator, so the values are
	 * kept only on heat pumps.
	 */
	@Override
	public void set_COP_test(double COP_test) {
		this.COP_test = COP_test;
	}

	public double get_delta_theta_design() {
		return delta_theta_design;
	}

	@Override
	public void set_delta_theta_design(double delta_theta_design) {
		this.delta_theta_design = delta_theta_design;
	}

	public double get_delta_theta_test() {
		return delta_theta_test;
	}

	@Override
	public void set_delta_theta_test(double delta_theta_test) {
		this.delta_theta_test = delta_theta_test;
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
	 * The old source is detached before the new one is attached, so a replaced source no longer
	 * points at this pump. The new source must not be null.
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
	 * The old fluid is detached before the new one is attached, so a replaced fluid no longer
	 * points at this pump. The new fluid must not be null.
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
		return is_f_AHU_default;
	}

	@Override
	public void setIs_f_AHU_default(boolean is_f_AHU_default) {
		this.is_f_AHU_default = is_f_AHU_default;
	}

	public double get_P_HP() {
		return P_HP;
	}

	@Override
	public void set_P_HP(double P_HP) {
		this.P_HP = P_HP;
	}

	public double get_P_pumps() {
		return P_pumps;
	}

	@Override
	public void set_P_pumps(double P_pumps) {
		this.P_pumps = P_pumps;
	}

	/** Whether the pump power is known */
	public boolean isPumpPowerKnown() {
		return pumpPowerKnown;
	}

	/** Whether the pump power is known */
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
	 * Returns the stored value only when the supply temperature is known. Otherwise it uses the
	 * emission system's design supply temperature, which needs a parent system with an emission
	 * system. For example, with known=false and an emission value of 55, the result is 55 whatever
	 * was set here.
	 */
	public double get_theta_supply_design() {
		if (isSupplyTempToEmissionKnown()) {
			return theta_supply_design;
		} else {
			return getParentHeatingSystem().getEmissionSystem().getDesignSupplyTemperature();
		}
	}

	@Override
	public void set_theta_supply_design(double theta_supply_design) {
		this.theta_supply_design = theta_supply_design;
	}

	public double get_V_extr() {
		return V_extr;
	}

	@Override
	public void set_V_extr(double V_extr) {
		this.V_extr = V_extr;
	}

	public double get_V_max() {
		return V_max;
	}

	@Override
	public void set_V_max(double V_max) {
		this.V_max = V_max;
	}

	public double get_V_supply() {
		return V_supply;
	}

	@Override
	public void set_V_supply(double V_supply) {
		this.V_supply = V_supply;
	}

	public double get_V_test() {
		return V_test;
	}

	@Override
	public void set_V_test(double V_test) {
		this.V_test = V_test;
	}

	/**
	 * Heat pumps answer both heating and humidification visitors. The base class ignores
	 * humidification visitors.
	 */
	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitHeatPump(this);
	}

	@Override
	public void acceptVisitor(HumidificationSystemVisitor visitor) {
		visitor.visitHeatPump(this);
	}

}
