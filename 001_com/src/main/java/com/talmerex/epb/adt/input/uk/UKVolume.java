/*
 * A Volume that acts as its own single building construction and its own parent volume. Facade
 * links are kept two-way: after the base class adds or removes a facade, the facade's UK-volume
 * back-reference is set or cleared. Setting the volume in cubic meters also copies the value into
 * the results as V_kp.
 */
package com.talmerex.epb.adt.input.uk;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.results.VolumeResults;

import java.util.Iterator;
import java.util.Vector;

public class UKVolume extends Volume {

	public UKVolume () {
		// Fills the inherited volumeResults field so each instance has its own results object.
		volumeResults = new VolumeResults();
	}
	
	@Override
	public Iterator getBuildingConstructions() {
		// A new one-element list on each call, so the iterator yields only this volume.
		Vector  elements = new Vector();
		elements.add(this);
		return elements.iterator();
	}

	@Override
	public void addFacade(Facade facade) {
		super.addFacade(facade);
		// Runs after the base add, so the facade points back here once it is attached.
		facade.setParentUKVolume(this);
	}

	@Override
	public void removeFacade(Facade facade) {
		super.removeFacade(facade);
		facade.setParentUKVolume(null);
	}

	@Override
	public void setVolumeInCubicMeters(double volumeInCM) {
		super.setVolumeInCubicMeters(volumeInCM);
		// Keeps V_kp equal to the input volume, e.g. 250.0 m³ gives V_kp 250.0.
		getResults().set_V_kp(volumeInCM);	
	}

	@Override
	public Volume getParentVolume() {
		return this;
	}
	
}
