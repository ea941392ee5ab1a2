/*
 * Edits the mass column of a floor-construction table. The chosen value is cast to Mass and passed
 * to editMass on the row's FloorConstructionAPI, and the base receives the aspect "mass".
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Mass;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditMassAction extends EditMultipleChoiseTableValueAction
{
  public EditMassAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, "mass", column);
  }

  protected void delegateChoise(Object choise, int row)
    throws ConstraintFailedException
  {
    // A choice that is not a Mass throws ClassCastException. A null choice is passed through.
    Mass mass = (Mass)choise;
    ((FloorConstructionAPI)this.tableModel.getRowAPI(row)).editMass(mass);
  }
}
