/*
 * Supplies one shared EPW sub-project location input view, created lazily on the frame given by
 * the first request.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewEPW extends SubProjectLocationInputView {
  private static SubProjectLocationInputViewEPW instance = null;

  private SubProjectLocationInputViewEPW(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static SubProjectLocationInputViewEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new SubProjectLocationInputViewEPW(frame);
    }
    return instance;
  }
}
