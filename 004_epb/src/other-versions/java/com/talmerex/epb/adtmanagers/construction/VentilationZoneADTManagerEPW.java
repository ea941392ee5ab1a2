/*
 * Keeps a VentilationZoneEPW model in step with the values and child collections of a ventilation
 * zone form. getADT builds the model lazily: initADT registers it with the parent volume, copies
 * scalar values through ADTManagerTools.updateValue, then fills energy sectors, the ventilation
 * system, fan settings and openings. After that, notify routes each event to the catch methods,
 * which map an aspect name either to a single setter copy or to a rebuild helper. The
 * airheatingFan field holds the one fan derived from the air heating fan type, so it can be
 * removed and replaced when that type changes.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneADTManagerEPW extends VentilationZoneFormEPW implements Observer {

	/**
	 * Filled on the first getADT call; being transient it is null after deserialization and is
	 * rebuilt the same way.
	 */
	private transient VentilationZoneEPW ventilationZone;
	/**
	 * Fan made from the fantypeairheating option; null when that option is NONE or before the
	 * first rebuild.
	 */
	FanEPW airheatingFan;

	public VentilationZoneADTManagerEPW() {
		this(null, null);
	}

	public VentilationZoneADTManagerEPW(Object aKey, Form parent) {
		super(aKey, parent);
	}

	public VentilationZoneEPW getADT() {
		if (this.ventilationZone == null) {
			initADT();
		}
		return this.ventilationZone;
	}

	/**
	 * getADT builds the model if needed, so the catch methods can use the ventilationZone field
	 * directly.
	 */
	public void notify(AspectUpdatedEvent anEvent) {
		if (this.getADT() != null) {
			anEvent.accept(this);
		}
	}

	/**
	 * Each aspect name fixes the manager type the event value is cast to; a child's model is added
	 * only if the child has built one.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if (e.getAspect().equals("energysectors")) {
			EnergySectorEPW energySector = ((EnergySectorADTManagerEPW) e.getValue()).getADT();

			if (energySector != null) {
				this.ventilationZone.addEnergySector(energySector);
			}
		}
		if (e.getAspect().equals("dedicatedfans")) {
			FanEPW fan = ((DedicatedFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.addDedicatedFan(fan);
			}
		}
		if (e.getAspect().equals("detaileddedicatedfans")) {
			FanEPW fan = ((DetailedAirheatingFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.addDetailedAirheatingFan(fan);
			}
		}
		if (e.getAspect().equals("dedicatedairheatingfans")) {
			FanEPW fan = ((AirheatingDedicatedFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.addAirHeatingDedicatedFan(fan);
			}
		}
		if (e.getAspect().equals("locations")) {
			VentilationZoneOpeningEPW l = ((VentilationLocationADTManagerEPW) e.getValue()).getADT();
			if (l != null) {
				this.ventilationZone.addVentilationZoneOpening(l);
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}

	/**
	 * Mirrors the added case: the removed child's model leaves the matching zone list, only when
	 * non-null.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if (e.getAspect().equals("energysectors")) {
			EnergySectorEPW energySector = ((EnergySectorADTManagerEPW) e.getValue()).getADT();
			if (energySector != null) {
				this.ventilationZone.removeEnergySector(energySector);
			}
		}
		if (e.getAspect().equals("dedicatedfans")) {
			FanEPW fan = ((DedicatedFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.removeDedicatedFan(fan);
			}
		}
		if (e.getAspect().equals("defaultairheatingfans")) {
			FanEPW fan = ((DefaultAirheatingFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.removeDefaultAirheatingFan(fan);
			}
		}
		if (e.getAspect().equals("detaileddedicatedfans")) {
			FanEPW fan = ((DetailedAirheatingFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.removeDetailedAirheatingFan(fan);
			}
		}
		if (e.getAspect().equals("dedicatedairheatingfans")) {
			FanEPW fan = ((AirheatingDedicatedFanADTManagerEPW) e.getValue()).getADT();
			if (fan != null) {
				this.ventilationZone.removeAirHeatingDedicatedFan(fan);
			}
		}
		if (e.getAspect().equals("locations")) {
			VentilationZoneOpeningEPW l = ((VentilationLocationADTManagerEPW) e.getValue()).getADT();
			if (l != null) {
				this.ventilationZone.removeVentilationZoneOpening(l);
			}
		}
	}

	/**
	 * Most aspects copy one value onto the zone. set_P_instal_j targets the derived air heating
	 * fan instead, and setPreheatingOfVentilationAir targets the zone's ventilation system object.
	 * For example, a setIsCalculationMethodHeatDefault event first copies the flag and then
	 * rebuilds the air heating fans, because the fan source depends on that flag.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {

		if (e.getAspect().equals("setVentilationsystem"))
			updateVentilationSystem();
		else if (e.getAspect().equals("setName"))
			ADTManagerTools.updateValue("setName", this.ventilationZone, this);
		else if (e.getAspect().equals("setIsCalculationMethodVentDefault"))
			ADTManagerTools.updateValue("setIsCalculationMethodVentDefault", this.ventilationZone, this);
		else if (e.getAspect().equals("setIsCalculationMethodHeatDefault")) {
			ADTManagerTools.updateValue("setIsCalculationMethodHeatDefault", this.ventilationZone, this);
			updateAirheatingDedicatedFans();
		} else if (e.getAspect().equals("setExhaustAirIsHeatSourceForCogen"))
			updateExhaustAirHeatSource();
		else if (e.getAspect().equals("setHasFansForHeating"))
			ADTManagerTools.updateValue("setHasFansForHeating", this.ventilationZone, this);
		else if (e.getAspect().equals("setHasFansForDedicated"))
			ADTManagerTools.updateValue("setHasFansForDedicated", this.ventilationZone, this);
		else if (e.getAspect().equals("fantypededicated"))
			updateFantypeDedicated();
		else if (e.getAspect().equals("fantypeairheating"))
			updateFantypeAirheating();
		else if (e.getAspect().equals("set_P_instal_j")) {
			ADTManagerTools.updateValue("set_P_instal_j", airheatingFan, this);
		} else if (e.getAspect().equals("setPreheatingOfVentilationAir")) {
			ADTManagerTools.updateValue("setPreheatingOfVentilationAir", this.ventilationZone.getVentilationSystem(),
					this);
		} else if (e.getAspect().equals("set_m_seci")) {
			ADTManagerTools.updateValue("set_m_seci", this.ventilationZone, this);
		} else if (e.getAspect().equals("setIs_m_seci_default")) {
			ADTManagerTools.updateValue("setIs_m_seci_default", this.ventilationZone, this);
		}
	}

	/**
	 * The cogeneration flag is copied only for the NATURAL_INLET_AND_MECH_OUTLET and
	 * MECH_INLET_AND_MECH_OUTLET options; any other option leaves the system unchanged.
	 */
	private void updateExhaustAirHeatSource() {
		Object option = getElement("setVentilationsystem");

		if (option == VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET
				|| option == VentilationSystem.MECH_INLET_AND_MECH_OUTLET) {
			ADTManagerTools.updateValue("setExhaustAirIsHeatSourceForCogen", this.ventilationZone.getVentilationSystem(),
					this);
		}
	}

	/**
	 * The zone is registered with its parent right after creation. Scalar flags are copied before
	 * the helpers run, because updateAirheatingDedicatedFans reads the heat calculation method
	 * flag to decide where fans come from.
	 */
	private void initADT() {
		this.ventilationZone = new VentilationZoneEPW();
		registerWithParent();
		ADTManagerTools.updateValue("setName", this.ventilationZone, this);
		ADTManagerTools.updateValue("setIsCalculationMethodVentDefault", this.ventilationZone, this);
		ADTManagerTools.updateValue("setIsCalculationMethodHeatDefault", this.ventilationZone, this);
		ADTManagerTools.updateValue("setHasFansForHeating", this.ventilationZone, this);
		ADTManagerTools.updateValue("setHasFansForDedicated", this.ventilationZone, this);
		ADTManagerTools.updateValue("set_m_seci", this.ventilationZone, this);
		ADTManagerTools.updateValue("setIs_m_seci_default", this.ventilationZone, this);
		addEnergySectors();
		updateVentilationSystem();
		updateFantypeDedicated();
		updateAirheatingDedicatedFans();
		addVentilationZoneOpenings();
	}

	/**
	 * Both fan lists are emptied first, so a rebuild keeps no stale fans. With the default heat
	 * calculation method, the zone gets at most the single fan derived from the type option.
	 * Otherwise it gets the models of the listed dedicated and detailed fan children, skipping
	 * children that have none.
	 */
	public void updateAirheatingDedicatedFans() {
		this.ventilationZone.removeAllAirHeatingDedicatedFans();
		this.ventilationZone.removeAllDetailedAirheatingFans();
		if (hasPropertySatisfied("setIsCalculationMethodHeatDefault")) {
			updateFantypeAirheating();
		} else {
			for (Iterator iter = this.getIterator("dedicatedairheatingfans"); iter.hasNext();) {
				FanEPW f = ((AirheatingDedicatedFanADTManagerEPW) iter.next()).getADT();
				if (f != null) {
					this.ventilationZone.addAirHeatingDedicatedFan(f);
				}
			}

			for (Iterator iter = this.getIterator("detaileddedicatedfans"); iter.hasNext();) {
				FanEPW f = ((DetailedAirheatingFanADTManagerEPW) iter.next()).getADT();
				if (f != null) {
					this.ventilationZone.addDetailedAirheatingFan(f);
				}
			}
		}
	}

	/**
	 * Only changes the current flag on an existing default dedicated fan; any other option, or no
	 * default fan, leaves the zone as it is.
	 */
	public void updateFantypeDedicated() {
		Object option = getElement("fantypededicated");
		if (this.ventilationZone.getDefaultDedicatedFan() != null) {
			if (option == DedicatedFanType.ALTERNATING_CURRENT)
				this.ventilationZone.getDefaultDedicatedFan().setIsAlternatingCurrentPowered(true);
			else if (option == DedicatedFanType.DIRECT_CURRENT)
				this.ventilationZone.getDefaultDedicatedFan().setIsAlternatingCurrentPowered(false);
		}
	}

	/**
	 * The previous derived fan is removed before a new one replaces it, so repeated type changes
	 * leave just one such fan in the list. For NONE the field becomes null and no fan is added.
	 * For example, DIRECT_AUTOMATIC yields a fan with AC power false and automatic control true.
	 * An option that matches no branch still adds the fan, with neither flag set.
	 */
	public void updateFantypeAirheating() {
		this.ventilationZone.removeAirHeatingDedicatedFan(airheatingFan);
		airheatingFan = new FanEPW();
		ADTManagerTools.updateValue("set_P_instal_j", airheatingFan, this);
		Object option = getElement("fantypeairheating");

		if (option == AirheatingDedicatedFanType.NONE) {
			airheatingFan = null;
		}
		if (option == AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC) {
			airheatingFan.setIsAlternatingCurrentPowered(true);
			airheatingFan.setHasAutomaticControl(true);
		}
		if (option == AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC) {
			airheatingFan.setIsAlternatingCurrentPowered(true);
			airheatingFan.setHasAutomaticControl(false);
		}
		if (option == AirheatingDedicatedFanType.DIRECT_AUTOMATIC) {
			airheatingFan.setIsAlternatingCurrentPowered(false);
			airheatingFan.setHasAutomaticControl(true);
		}
		if (option == AirheatingDedicatedFanType.DIRECT_NON_AUTOMATIC) {
			airheatingFan.setIsAlternatingCurrentPowered(false);
			airheatingFan.setHasAutomaticControl(false);
		}

		if (airheatingFan != null)
			this.ventilationZone.addAirHeatingDedicatedFan(airheatingFan);
	}

	private void addEnergySectors() {
		// The energysectors element must be a non-null Vector of energy sector managers for this
		// cast and loop.
		Vector esectors = (Vector) getElement("energysectors");
		for (Iterator iter = esectors.iterator(); iter.hasNext();) {
			EnergySectorEPW esector = ((EnergySectorADTManagerEPW) iter.next()).getADT();
			if (esector != null) {
				this.ventilationZone.addEnergySector(esector);
			}
		}
	}

	private void addVentilationZoneOpenings() {
		Iterator it = this.findCollectionIterator("locations");
		while (it.hasNext()) {
			VentilationZoneOpeningEPW o = ((VentilationLocationADTManagerEPW) it.next()).getADT();
			if (o != null) {
				this.ventilationZone.addVentilationZoneOpening(o);
			}
		}
	}

	private void registerWithParent() {
		Object o = getElement("parent");
		// Only an EPWVolumeADTManager parent receives the zone; any other parent, or none, leaves
		// the zone unattached.
		if ((o != null) & (o instanceof EPWVolumeADTManager))
			((EPWVolumeADTManager) o).getADT().addVentilationZone(this.ventilationZone);
	}

	/**
	 * Maps the option to a system class: A for natural inlet and outlet, B for mechanical inlet
	 * with natural outlet, C for natural inlet with mechanical outlet, and D for any other value.
	 * C and D copy their extra setting when created. A null option keeps the current system, and
	 * the closing updateExhaustAirHeatSource call then changes nothing.
	 */
	private void updateVentilationSystem() {
		Object value = getElement("setVentilationsystem");
		if (value != null) {
			VentilationSystem option = (VentilationSystem) value;
			VentilationSystemA ventilationSystem;
			if (option == VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET) {
				ventilationSystem = new VentilationSystemA();
			} else if (option == VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET) {
				ventilationSystem = new VentilationSystemB();
			} else if (option == VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET) {
				ventilationSystem = new VentilationSystemC();
				ADTManagerTools.updateValue("setExhaustAirIsHeatSourceForCogen", ventilationSystem, this);
			} else {
				ventilationSystem = new VentilationSystemD();
				ADTManagerTools.updateValue("setPreheatingOfVentilationAir", ventilationSystem, this);
			}

			this.ventilationZone.setVentilationsystem(ventilationSystem);

		}
		updateExhaustAirHeatSource();

	}

	/**
	 * The Observer hooks are empty and observesAspect answers false for every name; this class
	 * handles events through notify.
	 */
	public void connect(Subject subject) {
	}

	public void disconnect() {
	}

	public void connect(Subject subject, Subject aspect) {
	}

	public boolean observesAspect(String aspectName) {
		return false;
	}

}
