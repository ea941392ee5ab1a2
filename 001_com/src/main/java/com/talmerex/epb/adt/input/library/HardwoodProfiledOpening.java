/*
 * Hardwood profiled opening that keeps its own ordered list of sub-profiles, holding only hardwood
 * profiles and each one at most once.
 */
package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

public class HardwoodProfiledOpening extends WoodProfiledOpening {

	private Vector profiles = new Vector();

	public void addProfile(FacadeOpening profile) {
		// Other opening types and repeats, compared with equals, are dropped without notice.
		if ((profile instanceof HardwoodProfiledOpening) && (!profiles.contains(profile))) {
			profiles.add(profile);
		}
	}

	public void accept(WindowVisitor visitor) {
		visitor.visitHardwoodWindow(this);
	}

	public int getProfileCount() {
		return profiles.size();
	}

	public HardwoodProfiledOpening getProfile(int idx) {
		// Vector.get throws ArrayIndexOutOfBoundsException when idx lies outside 0 to
		// getProfileCount() minus 1.
		return (HardwoodProfiledOpening) profiles.get(idx);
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
