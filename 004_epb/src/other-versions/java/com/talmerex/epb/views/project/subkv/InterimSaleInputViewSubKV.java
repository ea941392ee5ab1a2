/*
 * Supplies one shared SubKV interim sale input view, created lazily on the frame from the first
 * request.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.InterimSaleInputView;

import javax.swing.JFrame;

public class InterimSaleInputViewSubKV extends InterimSaleInputView {
  private static InterimSaleInputViewSubKV instance = null;

  private InterimSaleInputViewSubKV(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view,
   * ignoring its frame.
   */
  public static InterimSaleInputViewSubKV getInstance(JFrame frame) {
    if(instance == null) {
      instance = new InterimSaleInputViewSubKV(frame);
    }
    return instance;
  }
}
