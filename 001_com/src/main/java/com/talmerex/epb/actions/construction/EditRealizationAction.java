/*
 * Edits the realization column of a floor-construction table. The chosen value is cast to
 * Realization and passed to editRealization on the row's FloorConstructionAPI, with the aspect
 * "realization".
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Realization;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditRealizationAction extends EditMultipleChoiseTableValueAction
{
  public EditRealizationAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "realization", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    // Any other type throws ClassCastException. A null choice passes the cast and reaches the API.
    Realization realization = (Realization)choise;
    ((FloorConstructionAPI)this.tableModel.getRowAPI(row)).editRealization(realization);
  }
}
