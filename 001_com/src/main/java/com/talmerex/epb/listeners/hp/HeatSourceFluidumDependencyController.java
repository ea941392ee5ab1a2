/*
 * Watches "heatPump_type" and on each evaluation maps the selected library item's HeatSource and
 * HeatMedium pair to one callback, invoked on every added HeatSourceFluidumDependencyAdaptor. An
 * EXHAUST_AIR source is refined by medium into four states, while a FRESH_AND_EXHAUST_AIR source
 * has a separate state only for FRESH_AIR medium. FRESH_AIR, GROUNDWATER and SOIL sources ignore
 * the medium. Every unmatched source or medium, and a type value that is not an HPLibraryItemForm,
 * gives adaptToDefaultState.
 */
package com.talmerex.epb.listeners.hp;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Iterator;
import java.util.Vector;

public class HeatSourceFluidumDependencyController
	extends DependencyController
	implements HeatPumpAspects, HPLibItemAspects {
	private Vector adaptors = new Vector();

	/**
	 * Registers "heatPump_type" as the only watched aspect, so events for other aspects are
	 * ignored by the inherited handleEvent.
	 */
	public HeatSourceFluidumDependencyController() {
		super("heatPump_type");
	}

	public void addAdaptor(HeatSourceFluidumDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	public void evalDependency(Form data) {
		Object value = data.getElement("heatPump_type");
		if (value instanceof HPLibraryItemForm) {
			HPLibraryItemForm type = (HPLibraryItemForm) value;
			Object HeatMedium = type.getElement("HeatMedium");
			// Both elements are read before branching, even though some source branches ignore the
			// medium.
			Object HeatSource = type.getElement("HeatSource");
			if (HeatSource == HeatSourceOption.EXHAUST_AIR) {
				// Example: EXHAUST_AIR with SPACE_AIR gives adaptToFEFluidumSpaceAirState;
				// EXHAUST_AIR with a null medium reaches adaptToDefaultState.
				if (HeatMedium == HeatMediumOption.FRESH_AIR) {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToFEFluidumFreshAirState();
					}
				} else if (HeatMedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR) {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToFEFluidumFreshAndExhaustAirState();
					}
				} else if (HeatMedium == HeatMediumOption.SPACE_AIR) {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToFEFluidumSpaceAirState();
					}
				} else if (HeatMedium == HeatMediumOption.WATER) {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToFEFluidumWaterState();
					}
				} else {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToDefaultState();
					}
				}
			} else if (HeatSource == HeatSourceOption.FRESH_AIR) {
				// A FRESH_AIR source calls adaptToFreshAirState whatever the medium, unlike the
				// EXHAUST_AIR branch above.
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceFluidumDependencyAdaptor) iter.next())
						.adaptToFreshAirState();
				}
			} else if (HeatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
				// Example: FRESH_AND_EXHAUST_AIR with WATER gives adaptToDefaultState; only a
				// FRESH_AIR medium has its own state here.
				if (HeatMedium == HeatMediumOption.FRESH_AIR) {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToFEARAFluidumFreshAirState();
					}
				} else {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((HeatSourceFluidumDependencyAdaptor) iter.next())
							.adaptToDefaultState();
					}
				}
			} else if (HeatSource == HeatSourceOption.GROUNDWATER) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceFluidumDependencyAdaptor) iter.next())
						.adaptToGroundwaterState();
				}
			} else if (HeatSource == HeatSourceOption.SOIL) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceFluidumDependencyAdaptor) iter.next())
						.adaptToSoilState();
				}
			} else {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceFluidumDependencyAdaptor) iter.next())
						.adaptToDefaultState();
				}
			}
		} else {
			// Also reached when "heatPump_type" is null, since instanceof is false for null.
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((HeatSourceFluidumDependencyAdaptor) iter.next())
					.adaptToDefaultState();
			}
		}
	}

}
