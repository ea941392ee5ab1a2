/*
 * Edits the opposite-window column of a window table. The chosen entry is cast to WindowForm and
 * passed to editOppositeWindow on the row's WindowAPI, which the table model supplies.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditOppositeWindowAction extends EditMultipleChoiseTableValueAction
{
  public EditOppositeWindowAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "setOppositeWindow", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    // Any entry that is not a WindowForm throws ClassCastException. A null entry passes the cast
    // unchanged.
    WindowForm window = (WindowForm)choise;
    ((WindowAPI)this.tableModel.getRowAPI(row)).editOppositeWindow(window);
  }
}
