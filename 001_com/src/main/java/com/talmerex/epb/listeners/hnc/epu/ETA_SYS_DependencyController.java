/*
 * Combines the heating system type, cooling system type, cooling transport medium and the
 * "setControlHeatingAndCoolgin" property into one boolean sent to every added
 * BooleanDependencyAdaptor. The constructor registers all four as watched aspects, so an update to
 * any of them reaches evalDependency through the inherited event handling. Exactly two paths give
 * true: central heating with local cooling, and central heating with central cooling over WATER or
 * WATER_AND_AIR while the property is unsatisfied. Every other path, including a null value at any
 * step, gives false.
 */
package com.talmerex.epb.listeners.hnc.epu;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Iterator;
import java.util.Vector;

public class ETA_SYS_DependencyController extends DependencyController {

	private Vector adaptors;

	public ETA_SYS_DependencyController() {
		super("coolingsystemtype");
		registerAspect("heatingsystemtype");
		registerAspect("coolingtransportmedium");
		registerAspect("setControlHeatingAndCoolgin");
		// Created after super(), so the list exists before any addAdaptor call; no evaluation
		// happens during construction.
		adaptors = new Vector();
	}

	/**
	 * Passes the given value to all registered adaptors.
	 */
	public void notifyAdaptors(boolean b) {
		Iterator iter = adaptors.iterator();
		while (iter.hasNext()) {
			((BooleanDependencyAdaptor) iter.next()).adaptDependentComponents(b);
		}
	}

	/**
	 * Adds a <code>BooleanDependencyAdaptor</code> to the local Vector with all the
	 * adaptors to the DependencyController.
	 * 
	 * @param adaptor
	 *            The BooleanDependencyAdaptor to add.
	 */
	public void addAdaptor(BooleanDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	
	/*
	 * Checks the heatingsystemtype, coolingsystemtype and coolingtransportmedium and
	 * calls notifyAdaptors() with the appropriate boolean value.
	 */
	public void evalDependency(Form data) {
		Object heatingSystemType = data.getElement("heatingsystemtype");
		// Compared by identity, so a heating type other than the CENTRAL constant, or null, goes
		// straight to false.
		if (heatingSystemType == HeatingSystemType.CENTRAL) { 
			Object coolingSystemType = data.getElement("coolingsystemtype");
			if (coolingSystemType != null) {
				if (coolingSystemType == CoolingSystemType.LOCAL) {
					notifyAdaptors(true);
				} else if (coolingSystemType == CoolingSystemType.CENTRAL) {
					Object coolingTransportMedium =
						data.getElement("coolingtransportmedium");
					if (coolingTransportMedium != null) {
						if ((coolingTransportMedium
							== CoolingTransportMediumOption.WATER)
							|| (coolingTransportMedium
								== CoolingTransportMediumOption.WATER_AND_AIR)) {
							// Example: CENTRAL heating, CENTRAL cooling, WATER medium and the
							// property satisfied gives false; with the property unsatisfied the
							// same inputs give true.
							if (data.hasPropertySatisfied(
								"setControlHeatingAndCoolgin")) {
								notifyAdaptors(false);								
							} else {
								notifyAdaptors(true);
							}
						} else {
							notifyAdaptors(false);
						}
					} else {
						notifyAdaptors(false);
					}
				} else {
					notifyAdaptors(false);
				}
			} else {
				notifyAdaptors(false);
			}
		} else {
			notifyAdaptors(false);
		}
	}
}
