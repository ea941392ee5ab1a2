/*
 * Edits the adjacent-space column of a facade table. A warning dialog asks the user to confirm
 * before the change goes ahead. The chosen value for a row is passed to that row's FacadeAPI,
 * which the table model supplies, and cancelling the dialog touches the adjacent-space aspect on
 * the API instead.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class EditAdjacentSpaceAction extends EditMultipleChoiseTableValueAction
{
  private static final String OK = "warning.ok";
  private static final String CANCEL = "warning.cancel";
  private static final String TITLE = "warning.title";
  private static final String MESSAGE = "warning.editboundary.msg";

  public EditAdjacentSpaceAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    // "adjacentspace" is the aspect name, and it matches the name touched on cancel.
    super(parent, res, table, editor, "adjacentspace", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    ((FacadeAPI)this.tableModel.getRowAPI(row)).editAdjacentSpace(choise);
  }

  protected boolean startUserInteraction(ApplicationAPI api)
  {
    Object[] options = { getResources().getString("warning.ok"), getResources().getString("warning.cancel") };
    // -1 and 2 are JOptionPane.DEFAULT_OPTION and WARNING_MESSAGE. The two localized labels
    // replace the standard buttons, and OK is preselected.
    int choise = JOptionPane.showOptionDialog(this.parent, getResources().getString("warning.editboundary.msg"), getResources().getString("warning.title"), -1, 2, null, options, options[0]);

    // Index 1 is Cancel. Closing the dialog returns -1, so it neither touches the aspect nor
    // confirms.
    if (choise == 1) {
      api.touchAspect("adjacentspace");
    }
    // Only index 0, the OK button, confirms.
    return choise == 0;
  }
}
