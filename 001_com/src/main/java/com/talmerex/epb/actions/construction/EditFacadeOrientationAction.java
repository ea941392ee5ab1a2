/*
 * Edits a facade's orientation from a table cell. The double value goes to editOrientation on the
 * action's own target, not on a per-row API, and the aspect passed to the base is null.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditFacadeOrientationAction extends EditDoubleTableValueAction
{
  public EditFacadeOrientationAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
  {
    super(parent, res, table, editor, null, column);
  }

  protected void delegateAction(Double value)
    throws ConstraintFailedException
  {
    ((FacadeAPI)this.target).editOrientation(value);
  }
}
