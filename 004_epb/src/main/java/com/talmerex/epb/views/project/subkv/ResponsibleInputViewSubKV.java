/*
 * Keeps a single SubKV responsible input view, created lazily and shared with the SubKV claim info
 * view.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewSubKV extends ResponsibleInputView{
  private static ResponsibleInputViewSubKV instance = null;

  private ResponsibleInputViewSubKV(JFrame frameIn) {
    super(frameIn);
  }

  /**
   * Only the first call builds the view; every later call returns it unchanged.
   */
  public static ResponsibleInputViewSubKV getInstance(JFrame frame){
    if(instance == null){
      instance = new ResponsibleInputViewSubKV(frame);
    }
    return instance;
  }
}
