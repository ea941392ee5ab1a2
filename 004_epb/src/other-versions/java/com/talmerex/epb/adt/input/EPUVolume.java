/*
 * Adds to EPVolume the parts specific to this volume kind: fans, humidification systems,
 * ventilation zones of the EPU type and two pump control flags. The flags choose control factors:
 * automatic control gives 0.5 and its absence gives 1, for cooled and hot water alike. Clearing
 * the TSE system also disconnects each humidification system, after the inherited reset of the
 * energy sectors.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.results.EPUVolumeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EPUVolume extends EPVolume {

	/**
	 * Factors returned by get_f_ctrl_cool and get_f_ctrl_heat; setting a flag to true halves the
	 * factor, for example from 1 to 0.5.
	 */
	private static final double F_CTRL_COOL_MORE_THAN_75 = .5D;
	private static final double F_CTRL_COOL_LESS_THAN_75 = 1;
	private static final double F_CTRL_HEAT_MORE_THAN_75 = .5D;
	private static final double F_CTRL_HEAT_LESS_THAN_75 = 1;
	private boolean hotWaterPumpAutomaticControl;
	private boolean cooledWaterPumpAutomaticControl;
	private List fans = new ArrayList();
	private List humidificationSystems = new ArrayList();

	public EPUVolume() {
		// Sets the shared results field to an EPU results object so that the cast in getResultsEPU
		// holds.
		results = new EPUVolumeResults(this);
	}

	public void addFan(FanEPU fan) {
		fans.add(fan);
	}

	/**
	 * Ignores a system that is already added and otherwise points its parent back to this volume;
	 * removal clears that link.
	 */
	public void addHumidificationSystem(HumidificationSystem humidificationSystem) {
		if (!humidificationSystems.contains(humidificationSystem)) {
			humidificationSystems.add(humidificationSystem);
			humidificationSystem.setParentEPUVolume(this);
		}
	}

	public void removeHumidificationSystem(HumidificationSystem humidificationSystem) {
		humidificationSystem.setParentEPUVolume(null);
		humidificationSystems.remove(humidificationSystem);
	}

	public void addVentilationZone(VentilationZoneEPU ventilationZone) {
		if (!ventilationZones.contains(ventilationZone)) {
			ventilationZones.add(ventilationZone);
			ventilationZone.setParentEPVolume(this);
		}
	}

	public double get_f_ctrl_cool() {
		if (hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater())
			return F_CTRL_COOL_MORE_THAN_75;
		else
			return F_CTRL_COOL_LESS_THAN_75;
	}

	public double get_f_ctrl_heat() {
		if (hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater())
			return F_CTRL_HEAT_MORE_THAN_75;
		else
			return F_CTRL_HEAT_LESS_THAN_75;
	}

	public Iterator getFans() {
		return fans.iterator();
	}

	public Iterator getHumidificationSystemIterator() {
		return humidificationSystems.iterator();
	}

	public boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater() {
		return cooledWaterPumpAutomaticControl;
	}

	public boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater() {
		return hotWaterPumpAutomaticControl;
	}

	public void removeVentilationZon(VentilationZoneEPU vz) {
		ventilationZones.remove(vz);
	}

	public void setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater(boolean value) {
		cooledWaterPumpAutomaticControl = value;
	}

	public void setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater(boolean value) {
		hotWaterPumpAutomaticControl = value;
	}

	public EPUVolumeResults getResultsEPU() {
		return (EPUVolumeResults) results;
	}

	public void removeFan(FanEPU fan) {
		fans.remove(fan);

	}

	/**
	 * The loop body is empty; each iteration casts the next humidification system to
	 * ConnectableToTSE and disconnects it, so every system must implement that interface.
	 */
	public void setTSESystem(TSESystem system) {
		super.setTSESystem(system);
		if (system == null) {
			Iterator hsys = getHumidificationSystemIterator();
			for (; hsys.hasNext(); ((ConnectableToTSE) hsys.next()).setConnectedToTSE(false))
				;
		}
	}
}
