/*
 * Supplies one shared SubKV reporter input view, constructed on the frame passed with the first
 * request for it.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.ReporterInputView;

import javax.swing.JFrame;

public class ReporterInputViewSubKV extends ReporterInputView{
  private static ReporterInputViewSubKV instance = null;

  private ReporterInputViewSubKV(JFrame frameIn) {
    super(frameIn);
  }

  /**
   * The view is built once; a different frame passed later has no effect on the returned view.
   */
  public static ReporterInputViewSubKV getInstance(JFrame frameIn) {
    if(instance == null) {
      instance = new ReporterInputViewSubKV(frameIn);
    }
    return instance;
  }
}
