/*
 * Supplies one shared SubKV claim info input view whose field creation first plugs in the shared
 * SubKV responsible input view.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubKV extends ClaimInfoInputView {
  private static ClaimInfoInputViewSubKV instance = null;

  private ClaimInfoInputViewSubKV(JFrame frame) {
    super(frame);
  }

  @Override
  protected void createFields() {
    // Assigned before the superclass creates its fields, so the field already refers to the shared
    // SubKV responsible view, built on parent, when that method runs.
    this.responsibleInputView = ResponsibleInputViewSubKV.getInstance(parent);
    super.createFields();
  }

  /**
   * Only the first call's frame is used; later calls return the same view.
   */
  public static ClaimInfoInputViewSubKV getInstance(JFrame frame) {
    if(instance == null) {
      instance = new ClaimInfoInputViewSubKV(frame);
    }
    return instance;
  }
}
