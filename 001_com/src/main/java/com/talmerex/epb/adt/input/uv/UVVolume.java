/*
 * A Volume that acts as its own single building construction and its own parent volume. Facades
 * and spaces are linked two-way: after the base class adds or removes one, its UV-volume
 * back-reference is set, or cleared to null. The volume setter is not overridden here.
 */
package com.talmerex.epb.adt.input.uv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.VolumeResults;

import java.util.Iterator;
import java.util.Vector;

public class UVVolume extends Volume  {
	
	
	public UVVolume () {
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
		facade.setParentUVVolume(this);
	}

	@Override
	public void removeFacade(Facade facade) {
		super.removeFacade(facade);
		facade.setParentUVVolume(null);
	}

	
	
	@Override
	public void addSpace(Space space) {
		super.addSpace(space);
		// Runs after the base add, so the space points back here once it is attached.
		space.setParentUVVolume(this);
	}

	@Override
	public void removeSpace(Space space) {
		super.removeSpace(space);
		// Clears the back-reference so a removed space no longer points to this volume.
		space.setParentUVVolume(null);
	}

	@Override
	public Volume getParentVolume() {
		return this;
	}

}
