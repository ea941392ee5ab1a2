/*
 * Supplies one shared SubUK interim sale input view, created lazily on the frame from the first
 * request.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewSubUK extends InterimSaleInputView {
  private static InterimSaleInputViewSubUK instance = null;

  private InterimSaleInputViewSubUK(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view,
   * ignoring its frame.
   */
  public static InterimSaleInputViewSubUK getInstance(JFrame frame) {
    if(instance == null) {
      instance = new InterimSaleInputViewSubUK(frame);
    }
    return instance;
  }
}
