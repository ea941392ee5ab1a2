/*
 * Curtain wall that adds a glazing U value to the shared transparent-construction data. For the
 * maximum-U list it adds two copies to the facade, a wall-surface one and a glazing-surface one,
 * both inner-class instances carrying the same copied data. A CurtainWallVisitor then tells the
 * two apart through acceptCWVisitor, which a plain curtain wall leaves empty.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.energy.UMaxCategory;

public class CurtainWall extends TransparantSC {
  
  private double glazingU;
  
  public CurtainWall() {
    super();
  }
  
  public double get_U_g() {
    return glazingU;
  }
  
  public void set_U_g(double value) {
    glazingU = value;
  }
  
  public UMaxCategory getUMaxLabel() {
    return getParentFacade().getBoundary().getUMaxForCurtainWall();
  }
  
  public TransparantSC cloneTransparantSC() {
    CurtainWall tsc = new CurtainWall();
    copyCurtainWallTo(tsc);
    return tsc;
  }
  
  /**
   * Both surface variants reuse this step, so each gets the shared transparent data plus the
   * glazing U.
   */
  protected void copyCurtainWallTo(CurtainWall tsc) {
    super.copyTransparantSCTo(tsc);
    tsc.set_U_g(get_U_g());
  }
  
  public void accept(SeperationConstructionVisitor visitor) {
    visitor.visitCurtainWall(this);
  }
  
  public void copyForUMax(Facade f) {
    WallSurfaceCurtainWall wall = new WallSurfaceCurtainWall();
    copyCurtainWallTo(wall);
    f.addSeperationConstruction_UMax(wall);
    
    GlazingSurfaceCurtainWall glazingWall = new GlazingSurfaceCurtainWall();
    copyCurtainWallTo(glazingWall);
    f.addSeperationConstruction_UMax(glazingWall);
  }
  
  public void acceptCWVisitor(CurtainWallVisitor visitor) {
    // empty method
  }
  
  public class WallSurfaceCurtainWall extends CurtainWall {
    
    /**
     * Uses the category value from the facade boundary instead of the base class's glazing-based
     * result.
     */
    public double getResult_UMax() {
      return getUMaxLabel().getValue();
    }
    
    public void acceptCWVisitor(CurtainWallVisitor visitor) {
      visitor.visitWallSurfaceCurtainWall(this);
    }
    
  }
  
  public class GlazingSurfaceCurtainWall extends CurtainWall {
    
    public void acceptCWVisitor(CurtainWallVisitor visitor) {
      visitor.visitGlazingSurfaceCurtainWall(this);
    }
    
  }
  
}
