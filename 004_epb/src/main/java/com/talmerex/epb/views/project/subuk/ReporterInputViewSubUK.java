/*
 * Supplies one shared SubUK reporter input view, constructed on the frame passed with the first
 * request for it.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

public class ReporterInputViewSubUK extends ReporterInputView{
  private static ReporterInputViewSubUK instance = null;

  private ReporterInputViewSubUK(JFrame frameIn) {
    super(frameIn);
  }

  /**
   * The view is built once; a different frame passed later has no effect on the returned view.
   */
  public static ReporterInputViewSubUK getInstance(JFrame frameIn) {
    if(instance == null) {
      instance = new ReporterInputViewSubUK(frameIn);
    }
    return instance;
  }
}
