package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;

import org.apache.log4j.Logger;

/**
 * Edits a boolean aspect from a radio button and sets a list of other aspects
 * to false.
 */
public class EditBooleanMultipleRadioButtonValueAction extends DefaultViewAction
		implements ActionListener {
	/**
	 * The logger
	 */
	public static Logger LOGGER = Logger
			.getLogger(EditBooleanMultipleRadioButtonValueAction.class.getName());
	protected JRadioButton button;
	protected String[] falseAspects;

	/**
	 * Creates a new EditBooleanMultipleRadioButtonValueAction
	 * 
	 * @param button the button
	 * @param aspect the effective aspect
	 * @param res the resource bundle
	 * @param falseAspects the aspects that are set to false
	 */
	public EditBooleanMultipleRadioButtonValueAction(JRadioButton button, String aspect, ResourceBundle res, String... falseAspects) {
		super(res);
		this.button = button;
		// With no varargs this is an empty array and the reset loop does nothing.
		this.falseAspects = falseAspects;
		this.aspect = aspect;
	}

	public void actionPerformed(ActionEvent evt) {
		try {
			target.editBooleanValue(Boolean.valueOf(this.button.isSelected()),
					aspect);
			// Written straight to the data, not through editBooleanValue, and set to FALSE whether
			// or not the button is selected. Reached only if the first edit did not throw.
			for (String falseAspect : falseAspects) {
				target.getData().addElement(falseAspect, Boolean.FALSE);
			}
		} catch (ConstraintFailedException ex) {
			LOGGER.error(ex.getMessage());
		}
	}

}
