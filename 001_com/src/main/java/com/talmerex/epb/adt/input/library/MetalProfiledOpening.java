/*
 * Metal-framed facade opening that holds thermal interruption options and a list of linked
 * profiles of the same type. Turning the thermal interruption off resets its distance to NONE, and
 * accept routes the opening to the visitor's metal-window method.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.data.primitives.ThermalInterruptionSetting;

import java.util.Iterator;
import java.util.Vector;

public class MetalProfiledOpening extends FacadeOpening  {

	public MetalProfiledOpening() {
		// Creating the list here lets every profile method use it without a null check.
		profiles = new Vector();
	}
	
	public void addProfile(FacadeOpening profile) {
		// A profile of another type, or one already present by equals, is dropped without notice.
		if(profile instanceof MetalProfiledOpening && !profiles.contains(profile))
			profiles.add(profile);
	}
	
	private boolean thermalInterruption;
	
	private boolean smallerSurface;

	private ThermalInterruptionSetting thermalInterruptionDistance;
	
	private Vector profiles;
	
	public boolean hasThermalInterruption() {
		return thermalInterruption;
	}
	
	public void setThermalInterruption(boolean thermalInterruption) {
		this.thermalInterruption = thermalInterruption;
		
		// Only clearing the flag touches the distance; setting it to true keeps the previous
		// distance, which is null if none was ever set.
		if(!thermalInterruption)
			setThermalInterruptionDistance(ThermalInterruptionSetting.NONE);
	}
	
	public boolean hasSmallerSurface() {
		return smallerSurface;
	}
	
	public void setSmallerSurface(boolean smallerSurface) {
		this.smallerSurface = smallerSurface;
	}
	
	public ThermalInterruptionSetting getThermalInterruptionDistance() {
		return thermalInterruptionDistance;
	}
	
	public void setThermalInterruptionDistance(ThermalInterruptionSetting setting) {
		this.thermalInterruptionDistance = setting;
	}

	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitMetalWindow(this);
	}
	
	public int getProfileCount() { return profiles.size(); }

	public MetalProfiledOpening getProfile(int index) {
		return (MetalProfiledOpening)profiles.get(index);
	}
	
	public Iterator getProfiles() {
		return profiles.iterator();
	}
	
	public void removeProfiles() {
		profiles.removeAllElements();
	}
	
	public void removeProfile(FacadeOpening profile) {
		profiles.remove(profile);
	}
	
}
