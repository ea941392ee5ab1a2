/*
 * PVC window opening that keeps other PVC openings as its profiles, along with a chamber
 * configuration. addProfile filters what enters the list, and the index and iterator accessors
 * expose it. Visitors reach this class through visitPVCWindow.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.energy.ChamberConfiguration2;

import java.util.Iterator;
import java.util.Vector;

public class PVCProfiledOpening extends FacadeOpening {
  /**
   * Raw Vector that holds only PVCProfiledOpening instances, which the cast in getProfile relies
   * on.
   */
  private Vector profiles = new Vector();
  private ChamberConfiguration2 chamberConfiguration;

  public void addProfile(FacadeOpening facadeOpening) {
    // Non-PVC openings and openings already in the list are ignored silently, so adding the same
    // opening twice leaves a count of one.
    if ( (facadeOpening instanceof PVCProfiledOpening)
        && (!profiles.contains(facadeOpening))) {
      profiles.add(facadeOpening);
    }
  }
  
  public ChamberConfiguration2 getChamberConfiguration()
  {
    return chamberConfiguration;
  }
  
  public void setChamberConfiguration(ChamberConfiguration2 chamberConfiguration)
  {
    this.chamberConfiguration = chamberConfiguration;
  }

  
  public void accept(WindowVisitor visitor) {
    visitor.visitPVCWindow(this);
  }
  
  public int getProfileCount() {
    return profiles.size();
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for an index outside 0 to getProfileCount() minus one.
   */
  public PVCProfiledOpening getProfile(int index) {
    return (PVCProfiledOpening) profiles.get(index);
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
