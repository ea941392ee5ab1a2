/*
 * Reads the HeatSource of the heat pump library item stored under "heatPump_type" and calls one
 * matching state method on every added HeatSourceDependencyAdaptor, in the order added. Five
 * HeatSourceOption constants have their own states. A null or unrecognised source, or a type value
 * that is not an HPLibraryItemForm, gives adaptToDefaultState. Evaluation runs when an event for
 * "heatPump_type" arrives, and connect also requests one through the inherited initiate.
 */
package com.talmerex.epb.listeners.hp;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Iterator;
import java.util.Vector;

public class HeatSourceDependencyController extends DependencyController implements HeatPumpAspects, HPLibItemAspects {
	private Vector adaptors = new Vector();


	public HeatSourceDependencyController() {
		super("heatPump_type");
	}

	public void addAdaptor(HeatSourceDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	public void evalDependency(Form data) {
		Object value = data.getElement("heatPump_type");
		// instanceof is false for null, so an unset heat pump type takes the default branch.
		if (value instanceof HPLibraryItemForm) {
			HPLibraryItemForm type = (HPLibraryItemForm) value;
			Object HeatSource = type.getElement("HeatSource");
			// Sources are compared by identity with the HeatSourceOption constants; the medium is
			// not consulted here.
			if (HeatSource == HeatSourceOption.EXHAUST_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToExhaustAirState();
				}
			} else if (HeatSource == HeatSourceOption.FRESH_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToFreshAirState();
				}
			} else if (HeatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToFreshAndExhaustAirState();
				}
			} else if (HeatSource == HeatSourceOption.GROUNDWATER) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToGroundwaterState();
				}
			} else if (HeatSource == HeatSourceOption.SOIL) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToSoilState();
				}
			} else {
				// Reached for a null HeatSource or any value other than the five constants above.
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatSourceDependencyAdaptor) iter.next()).adaptToDefaultState();
				}
			}
		} else {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((HeatSourceDependencyAdaptor) iter.next()).adaptToDefaultState();
			}
		}
	}

}
