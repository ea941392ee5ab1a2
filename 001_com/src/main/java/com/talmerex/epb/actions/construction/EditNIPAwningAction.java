/*
 * Edits the NIP awning column of a window table. The value chosen for a row goes unchanged to
 * editNIPAwning on that row's WindowAPI, and the base receives the aspect "awning3".
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditNIPAwningAction extends EditMultipleChoiseTableValueAction
{
  public EditNIPAwningAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "awning3", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    ((WindowAPI)this.tableModel.getRowAPI(row)).editNIPAwning(choise);
  }
}
