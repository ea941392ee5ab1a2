/*
 * Softwood window opening that holds a duplicate-free list of other softwood openings as its
 * profiles. It inherits profile thickness from WoodProfiledOpening and dispatches to
 * visitSoftwoodWindow.
 */
package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

public class SoftwoodProfiledOpening extends WoodProfiledOpening {
  private Vector profiles = new Vector();

  /**
   * Only SoftwoodProfiledOpening instances not yet in the list are added, which keeps the cast in
   * getProfile valid.
   */
  public void addProfile(FacadeOpening facadeOpening) {
    if ( (facadeOpening instanceof SoftwoodProfiledOpening)
        && (!profiles.contains(facadeOpening))) {
      profiles.add(facadeOpening);
    }
  }

  public void accept(WindowVisitor visitor) {
    visitor.visitSoftwoodWindow(this);
  }
  
  public int getProfileCount() {
    return profiles.size();
  }

  public SoftwoodProfiledOpening getProfile(int index) {
    return (SoftwoodProfiledOpening) profiles.get(index);
  }

  public Iterator getProfiles() {
    return profiles.iterator();
  }

  public void removeProfiles() {
    profiles.removeAllElements();
  }

  public void removeProfile(FacadeOpening facadeOpening) {
    profiles.remove(facadeOpening);
  }

}
