/*
 * Selects one of four states for every added DefaultCalcDependencyAdaptor from the
 * "setIs_f_AHU_default" property and the heat pump library item stored under "heatPump_type". Only
 * "setIs_f_AHU_default" is registered as a watched aspect, so an event for "heatPump_type" alone
 * does not pass the inherited handleEvent filter. A satisfied flag overrides everything. Otherwise
 * the item's HeatSource and HeatMedium pick the state, and any unmatched combination falls back to
 * adaptToDefaultState.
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

public class DefaultCalcDependencyControler extends DependencyController implements HeatPumpAspects, HPLibItemAspects {
	private Vector adaptors = new Vector();


	public DefaultCalcDependencyControler() {
		super("setIs_f_AHU_default");
	}

	public void addAdaptor(DefaultCalcDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	public void evalDependency(Form data) {
		// Checked first, so with the flag satisfied the heat pump type is never read.
		if (data.hasPropertySatisfied("setIs_f_AHU_default")) {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((DefaultCalcDependencyAdaptor) iter.next()).adaptToDefaultState();
			}
		} else {

			Object value = data.getElement("heatPump_type");
			// instanceof is false for null, so an unset heat pump type also leads to the default
			// state.
			if (value instanceof HPLibraryItemForm) {
				HPLibraryItemForm type = (HPLibraryItemForm) value;
				Object HeatMedium = type.getElement("HeatMedium");
				Object HeatSource = type.getElement("HeatSource");
				// Example: an EXHAUST_AIR source with FRESH_AIR medium gives
				// adaptToFluidumFreshAirState; with WATER medium it gives adaptToDefaultState.
				if (HeatSource == HeatSourceOption.EXHAUST_AIR) {
					if (HeatMedium == HeatMediumOption.FRESH_AIR) {
						Iterator iter = adaptors.iterator();
						while (iter.hasNext()) {
							((DefaultCalcDependencyAdaptor) iter.next()).adaptToFluidumFreshAirState();
						}
					} else if (HeatMedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR) {
						Iterator iter = adaptors.iterator();
						while (iter.hasNext()) {
							((DefaultCalcDependencyAdaptor) iter.next()).adaptToFluidumFreshAndExhaustAirState();
						}
					} else {
						Iterator iter = adaptors.iterator();
						while (iter.hasNext()) {
							((DefaultCalcDependencyAdaptor) iter.next()).adaptToDefaultState();
						}
					}
				} else if (HeatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
					// For a FRESH_AND_EXHAUST_AIR source only a FRESH_AIR medium has its own
					// state.
					if (HeatMedium == HeatMediumOption.FRESH_AIR) {
						Iterator iter = adaptors.iterator();
						while (iter.hasNext()) {
							((DefaultCalcDependencyAdaptor) iter.next()).adaptToFEARAFluidumFreshAirState();
						}
					} else {
						Iterator iter = adaptors.iterator();
						while (iter.hasNext()) {
							((DefaultCalcDependencyAdaptor) iter.next()).adaptToDefaultState();
						}
					}
				} else {
					Iterator iter = adaptors.iterator();
					while (iter.hasNext()) {
						((DefaultCalcDependencyAdaptor) iter.next()).adaptToDefaultState();
					}
				}
			} else {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((DefaultCalcDependencyAdaptor) iter.next()).adaptToDefaultState();
				}
			}
		}
	}
}
