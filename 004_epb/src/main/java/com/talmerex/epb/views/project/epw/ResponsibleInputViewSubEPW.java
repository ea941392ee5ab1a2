/*
 * Keeps a single EPW responsible input view, created lazily by getInstance on the frame from the
 * first request, and reused by the EPW claim info view.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewSubEPW extends ResponsibleInputView{
  ////////////////////////////////////////////////////////////////////////////////
  // PROPERTIES

  // singleton
  private static ResponsibleInputViewSubEPW instance = null;


  ////////////////////////////////////////////////////////////////////////////////
  // CONSTRUCTOR(S)

  private ResponsibleInputViewSubEPW(JFrame frame) {
    // Private, so getInstance is the only way to obtain the view and at most one exists.
    super(frame);
  }


  ////////////////////////////////////////////////////////////////////////////////
  // METHODS

  public static ResponsibleInputViewSubEPW getInstance(JFrame frame){
    // The field is only ever assigned here and never reset, so once set every later call skips
    // construction.
    if(instance == null){
      instance = new ResponsibleInputViewSubEPW(frame);
    }
    // Returns the same object to every caller, including the EPW claim info view.
    return instance;
  }
}
