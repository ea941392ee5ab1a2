/*
 * Abstract heating system input keyed by an index passed to IndexedConstant. It holds an optional
 * solar panel, links to its energy sector and humidification system, a transport medium and the
 * system efficiency. Subclasses decide where the fuel is kept and how visitors are dispatched.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.SunPannel;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.energy.IndexedConstant;

/**
 * Contains the information needed to calculate heating system losses.
 */
public abstract class HeatingSystem extends IndexedConstant {

	private SunPannel solarPannel;

	private EnergySector parentEnergySector;

	private HumidificationSystem parentHumidificationSystem;

	private HeatingTransportMedium heatingTransportMedium;

	private double etaSysHeat; // [-] heating system efficiency

	public HeatingSystem(int index) {
		super(index);
	}

	/**
	 * Without a panel the fraction is 0 for any month; otherwise the month goes unchanged to the
	 * panel, which defines its valid range.
	 */
	public double getSolarFraction(int month) {
		if (solarPannel == null) {
			return 0d;
		} else {
			return solarPannel.getSolarFraction(month);
		}
	}

	public EnergySector getParentEnergySector() {
		return parentEnergySector;
	}

	public void setParentEnergySector(EnergySector parentEnergySector) {
		this.parentEnergySector = parentEnergySector;
	}

	public HumidificationSystem getParentHumidificationSystem() {
		return parentHumidificationSystem;
	}

	public void setParentHumidificationSystem(HumidificationSystem parentHumidificationSystem) {
		this.parentHumidificationSystem = parentHumidificationSystem;
	}

	public HeatingTransportMedium getHeatingTransportMedium() {
		return heatingTransportMedium;
	}

	/**
	 * Points the medium back at this system, so the argument must not be null.
	 */
	public void setHeatingTransportMedium(HeatingTransportMedium heatingTransportMedium) {
		this.heatingTransportMedium = heatingTransportMedium;
		this.heatingTransportMedium.setParentHeatingSystem(this);
	}

	/**
	 * Subclasses differ here: CentralHeatingSystem delegates to its generator, while
	 * CommonHeatingSystem keeps its own field.
	 */
	public abstract EnergyCarrier getFuel();

	public abstract void setFuel(EnergyCarrier fuel);

	public abstract void acceptVisitor(HeatingSystemVisitor visitor);

	public double get_eta_sys_heat() {
		return etaSysHeat;
	}

	public void set_eta_sys_heat(double etaSysHeat) {
		this.etaSysHeat = etaSysHeat;
	}

}
