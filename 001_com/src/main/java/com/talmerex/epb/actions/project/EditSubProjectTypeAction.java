/*
 * Edits a sub-project row's "type" with a chosen ProjectType after a warning dialog.
 * startUserInteraction asks OK or Cancel, and delegateChoise writes the choice through the row's
 * SubProjectAPI.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ProjectType;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class EditSubProjectTypeAction extends EditMultipleChoiseTableValueAction {

  private static final String OK      = "warning.ok";
  private static final String CANCEL  = "warning.cancel";
  private static final String TITLE   = "warning.title";
  private static final String MESSAGE = "warning.editsubprojecttype.msg";

  public EditSubProjectTypeAction(JFrame parent, ResourceBundle res, JTable table,
                                  MyTableCellEditor editor,
                                  int column) {
    super(parent, res, table, editor, "type", column);
  }

  /**
   * Casts the row API to SubProjectAPI, so this table's rows must hold sub-projects.
   */
  @Override
  protected void delegateChoise(Object newValue, int row) throws ConstraintFailedException {
    ProjectType type = (ProjectType) newValue;
    ((SubProjectAPI) tableModel.getRowAPI(row)).editSubProjectType(type);
  }

  @Override
  protected boolean startUserInteraction(ApplicationAPI api) {
    Object[] options = {getResources().getString(OK), getResources().getString(CANCEL)};
    // Returns the index of the pressed button: OK gives 0 (YES_OPTION), Cancel gives 1
    // (NO_OPTION), and closing the window gives CLOSED_OPTION.
    int choise = JOptionPane.showOptionDialog(parent,
                                              getResources().getString(MESSAGE),
                                              getResources().getString(TITLE),
                                              JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.WARNING_MESSAGE, null,
                                              options, options[0]);
    // Only the Cancel button calls touchAspect; closing the window does not.
    if (choise == JOptionPane.NO_OPTION) {
      api.touchAspect(aspect);
    }
    // Proceeds only when OK was pressed.
    return choise == JOptionPane.YES_OPTION;
  }
}
