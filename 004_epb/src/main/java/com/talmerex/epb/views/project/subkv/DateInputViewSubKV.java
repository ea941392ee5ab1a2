/*
 * Keeps exactly one SubKV date input view, created on demand on the frame from the first request.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

public class DateInputViewSubKV extends DateInputView{
  private static DateInputViewSubKV instance = null;

  private DateInputViewSubKV(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static DateInputViewSubKV getInstance(JFrame frame) {
    if(instance == null) {
      instance = new DateInputViewSubKV(frame);
    }
    return instance;
  }
}
