/*
 * Supplies one shared SubKV sub-project location input view, created lazily on the frame given by
 * the first request.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewSubKV extends SubProjectLocationInputView {
  private static SubProjectLocationInputViewSubKV instance = null;

  private SubProjectLocationInputViewSubKV(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static SubProjectLocationInputViewSubKV getInstance(JFrame frame) {
    if(instance == null) {
      instance = new SubProjectLocationInputViewSubKV(frame);
    }
    return instance;
  }
}
