package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

/**
 * Softwood facade opening that inherits the profile thickness from WoodProfiledOpening and keeps
 * its own list of linked profiles. The list takes only other softwood openings, each once by
 * equals; accept routes it to the visitor's softwood-window method.
 */
public class SoftwoodProfiledOpening extends WoodProfiledOpening {
	
	private Vector profiles;

	public SoftwoodProfiledOpening() {
		profiles = new Vector();
	}
	
	public void addProfile(FacadeOpening profile) {
		if(profile instanceof SoftwoodProfiledOpening && !profiles.contains(profile))
			profiles.add(profile);
	}
	
	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitSoftwoodWindow(this);
	}
	
	public int getProfileCount() { return profiles.size(); }
	
	public SoftwoodProfiledOpening getProfile(int index) {
		// The cast holds because only this type is ever added; an index outside the list throws.
		return (SoftwoodProfiledOpening)profiles.get(index);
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
