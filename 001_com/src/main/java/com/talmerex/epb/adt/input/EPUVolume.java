/*
 * Extends the energy-performance volume with fans, humidification systems, pump-control factors,
 * lighting and humidification scaling factors, and renewable-energy amounts. The constructor puts
 * an EPUVolumeResults into volumeResults so that getResultsEPU can cast it. Clearing the TSE
 * system disconnects both the inherited energy sectors and every humidifier. Humidifiers and
 * ventilation zones get a link back to this volume when added.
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

	/** Factor for controlling capacity more than 75% for cooling. */
	private static final double F_CTRL_COOL_MORE_THAN_75 = 0.5;

	/** Factor for controlling capacity less than 75% for cooling. */
	private static final double F_CTRL_COOL_LESS_THAN_75 = 1;

	/** Factor for controlling capacity more than 75% for heating. */
	private static final double F_CTRL_HEAT_MORE_THAN_75 = 0.5;

	/** Factor for controlling capacity less than 75% for heating. */
	private static final double F_CTRL_HEAT_LESS_THAN_75 = 1;

	private boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater;

	private boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater;
	
	private List<FanEPU> fans;
	
	private List<HumidificationSystem> humidificationSystems;
	
	/**
	 * Both scaling factors start at 1 and the renewable-energy amounts at 0, so a volume with
	 * nothing set keeps these neutral values.
	 */
	private double fScaleEpLight = 1;
	private double fScaleEpHum = 1;
	private double pREParticipationAmount = 0.0;
	private double pREEnergyAmount = 0.0;
	
	private boolean minEnergyProduced = false;


	public void set_P_RE_energy_amount(double pREEnergyAmount) {
		this.pREEnergyAmount = pREEnergyAmount;
	}

	public double getPREEnergyAmount() {
		return pREEnergyAmount;
	}

	public void set_P_RE_participation_amount(double pREParticipationAmount) {
		this.pREParticipationAmount = pREParticipationAmount;
	}

	public double getPREParticipationAmount() {
		return pREParticipationAmount;
	}

	public double getFScaleEpLight() {
		return fScaleEpLight;
	}

	public double getFScaleEpHum() {
		return fScaleEpHum;
	}
	
	public void setF_scale_ep_hum(double f_scale_ep_hum) {
		this.fScaleEpHum = f_scale_ep_hum;
	}

	public void setF_scale_ep_light(double f_scale_ep_light) {
		this.fScaleEpLight = f_scale_ep_light;
	}	
	
	public EPUVolume() {
		super();
		fans = new ArrayList<FanEPU>();
		humidificationSystems = new ArrayList<HumidificationSystem>();
		// Assigns volumeResults an EPUVolumeResults tied to this volume. getResultsEPU casts
		// volumeResults to that type and would fail if it held another one.
		volumeResults = new EPUVolumeResults(this);
	}	

    public void addFan(FanEPU fan) {
        // There is no duplicate check here, unlike the humidifier and zone adders, so the same fan
        // can be listed twice.
        fans.add(fan);
    }

    public void addHumidificationSystem(HumidificationSystem system) {
        if (!humidificationSystems.contains(system)) {
            humidificationSystems.add(system);
            system.setParentEPUVolume(this);
        }
    }

	public void removeHumidificationSystem(HumidificationSystem system) {
		// The parent link is cleared before removal, and it is also cleared for a system that was
		// never added.
		system.setParentEPUVolume(null);
		humidificationSystems.remove(system);
	}

	public void addVentilationZone(VentilationZoneEPU ventilationZone) {
		if (!ventilationZones.contains(ventilationZone)) {
			ventilationZones.add(ventilationZone);
			// The zone joins the inherited ventilationZones list, so getVolumeInCubicMeters and
			// the energy-sector lookups in EPVolume include it.
			ventilationZone.setParentEPVolume(this);
		}
	}

	public double get_f_ctrl_cool() {
		// With automatic control of more than 75% of cooled-water pump capacity the factor is 0.5,
		// otherwise 1. get_f_ctrl_heat applies the same rule to hot water.
		if (this.hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater)
			return F_CTRL_COOL_MORE_THAN_75;
		return F_CTRL_COOL_LESS_THAN_75;
	}

	public double get_f_ctrl_heat() {
		if (this.hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater)
			return F_CTRL_HEAT_MORE_THAN_75;
		return F_CTRL_HEAT_LESS_THAN_75;
	}

	public Iterator<FanEPU> getFans() {
		return fans.iterator();
	}

	public Iterator<HumidificationSystem> getHumidificationSystemIterator() {
		return humidificationSystems.iterator();
	}

    public boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater() {
		return hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater;
	}

    public boolean hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater() {
		return hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater;
	}

	public void removeVentilationZon(VentilationZoneEPU ventilationZone) {
		ventilationZones.remove(ventilationZone);
	}

    public void setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater(boolean hasAutomaticControl) {
		hasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater = hasAutomaticControl;
	}

    public void setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater(boolean hasAutomaticControl) {
		hasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater = hasAutomaticControl;
	}

	public EPUVolumeResults getResultsEPU() {
		return (EPUVolumeResults) volumeResults;
	}

	public void removeFan(FanEPU fan) {
		fans.remove(fan);
	}
	
    @Override
	public void setTSESystem(TSESystem value) {
		// The parent call stores the value and, for null, disconnects the energy sectors. The loop
		// then does the same for the humidifiers, each of which must be a ConnectableToTSE or the
		// cast throws ClassCastException.
		super.setTSESystem(value);

        if(value == null) {
        	Iterator<HumidificationSystem> humidifiers = getHumidificationSystemIterator();
        	while(humidifiers.hasNext()) {
        		ConnectableToTSE humidifier = (ConnectableToTSE) humidifiers.next();
        		humidifier.setConnectedToTSE(false);
        	}
        }
	}
    
    public void setMinGreenEnergyProduced(boolean minEnergyProduced) {
    	this.minEnergyProduced = minEnergyProduced;
    }

    public boolean isMinGreenEnergyProduced() {
    	return minEnergyProduced;
    }
}
