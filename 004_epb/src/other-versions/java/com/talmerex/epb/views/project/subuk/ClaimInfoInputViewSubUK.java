/*
 * Supplies one shared SubUK claim info input view whose field creation first plugs in the shared
 * SubUK responsible input view.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubUK extends ClaimInfoInputView {
  private static ClaimInfoInputViewSubUK instance = null;

  private ClaimInfoInputViewSubUK(JFrame frame) {
    super(frame);
  }

  @Override
  protected void createFields() {
    // Assigned before the superclass creates its fields, so the field already refers to the shared
    // SubUK responsible view, built on parent, when that method runs.
    this.responsibleInputView = ResponsibleInputViewSubUK.getInstance(parent);
    super.createFields();
  }

  /**
   * Only the first call's frame is used; later calls return the same view.
   */
  public static ClaimInfoInputViewSubUK getInstance(JFrame frame) {
    if(instance == null) {
      instance = new ClaimInfoInputViewSubUK(frame);
    }
    return instance;
  }
}
