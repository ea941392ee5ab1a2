/*
 * Supplies one shared EPW claim info input view whose field creation first plugs in the shared EPW
 * responsible input view.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubEPW extends ClaimInfoInputView {
  private static ClaimInfoInputViewSubEPW instance = null;

  private ClaimInfoInputViewSubEPW(JFrame frame) {
    super(frame);
  }

  @Override
  protected void createFields() {
    // Assigned before the superclass creates its fields, so the field already refers to the shared
    // EPW responsible view, built on parent, when that method runs.
    responsibleInputView = ResponsibleInputViewSubEPW.getInstance(parent);
    super.createFields();
  }

  /**
   * Only the first call's frame is used; later calls return the same view.
   */
  public static ClaimInfoInputViewSubEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new ClaimInfoInputViewSubEPW(frame);
    }
    return instance;
  }
}
