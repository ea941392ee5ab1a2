package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WallsEPWInputView extends WallsInputView {

  // *** OTHER ***
  private static WallsEPWInputView instance;

  /**
   * Singleton pattern
   */
  private WallsEPWInputView(JFrame parent) {
    super(parent);
  }

  /**
   * Sets the EPW planes and warm edges views before creating the tabs.
   */
 @Override
protected void createTabs() {
    // Both views must be set before super.createTabs wraps them in tabs. This runs inside the
    // WallsInputView constructor.
    planesView = PlanesEPWInputView.getInstance(parent);
    warmEdgesView = WarmEdgesEPWInputView.getInstance(parent);
    super.createTabs();
  }
  
  /**
   * Implementation of the singleton pattern.
   *
   * @param parent JFrame
   * @return WallsEPWInputView
   */
  public static WallsEPWInputView getInstance(JFrame parent) {
    if (instance == null) {
      instance = new WallsEPWInputView(parent);
    }
    return instance;
  }

}
