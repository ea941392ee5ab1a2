/*
 * Asks for confirmation before a sub-project row is removed from a table and gives the raw dialog
 * result to the superclass.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.RemoveTableElementAction;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class RemoveSubProjectAction extends RemoveTableElementAction {

  private static final String OK      = "warning.ok";
  private static final String CANCEL  = "warning.cancel";
  private static final String TITLE   = "warning.title";
  private static final String MESSAGE = "warning.removesubproject.msg";

  /**
   * Sets the given frame as the dialog parent after the superclass is built with the resources and
   * the table.
   */
  public RemoveSubProjectAction(JTable fansTable, ResourceBundle res, JFrame parent) {
    super(res, fansTable);
    this.parent = parent;
  }

  /**
   * Returns the pressed button's index: 0 for OK, 1 for Cancel, or CLOSED_OPTION for a closed
   * window; the superclass decides whether to remove.
   */
  protected int startUserInteraction() {
    Object[] options = {getResources().getString(OK), getResources().getString(CANCEL)};
    int choise = JOptionPane.showOptionDialog(parent,
                                              getResources().getString(MESSAGE),
                                              getResources().getString(TITLE),
                                              JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.WARNING_MESSAGE, null,
                                              options, options[0]);
    return choise;
  }
}
