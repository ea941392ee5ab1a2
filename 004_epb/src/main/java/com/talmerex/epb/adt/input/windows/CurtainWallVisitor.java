/*
 * Callback pair that handles the wall and glazing parts of a curtain wall separately.
 */
package com.talmerex.epb.adt.input.windows;

public interface CurtainWallVisitor {
  
  public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall wall);
  
  public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall glazing);
}
