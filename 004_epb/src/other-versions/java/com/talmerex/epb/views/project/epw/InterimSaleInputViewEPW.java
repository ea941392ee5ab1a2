/*
 * Supplies one shared EPW interim sale input view, created lazily on the frame from the first
 * request.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewEPW extends InterimSaleInputView {
  private static InterimSaleInputViewEPW instance = null;

  private InterimSaleInputViewEPW(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view,
   * ignoring its frame.
   */
  public static InterimSaleInputViewEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new InterimSaleInputViewEPW(frame);
    }
    return instance;
  }
}
