/*
 * Shared base for wood window openings that adds a profile thickness. Accept dispatch is left to
 * the subclasses.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.energy.ProfileThickness2;

public abstract class WoodProfiledOpening extends FacadeOpening {
  private ProfileThickness2 profileThickness;

  public ProfileThickness2 getProfileThickness() {
    return profileThickness;
  }

  public void setProfileThickness(ProfileThickness2 profileThickness) {
    this.profileThickness = profileThickness;
  }
}
