/*
 * Edits the name of the current target under the key "setName" and, when a constraint rejects the
 * new name, writes the previous name back and hands the failure to this action.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**The <code>EditSpaceNameAction</code> is part of framework for the actions involved in editing
 * parameters of a {@link Space}.
 *
 */
public class EditSpaceNameAction extends EditStringTableValueAction{

	public static Logger logger = Logger.getLogger(EditSpaceNameAction.class.getName());

	public EditSpaceNameAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column){
		super(parent,res,table,editor,"setName", column);
	}

	@Override
	protected void delegateAction(String value) {
		// The old name is read under the same key that is edited below, so a rejected value can be
		// replaced by exactly what was there before.
		String previousValue = (String) target.getData().getElement("setName");
		try {
			target.editStringValue(value, "setName");
			reportNoError();
		} catch (ConstraintFailedException e) {
			// Both failures are logged only when debug logging is enabled.
			if(logger.isDebugEnabled())logger.error("",e);
			try {
				target.editStringValue(previousValue, "setName");
			} catch (Exception e1) {
				if(logger.isDebugEnabled())logger.error("",e1);
			}
			// This call comes after the restore attempt, so the action is told of the failure once
			// the old name is back in place.
			e.accept(this);
		}
	}
}
