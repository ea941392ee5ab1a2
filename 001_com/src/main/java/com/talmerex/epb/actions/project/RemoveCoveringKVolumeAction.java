/*
 * Asks for confirmation before a covering K-volume row is removed from a table and gives the raw
 * dialog result to the superclass.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.RemoveTableElementAction;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class RemoveCoveringKVolumeAction extends RemoveTableElementAction {

  private static final String OK      = "warning.ok";
  private static final String CANCEL  = "warning.cancel";
  private static final String TITLE   = "warning.title";
  private static final String MESSAGE = "warning.removekvolume.msg";

  /**
   * The table comes first here but second in the super call. No parent is assigned, so the dialog
   * uses the parent the superclass holds.
   */
  public RemoveCoveringKVolumeAction(JTable fansTable, ResourceBundle res) {
    super(res, fansTable);
  }

  /**
   * Returns the pressed button's index: 0 for OK, 1 for Cancel, or CLOSED_OPTION if the window was
   * closed; the superclass decides what each value means.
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
