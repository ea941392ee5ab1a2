/*
 * Supplies a single SubKV builder input view, created lazily on the frame given by the first
 * request.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

public class BuilderInputViewSubKV extends BuilderInputView{
  private static BuilderInputViewSubKV instance = null;

  private BuilderInputViewSubKV(JFrame frame) {
    super(frame);
  }

  /**
   * A null field means nothing is built yet; afterwards every call returns the stored view.
   */
  public static BuilderInputViewSubKV getInstance(JFrame frame) {
    if(instance == null) {
      instance = new BuilderInputViewSubKV(frame);
    }
    return instance;
  }
}
