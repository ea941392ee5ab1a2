/*
 * Keeps a single SubUK responsible input view, created lazily and shared with the SubUK claim info
 * view.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewSubUK extends ResponsibleInputView{
  private static ResponsibleInputViewSubUK instance = null;

  private ResponsibleInputViewSubUK(JFrame frameIn) {
    super(frameIn);
  }

  /**
   * Only the first call builds the view; every later call returns it unchanged.
   */
  public static ResponsibleInputViewSubUK getInstance(JFrame frame){
    if(instance == null){
      instance = new ResponsibleInputViewSubUK(frame);
    }
    return instance;
  }
}
