/*
 * Keeps exactly one EPW date input view, created on demand on the frame from the first request.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.DateInputView;

import javax.swing.JFrame;

public class DateInputViewEPW extends DateInputView{
  private static DateInputViewEPW instance = null;

  private DateInputViewEPW(JFrame frame) {
    super(frame);
  }

  /**
   * Later calls ignore their frame argument and return the view built on the first call.
   */
  public static DateInputViewEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new DateInputViewEPW(frame);
    }
    return instance;
  }
}
