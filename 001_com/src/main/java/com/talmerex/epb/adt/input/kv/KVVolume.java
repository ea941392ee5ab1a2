/*
 * Volume variant that keeps links in both directions: adding or removing a facade or space also
 * sets or clears that child's parent KV volume. Each volume change is copied into the results as
 * V_kp. The volume acts as its own parent and as its only building construction.
 */
package com.talmerex.epb.adt.input.kv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.VolumeResults;

import java.util.Iterator;
import java.util.Vector;

public class KVVolume extends Volume {

	public KVVolume() {
		super();
		volumeResults = new VolumeResults();
	}

	public void addFacade(Facade facade) {
		super.addFacade(facade);
		facade.setParentKVVolume(this);
	}

	public void removeFacade(Facade facade) {
		super.removeFacade(facade);
		facade.setParentKVVolume(null);
	}

	public void addSpace(Space space) {
		super.addSpace(space);
		space.setParentKVVolume(this);
	}

	public void removeSpace(Space space) {
		super.removeSpace(space);
		space.setParentKVVolume(null);
	}
	
	public void setVolumeInCubicMeters(double volume) {
		super.setVolumeInCubicMeters(volume);
		getResults().set_V_kp(volume);
	}

	public void addToVolumeInCubicMeters(double volume) {
		// Goes through setVolumeInCubicMeters so V_kp stays in step: adding 2.5 to 10 stores 12.5
		// in both places.
		double newVolume = getVolumeInCubicMeters() + volume;
		this.setVolumeInCubicMeters(newVolume);
	}

	public Iterator getBuildingConstructions() {
		Vector result = new Vector();
		result.add(this);
		return result.iterator();
	}

	public Volume getParentVolume() {
		return this;
	}

}
