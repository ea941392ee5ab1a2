/*
 * Emission-side inputs of a central heating system: room and starting-point temperature control,
 * placement in front of glazing, and design supply and return temperatures. HeatPump and
 * CondensingKettle read these design temperatures through their parent system when their own
 * values are marked as not known.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.common.energy.RoomTempControl;
import com.talmerex.epb.common.energy.StartingPointTempControl;

public class CentralEmissionSystem {
	private RoomTempControl roomTempControl;

	private StartingPointTempControl startingPointTempControl;

	private boolean inFrontOfGlazing;

	/**
	 * No setter exists in this class, so these stay 0.0 unless a subclass or code in this package
	 * assigns them directly.
	 */
	protected double designReturnTemperature;
	protected double designSupplyTemperature;

	public boolean inFrontOfGlazing() {
		return inFrontOfGlazing;
	}

	public void setInFrontOfGlazing(boolean inFrontOfGlazing) {
		this.inFrontOfGlazing = inFrontOfGlazing;
	}

	public RoomTempControl getRoomTempControl() {
		return roomTempControl;
	}

	public void setRoomTempControl(RoomTempControl roomTempControl) {
		this.roomTempControl = roomTempControl;
	}

	public StartingPointTempControl getStartingPointTempControl() {
		return startingPointTempControl;
	}
	
	public double getDesignReturnTemperature() {
		return designReturnTemperature;
	}
	
	public double getDesignSupplyTemperature() {
		return designSupplyTemperature;
	}

	public void setStartingPointTempControl(StartingPointTempControl startingPointTempControl) {
		this.startingPointTempControl = startingPointTempControl;
	}
}
