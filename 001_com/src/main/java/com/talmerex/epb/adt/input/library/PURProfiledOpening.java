package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

/**
 * PUR-framed facade opening with a list of linked profiles that accepts only other PUR openings,
 * each once by equals; accept routes it to the visitor's PUR-window method.
 */
public class PURProfiledOpening extends FacadeOpening {
	
	private Vector profiles;

	public PURProfiledOpening() {
		profiles = new Vector();
	}
	
	public void addProfile(FacadeOpening profile) {
		if(profile instanceof PURProfiledOpening && !profiles.contains(profile))
			profiles.add(profile);
	}

	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitPURWindow(this);
	}
	
	public int getProfileCount() { return profiles.size(); }
	
	public PURProfiledOpening getProfile(int index) {
		// The cast holds because addProfile admits only this type; an index outside the list
		// throws.
		return (PURProfiledOpening)profiles.get(index);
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
