/*
 * A Volume that acts as its own single building construction and its own parent volume. Facades
 * and spaces are linked two-way: after the base class adds or removes one, its UKV-volume
 * back-reference is set, or cleared to null. Setting the volume in cubic meters also copies the
 * value into the results as V_kp.
 */
package com.talmerex.epb.adt.input.ukv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.VolumeResults;

import java.util.Iterator;
import java.util.Vector;

public class UKVVolume extends Volume {

	public UKVVolume () {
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
		facade.setParentUKVVolume(this);
	}

	@Override
	public void removeFacade(Facade facade) {
		super.removeFacade(facade);
		// Clears the back-reference so a removed facade no longer points to this volume.
		facade.setParentUKVVolume(null);
	}

	@Override
	public void addSpace(Space space) {
		super.addSpace(space);
		// Runs after the base add, so the space points back here once it is attached.
		space.setParentUKVVolume(this);
	}

	@Override
	public void removeSpace(Space space) {
		super.removeSpace(space);
		space.setParentUKVVolume(null);
	}

	@Override
	public void setVolumeInCubicMeters(double volumneInCM) {
		super.setVolumeInCubicMeters(volumneInCM);
		// Keeps V_kp equal to the input volume, e.g. 120.0 m³ gives V_kp 120.0.
		getResults().set_V_kp(volumneInCM);	
		
	}

	@Override
	public Volume getParentVolume() {
		return this;
	}
	
	
}
