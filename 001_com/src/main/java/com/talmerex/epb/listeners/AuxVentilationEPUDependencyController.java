/*
 * Decides whether fans may be used in an EPU volume's auxiliary ventilation input. It climbs from
 * the form to its volume, scans the volume's energy sectors, and tells the adaptor which state to
 * show.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.listeners.framework.DependencyController;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.Iterator;

/**
 * This listener controls the adaption of the auxiliary ventilation view: fans are allowed when
 * an energy sector of the parent volume uses the real ventilation calculation.
 *
 */
public class AuxVentilationEPUDependencyController extends DependencyController {

    protected AuxVentilationEPUDependencyAdaptor adaptor;

	public AuxVentilationEPUDependencyController(String aspect, AuxVentilationEPUDependencyAdaptor adaptor) {
		super(aspect);
		this.adaptor = adaptor;
	}

	
	@Override
	public void evalDependency(Form data) {
		// Assumes the form's parent is a ventilation zone whose parent is an EPU volume; any other
		// layout fails on these casts.
		VentilationZoneFormEPU parentVZ =  (VentilationZoneFormEPU)data.getElement("parent");
		EPUVolumeForm parentVolume = (EPUVolumeForm)parentVZ.getElement("parent");
		
		boolean fansAllowed = false;
		Iterator energysectors = parentVolume.getIterator("energysectors");
		while(energysectors.hasNext()){
			EnergySectorFormEPU es = (EnergySectorFormEPU) energysectors.next();
			Object calcMethod = es.getElement("setVentilationCalcTypeCharacteristic");
			// One sector using the real calculation is enough to allow fans; the loop still runs
			// to the end.
			if(calcMethod==AuxVentilationCalculation.REAL){
				fansAllowed = true;
			}
		}
		if(fansAllowed){
			adaptor.adaptToFansAllowedState();
		} else {
			// Also reached when the volume has no energy sectors at all.
			adaptor.adaptToNoFansAllowedState();
		}
		
		
	}
}
