/*
 * Base for heating system settings, holding an optional solar panel, links to a parent energy
 * sector and humidification system, a transport medium and the system efficiency eta_sys,heat.
 * Subclasses define where fuel is kept and how visitors are dispatched. The transport medium
 * setter links the medium back to this system, so it always knows its owner after being attached.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.SunPannel;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium;
import com.talmerex.epb.data.primitives.AbstractSetting;
import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class HeatingSystem extends AbstractSetting {

	/**
	 * 'solar panel for heating', which belongs to the heating
	 * system.
	 */
	private SunPannel sunPannel;

	/**
	 * Set by callers; this class never assigns the two parent links itself.
	 */
	private EnergySector parentEnergySector;

	private HumidificationSystem parentHumidificationSystem;

	private HeatingTransportMedium heatingTransport;

	/**
	 * from norm: "Rendement warmteopwekking en -distributie" {@code eta_sys,heat}
	 * [-]
	 */
	private double eta_sys_heat;

	/**
	 * The setting ID goes unchanged to AbstractSetting.
	 */
	public HeatingSystem(int settingID) {
		super(settingID);
	}

	/* solar fraction for the given month, 0 without solar panel */
	public double getSolarFraction(int month) {
		// Without a panel every month yields 0, so callers need no null check.
		if (sunPannel == null) {
			return 0;
		} else {
			return sunPannel.getSolarFraction(month);
		}
	}

	public EnergySector getParentEnergySector() {
		return parentEnergySector;
	}

	public void setParentEnergySector(EnergySector energySector) {
		this.parentEnergySector = energySector;
	}

	public HumidificationSystem getParentHumidificationSystem() {
		return parentHumidificationSystem;
	}

	public void setParentHumidificationSystem(HumidificationSystem parentHumidificationSystem) {
		this.parentHumidificationSystem = parentHumidificationSystem;
	}

	public HeatingTransportMedium getHeatingTransportMedium() {
		return heatingTransport;
	}

	/**
	 * Requires a non-null medium, since the back-link is written on it right after assignment; the
	 * previous medium keeps its old back-link.
	 */
	public void setHeatingTransportMedium(HeatingTransportMedium heatingTransport) {
		this.heatingTransport = heatingTransport;
		this.heatingTransport.setParentHeatingSystem(this);
	}

	public abstract FuelSetting getFuel();

	public abstract void setFuel(FuelSetting fuel);

	public abstract void acceptVisitor(HeatingSystemVisitor visitor);

	public double get_eta_sys_heat() {
		return eta_sys_heat;
	}

	public void set_eta_sys_heat(double eta_sys_heat) {
		this.eta_sys_heat = eta_sys_heat;
	}

}
