/*
 * Sends a button's selected state to the target API as a boolean for the configured aspect each
 * time the button fires an action.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

import org.apache.log4j.Logger;

/**
 * Edits a boolean aspect from the selection state of a button.
 */
public class EditBooleanValueAction extends DefaultViewAction implements ActionListener {
	/**
	 * The logger
	 */
	public static Logger logger = Logger
			.getLogger(EditBooleanValueAction.class.getName());

	public EditBooleanValueAction(ResourceBundle res, AbstractButton button, String aspect) {
		super(res);
		this.component = button;
		this.aspect = aspect;
	}


	/**
	 * The button is read back from the inherited component field. The cast assumes setComponent
	 * has not swapped it for another kind of component. The target must already be set through
	 * setTargetAPI, since it is used here without a null check.
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			target.editBooleanValue(new Boolean(((AbstractButton) component).isSelected()),
					aspect);
		} catch (ConstraintFailedException ex) {
			// A rejected value is only logged. Nothing is shown on the status reporter.
			logger.error(ex.getMessage());
		}
	}

}
