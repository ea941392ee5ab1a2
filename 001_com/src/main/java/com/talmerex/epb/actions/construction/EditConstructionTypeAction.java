/*
 * Edits the construction-type column of an energy-sector table. The chosen value is cast to
 * ConstructionTypeOption and passed to the row's EnergySectorAPI_EPW, which the table model
 * supplies.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ConstructionTypeOption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditConstructionTypeAction extends EditMultipleChoiseTableValueAction
{
  public EditConstructionTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "constructionType", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    // A choice of any other type throws ClassCastException. A null choice passes the cast
    // unchanged.
    ConstructionTypeOption constructionType = (ConstructionTypeOption)choise;
    ((EnergySectorAPI_EPW)this.tableModel.getRowAPI(row)).editConstructionType(constructionType);
  }
}
