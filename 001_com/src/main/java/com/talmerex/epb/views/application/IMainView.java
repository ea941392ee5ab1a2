package com.talmerex.epb.views.application;

import com.talmerex.epb.views.editors.EditorView;

/**
 * This interface represents the entire contents of the application window
 */
public interface IMainView
{
  EditorView getActiveEditor();

  void showProjectEditor();

  /**
   * forces the detailed view to be un-marked regardless of it's current state
   */
  void unmarkActiveDetailedView();

  void setValidationActive(boolean isValidationActive);

  /**
   * brings the detailed view to front
   */
  void toFront();
}
