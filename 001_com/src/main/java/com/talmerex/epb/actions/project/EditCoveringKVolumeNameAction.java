/*
 * Commits table cell text as the target's "setName" value and writes the old name back when the
 * new one breaks a constraint.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class EditCoveringKVolumeNameAction extends EditStringTableValueAction {

  public static Logger logger = Logger.getLogger(EditCoveringKVolumeNameAction.class.getName());

  public EditCoveringKVolumeNameAction(JFrame parent, ResourceBundle res, JTable table,
                                       MyTableCellEditor editor, int column) {
    super(parent, res, table, editor, "setName", column);
  }

  /**
   * Sets the new name; if a constraint fails, the previous name is restored
   *
   * @param value a String containing a value
   */
  @Override
  protected void delegateAction(String value) {
    // Reads the old name before editing so the rollback has it; the cast assumes the element is a
    // String or null.
    String previousValue = (String) target.getData().getElement("setName");
    try {
      target.editStringValue(value, "setName");
      reportNoError();
    } catch (ConstraintFailedException e) {
      // Logs at error level but only when debug logging is on, so a failure is not logged in a
      // normal run.
      if (logger.isDebugEnabled()) {
        logger.error("", e);
      }
      // If the rollback also fails, that error is only logged, and the first failure is still
      // reported below.
      try {
        target.editStringValue(previousValue, "setName");
      } catch (Exception ex) {
        if (logger.isDebugEnabled()) {
          logger.error("", ex);
        }
      }
      // Reports the first constraint failure to this action instead of rethrowing it.
      e.accept(this);
    }
  }
}
