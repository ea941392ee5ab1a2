/*
 * A PUR-framed opening holding child PUR profiles for frame-area sums and dispatching to
 * visitPURWindow.
 */
package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

public class PURProfiledOpening extends FacadeOpening {

    private Vector profiles = new Vector();

    public void addProfile(FacadeOpening profile) {
        // Profiles of another type, and duplicates by equals, are dropped without error.
        if (!(profile instanceof PURProfiledOpening) || this.profiles.contains(profile)) {
            return;
        }
        this.profiles.add(profile);
    }

    public void accept(WindowVisitor windowVisitor) {
        windowVisitor.visitPURWindow(this);
    }

    public int getProfileCount() {
        return this.profiles.size();
    }

    public PURProfiledOpening getProfile(int i) {
        // The cast relies on addProfile's type check; an invalid index throws.
        return (PURProfiledOpening) this.profiles.get(i);
    }

    public Iterator getProfiles() {
        return this.profiles.iterator();
    }

    public void removeProfiles() {
        this.profiles.removeAllElements();
    }

    public void removeProfile(FacadeOpening profile) {
        this.profiles.remove(profile);
    }
}
