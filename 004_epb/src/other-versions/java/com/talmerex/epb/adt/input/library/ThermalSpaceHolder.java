/*
 * Thermal space holder that reports its parent window to visitThermalSpaceHolder.
 */
package com.talmerex.epb.adt.input.library;

public class ThermalSpaceHolder extends SpaceHolder {
  public ThermalSpaceHolder() {
  }

  public void accept(WindowVisitor visitor) {
    visitor.visitThermalSpaceHolder(getParentWindow());
  }
}
