package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WallsEPUInputView extends WallsInputView {

  // *** OTHER ***
  private static WallsEPUInputView instance;

  /**
   * Singleton pattern
   */
  private WallsEPUInputView(JFrame parent) {
    super(parent);
  }

  /**
   * Sets the EPU planes and warm edges views before creating the tabs.
   */
 @Override
protected void createTabs() {
    // Both views must be set before super.createTabs wraps them in tabs. This runs inside the
    // WallsInputView constructor.
    planesView = PlanesEPUInputView.getInstance(parent);
    warmEdgesView = WarmEdgesEPUInputView.getInstance(parent);
    super.createTabs();
  }
  
  /**
   * Implementation of the singleton pattern.
   *
   * @param parent JFrame
   * @return WallsEPUInputView
   */
  public static WallsEPUInputView getInstance(JFrame parent) {
    if (instance == null) {
      instance = new WallsEPUInputView(parent);
    }
    return instance;
  }

}
