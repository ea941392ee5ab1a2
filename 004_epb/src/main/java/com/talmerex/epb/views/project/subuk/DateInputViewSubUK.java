/*
 * Keeps exactly one SubUK date input view, created on demand on the frame from the first request.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

public class DateInputViewSubUK extends DateInputView{
  private static DateInputViewSubUK instance = null;

  private DateInputViewSubUK(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static DateInputViewSubUK getInstance(JFrame frame) {
    if(instance == null) {
      instance = new DateInputViewSubUK(frame);
    }
    return instance;
  }
}
