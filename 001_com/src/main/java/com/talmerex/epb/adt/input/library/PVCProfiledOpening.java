package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.data.primitives.WindowChamberSetting;

import java.util.Iterator;
import java.util.Vector;

/**
 * PVC-framed facade opening with a chamber configuration and a list of linked profiles. addProfile
 * keeps only other PVC openings, each once by equals, and accept routes the opening to the
 * visitor's PVC-window method.
 */
public class PVCProfiledOpening extends FacadeOpening {
	
	private Vector profiles;
	
	public PVCProfiledOpening() {
		profiles = new Vector();
	}
	
	public void addProfile(FacadeOpening profile) {
		if(profile instanceof PVCProfiledOpening && !profiles.contains(profile))
			profiles.add(profile);
	}
	
	/**
	 * Null until setChamberConfiguration is called; nothing here gives it a default.
	 */
	private WindowChamberSetting chamberConfiguration;
	
	public WindowChamberSetting getChamberConfiguration() {
		return chamberConfiguration;
	}
	
	public void setChamberConfiguration(WindowChamberSetting setting) {
		this.chamberConfiguration = setting;
	}

	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitPVCWindow(this);
	}
	
	public int getProfileCount() { return profiles.size(); }
	
	public PVCProfiledOpening getProfile(int index) {
		// The cast holds because addProfile admits only this type; an index outside the list
		// throws.
		return (PVCProfiledOpening)profiles.get(index);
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
