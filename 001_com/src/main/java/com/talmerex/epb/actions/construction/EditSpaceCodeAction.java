/*
 * Edits the "code" string of the current target and, when the new value breaks a constraint,
 * writes the old value back and hands the failure to this action.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**The <code>EditSpaceCodeAction</code> is part of framework for the actions involved in editing
 * parameters of a {@link Space}.
 *
 */
public class EditSpaceCodeAction extends EditStringTableValueAction{
	
	public static Logger logger = Logger.getLogger(EditSpaceCodeAction.class.getName());
	
	public EditSpaceCodeAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column){
		super(parent,res,table,editor,"code", column);
	}

	@Override
	protected void delegateAction(String value) {
		// The old value is read before the edit so that it can be restored if the constraint check
		// rejects the new one.
		String previousValue = (String) target.getData().getElement("code");
		try {
			target.editStringValue(value, "code");
			reportNoError();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
			// The restore runs before e.accept(this), so the action sees the rolled-back state; a
			// failure while restoring is only logged, and accept still runs.
			try {
				target.editStringValue(previousValue, "code");
			} catch (Exception e1) {
				logger.error("",e1);
			}
			e.accept(this);
		}
	}
}
