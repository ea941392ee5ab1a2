/*
 * Edits the second awning column of a window table. The value chosen for a row goes to
 * editIPAwning2 on that row's WindowAPI, and the base class receives the aspect "awning2" and the
 * column.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditAwningType2Action extends EditMultipleChoiseTableValueAction
{
  public EditAwningType2Action(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "awning2", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    ((WindowAPI)this.tableModel.getRowAPI(row)).editIPAwning2(choise);
  }
}
