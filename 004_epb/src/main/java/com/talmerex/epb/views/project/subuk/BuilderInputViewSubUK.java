/*
 * Supplies a single SubUK builder input view, created lazily on the frame given by the first
 * request.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

public class BuilderInputViewSubUK extends BuilderInputView{
  private static BuilderInputViewSubUK instance = null;

  private BuilderInputViewSubUK(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view.
   */
  public static BuilderInputViewSubUK getInstance(JFrame frame) {
    if(instance == null) {
      instance = new BuilderInputViewSubUK(frame);
    }
    return instance;
  }
}
