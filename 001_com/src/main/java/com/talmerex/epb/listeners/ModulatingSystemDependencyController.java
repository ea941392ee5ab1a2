/*
 * Watches two form properties and broadcasts the matching one of four states to every registered
 * adaptor. evalDependency reads both flags with hasPropertySatisfied, picks the state and calls
 * the same callback on each adaptor in registration order. initiate runs this evaluation on the
 * inherited subject, so adaptors can be brought in line before any change arrives.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.listeners.framework.DependencyController;

import java.util.Iterator;
import java.util.Vector;

public class ModulatingSystemDependencyController extends DependencyController
		implements HeatPumpAspects, HPLibItemAspects {

	private Vector adaptors;

	public ModulatingSystemDependencyController() {
		adaptors = new Vector();
		registerAspect("set_arti_all_auto");
		registerAspect("set_dayl_all_auto");
	}

	public void addAdaptor(ModulatingSystemDependencyAdaptor adaptor) {
		adaptors.add(adaptor);
	}

	public void evalDependency(Form data) {
		boolean artiAll = data.hasPropertySatisfied("set_arti_all_auto");
		boolean daylAll = data.hasPropertySatisfied("set_dayl_all_auto");

		// The four conditions cover every combination of the two flags, so exactly one branch
		// runs; & on booleans gives the same result as &&.
		if (artiAll & daylAll) {
			// notify all adaptors
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((ModulatingSystemDependencyAdaptor) iter.next())
						.adaptToArtifAndDaylState();
			}
		} else if (artiAll & !daylAll) {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((ModulatingSystemDependencyAdaptor) iter.next())
						.adaptToArtifOnlyState();
			}
		} else if (daylAll & !artiAll) {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((ModulatingSystemDependencyAdaptor) iter.next())
						.adaptToDaylOnlyState();
			}
		} else if (!daylAll & !artiAll) {
			Iterator iter = adaptors.iterator();
			while (iter.hasNext()) {
				((ModulatingSystemDependencyAdaptor) iter.next())
						.adaptToNoArtifAndNoDaylState();
			}
		}

	}
	
	public void initiate() {
		// The cast requires the inherited subject to hold a Form.
		evalDependency((Form)subject);
	}

}
