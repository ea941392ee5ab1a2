/*
 * Reads the HeatMedium of the heat pump library item stored under "heatPump_type" and calls one
 * matching state method on every added HeatFluidumDependencyAdaptor. Four HeatMediumOption
 * constants have their own states. Any other medium, a null medium, or a type value that is not an
 * HPLibraryItemForm gives adaptToDefaultState.
 */
package com.talmerex.epb.listeners.hp;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.HeatMediumOption;

import java.util.Iterator;
import java.util.Vector;

public class HeatFluidumDependencyController extends DependencyController implements HeatPumpAspects, HPLibItemAspects {
	private Vector adaptors = new Vector();


	/**
	 * Registers "heatPump_type" as the only watched aspect, so events for other aspects are
	 * filtered out before evalDependency.
	 */
	public HeatFluidumDependencyController() {
		super("heatPump_type");
	}

	public void addAdaptor(HeatFluidumDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	public void evalDependency(Form data) {
		Object value = data.getElement("heatPump_type");
		// instanceof is false for null, so an unset heat pump type takes the default branch.
		if (value instanceof HPLibraryItemForm) {
			HPLibraryItemForm type = (HPLibraryItemForm) value;
			Object HeatMedium = type.getElement("HeatMedium");
			// Compared by identity with the HeatMediumOption constants, so only those exact
			// instances match.
			if (HeatMedium == HeatMediumOption.FRESH_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatFluidumDependencyAdaptor) iter.next()).adaptToFreshAirState();
				}
			} else if (HeatMedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatFluidumDependencyAdaptor) iter.next()).adaptToFreshAndExhaustAirState();
				}
			}  else if (HeatMedium == HeatMediumOption.SPACE_AIR) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatFluidumDependencyAdaptor) iter.next()).adaptToSpaceAirState();
				}
			}  else if (HeatMedium == HeatMediumOption.WATER) {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatFluidumDependencyAdaptor) iter.next()).adaptToWaterState();
				}
			}  else {
				Iterator iter = adaptors.iterator();
				while (iter.hasNext()) {
					((HeatFluidumDependencyAdaptor) iter.next()).adaptToDefaultState();
				}
			}
		} else {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((HeatFluidumDependencyAdaptor) iter.next()).adaptToDefaultState();
			}
		}
	}

}
