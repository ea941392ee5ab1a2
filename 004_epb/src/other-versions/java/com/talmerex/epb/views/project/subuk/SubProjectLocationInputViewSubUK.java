/*
 * Supplies one shared SubUK sub-project location input view, created lazily on the frame given by
 * the first request.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewSubUK extends SubProjectLocationInputView {
  private static SubProjectLocationInputViewSubUK instance = null;

  private SubProjectLocationInputViewSubUK(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static SubProjectLocationInputViewSubUK getInstance(JFrame frame) {
    if(instance == null) {
      instance = new SubProjectLocationInputViewSubUK(frame);
    }
    return instance;
  }
}
