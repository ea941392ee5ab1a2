/*
 * Decides whether fans are allowed for a form by climbing two parent links to its volume form and
 * checking that volume's energy sectors. As a DependencyController built with an observed aspect
 * name, it does this work in evalDependency and tells its listener which of the two states to
 * adapt to.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.Iterator;

public class FansAllowedStateUpdater extends DependencyController
{
	protected FansAllowedStateListener fansAllowedStateListener;
	
	public FansAllowedStateUpdater(String observedAspect, FansAllowedStateListener modelView){
		super(observedAspect);
		this.fansAllowedStateListener = modelView;
	}
	
	public void evalDependency(Form form) {
		
		VentilationZoneFormEPU ventilationZoneForm;
		EPUVolumeForm epuVolumeForm;
		EnergySectorFormEPU energySectorForm;
		Iterator iterator;
		boolean ventilationCalcTypeOfParentSet;
		Object auxVentilationCalculation;
		
		// The form's "parent" must be a VentilationZoneFormEPU, and that form's own "parent" must
		// be an EPUVolumeForm, or these casts throw ClassCastException. A null parent fails at the
		// next getElement call instead.
		ventilationZoneForm = (VentilationZoneFormEPU) form.getElement("parent");
		epuVolumeForm = (EPUVolumeForm) ventilationZoneForm.getElement("parent");
		
		ventilationCalcTypeOfParentSet = false;
		
		iterator = epuVolumeForm.getIterator("energysectors");
		
		// fans are allowed as soon as one energy sector of the volume uses the real calculation
		while(iterator.hasNext()) {
			energySectorForm = (EnergySectorFormEPU) iterator.next();
			auxVentilationCalculation = energySectorForm.getElement("setVentilationCalcTypeCharacteristic");
			// The loop continues after a match, but the flag only ever turns true, so the result
			// is the same as stopping at the first REAL sector.
			if(auxVentilationCalculation == AuxVentilationCalculation.REAL){
				ventilationCalcTypeOfParentSet = true;
			}
		}
		
		
		// A volume with no energy sectors leaves the flag false, so the no-fans state is applied.
		if(ventilationCalcTypeOfParentSet) {
			this.fansAllowedStateListener.adaptToFansAllowedState();
		} else {
			this.fansAllowedStateListener.adaptToNoFansAllowedState();
		}
	}
}
