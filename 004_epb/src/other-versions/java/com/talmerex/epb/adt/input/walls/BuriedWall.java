/*
 * Buried wall whose maximum-U category is looked up on its parent facade's boundary.
 */
package com.talmerex.epb.adt.input.walls;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.energy.UMaxCategory;

public class BuriedWall extends Wall {
  
  public BuriedWall() {
    super();
  }
  
  public UMaxCategory getUMaxLabel() {
    return getParentFacade().getBoundary().getUMaxForBuriedWall();
  }
  
  /**
   * Copies only the name, the R and U inputs, the angle and the surface into a new buried wall;
   * the copy gets no parent facade here.
   */
  public Wall cloneWall() {
    BuriedWall r = new BuriedWall();
    r.setName(getName());
    r.set_R(get_R());
    r.set_R_1_ind(get_R_1_ind());
    r.set_R_2_ind(get_R_2_ind());
    r.set_U_ind(get_U_ind());
    r.set_theta_In_Degrees(get_theta_In_Degrees());
    r.setSurface(getSurface());
    return r;
  }
  
}
