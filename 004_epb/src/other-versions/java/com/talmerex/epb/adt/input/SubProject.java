/*
 * Groups volumes, common parts and covering K volumes under one sub-project. Each add method skips
 * an object already held and then points the object's parent link at this sub-project. Each remove
 * method clears that link even if the object was never held here. Volumes go into a WeakBag, the
 * other two into Vectors.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.framework.WeakBag;

import java.util.Iterator;
import java.util.Vector;

public class SubProject {
	private WeakBag volumes;
	private Vector commonParts;
	private Vector integratedKVolumes;
	
	public SubProject() {
		super();
		volumes = new WeakBag();
		commonParts = new Vector();
		integratedKVolumes = new Vector();
	}
	
	
	public void addVolume(Volume volume) {
		if (!volumes.contains(volume)) {
			volumes.add(volume);
			volume.setParentSubProject(this);
		}
	}
	
	/**
	 * The parent link is set to null even when the volume was not in this bag, so a volume that
	 * belongs to another sub-project loses its link too.
	 */
	public void removeVolume(Volume volume) {
		volumes.remove(volume);
		volume.setParentSubProject(null);
	}
	
	/**
	 * Volume.getVolumeCount returns this count for any volume attached here.
	 */
	public int getVolumeCount() {
		return volumes.size();
	}
	
	public void addCommonPart(CommonPart part) {
		if(!commonParts.contains(part)) {
			commonParts.add(part);
			part.setParentSubProject(this);
		}
	}
	
	public void removeCommonPart(CommonPart part) {
		commonParts.remove(part);
		part.setParentSubProject(null);
	}
		
	public Iterator getCommonParts() {
		return commonParts.iterator();
	}
	
	public void addIntegratedKVolume(CoveringKVolume volume) {
		if(!integratedKVolumes.contains(volume)) {
			integratedKVolumes.add(volume);
			volume.setParentSubProject(this);
		}
	}
	
	public void removeIntegratedKVolume(CoveringKVolume volume) {
		integratedKVolumes.remove(volume);
		volume.setParentSubProject(null);
	}
}
