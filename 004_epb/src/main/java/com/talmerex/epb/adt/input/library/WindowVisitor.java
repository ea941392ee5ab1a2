/*
 * Callbacks for dispatching on window frame material and on space-holder kind. Profiled openings
 * call their material method with themselves. Space holders call their method with their parent
 * window, not with themselves.
 */
package com.talmerex.epb.adt.input.library;

public interface WindowVisitor {
  public void visitHardwoodWindow(HardwoodProfiledOpening woodProfiledOpening);
  public void visitSoftwoodWindow(SoftwoodProfiledOpening woodProfiledOpening);
  public void visitMetalWindow(MetalProfiledOpening woodProfiledOpening);
  public void visitPVCWindow(PVCProfiledOpening woodProfiledOpening);
  public void visitPURWindow(PURProfiledOpening woodProfiledOpening);
  
  public void visitSteelSpaceHolder(FacadeOpening facadeOpening);
  public void visitThermalSpaceHolder(FacadeOpening facadeOpening);
  public void visitNullSpaceHolder(FacadeOpening facadeOpening);

}
