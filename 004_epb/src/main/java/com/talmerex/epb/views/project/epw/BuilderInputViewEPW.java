/*
 * Supplies a single EPW builder input view, created lazily on the frame given by the first
 * request.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

public class BuilderInputViewEPW extends BuilderInputView{
  private static BuilderInputViewEPW instance = null;

  private BuilderInputViewEPW(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view.
   */
  public static BuilderInputViewEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new BuilderInputViewEPW(frame);
    }
    return instance;
  }
}
