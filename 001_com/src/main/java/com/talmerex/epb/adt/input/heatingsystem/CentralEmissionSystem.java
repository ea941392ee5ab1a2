/*
 * Holds the emission-side settings of a central heating system: room and starting-point
 * temperature control, placement in front of glazing, individual billing and the design supply and
 * return temperatures. Generators reach this object through their parent CentralHeatingSystem and
 * read the design temperatures as fallbacks when their own values are marked unknown. The two
 * control settings are null until their setters are called.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.RoomTemperatureControlSetting;
import com.talmerex.epb.data.primitives.StartingPointTemperatureControlSetting;

public class CentralEmissionSystem {

	private RoomTemperatureControlSetting roomTempControl;

	private StartingPointTemperatureControlSetting startingPointTempControl;

	private boolean inFrontOfGlazing;

	/** Design return temperature [degr Celsius] */
	protected double designReturnTemperature;

	/** Design supply temperature [degr Celsius] */
	protected double designSupplyTemperature;

	/*
	 * Heating is measured individually and billed separately, by heat
	 * counter.
	 */
	private boolean heatingBillIndividual;

	public CentralEmissionSystem() {
	}

	public boolean hasHeatingBillIndividual() {
		return heatingBillIndividual;
	}

	public void setHeatingBillIndividual(boolean heatingBillIndividual) {
		this.heatingBillIndividual = heatingBillIndividual;
	}

	public boolean inFrontOfGlazing() {
		return inFrontOfGlazing;
	}

	public void setInFrontOfGlazing(boolean value) {
		inFrontOfGlazing = value;
	}

	public RoomTemperatureControlSetting getRoomTempControl() {
		return roomTempControl;
	}

	public void setRoomTempControl(RoomTemperatureControlSetting roomTempControl) {
		this.roomTempControl = roomTempControl;
	}

	public StartingPointTemperatureControlSetting getStartingPointTempControl() {
		return startingPointTempControl;
	}

	/**
	 * CondensingKettle copies this value when its own return temperature is declared unknown; it
	 * has no setter here, so it stays 0.0 unless a subclass or same-package code assigns it.
	 */
	public double getDesignReturnTemperature() {
		return designReturnTemperature;
	}

	/**
	 * HeatPump.get_theta_supply_design returns this when its own supply temperature is not known;
	 * like the return temperature, it is 0.0 unless assigned by a subclass or same-package code.
	 */
	public double getDesignSupplyTemperature() {
		return designSupplyTemperature;
	}

	public void setStartingPointTempControl(StartingPointTemperatureControlSetting startingPointTempControl) {
		this.startingPointTempControl = startingPointTempControl;
	}

}
