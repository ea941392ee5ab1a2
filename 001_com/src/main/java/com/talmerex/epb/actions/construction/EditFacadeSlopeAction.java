/*
 * Edits a facade's slope from a table cell. The double value goes to editSlope on the action's own
 * target, and the base class receives a null aspect.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditFacadeSlopeAction extends EditDoubleTableValueAction
{
  public EditFacadeSlopeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, null, column);
  }

  protected void delegateAction(Double value)
    throws ConstraintFailedException
  {
    ((FacadeAPI)this.target).editSlope(value);
  }
}
