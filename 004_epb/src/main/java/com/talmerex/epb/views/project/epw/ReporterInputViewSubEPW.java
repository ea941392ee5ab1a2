/*
 * Supplies one shared EPW reporter input view, constructed on the frame passed with the first
 * request for it.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

public class ReporterInputViewSubEPW extends ReporterInputView{
  private static ReporterInputViewSubEPW instance = null;

  private ReporterInputViewSubEPW(JFrame frameIn) {
    super(frameIn);
  }

  /**
   * The view is built once; a different frame passed later has no effect on the returned view.
   */
  public static ReporterInputViewSubEPW getInstance(JFrame frameIn) {
    if(instance == null) {
      instance = new ReporterInputViewSubEPW(frameIn);
    }
    return instance;
  }
}
