/*
 * Steel space holder that reports its parent window to visitSteelSpaceHolder.
 */
package com.talmerex.epb.adt.input.library;

public class SteelSpaceHolder extends SpaceHolder {
  public SteelSpaceHolder() {
  }

  public void accept(WindowVisitor visitor) {
    visitor.visitSteelSpaceHolder(getParentWindow());
  }
}
