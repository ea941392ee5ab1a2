package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;

import org.apache.log4j.Logger;

/**
 * Edits a boolean aspect from a pair of radio buttons.
 */
public class EditBooleanDualRadioButtonValueAction extends DefaultViewAction
		implements ActionListener {
	/**
	 * The logger
	 */
	public static Logger logger = Logger
			.getLogger(EditBooleanDualRadioButtonValueAction.class.getName());
	protected JRadioButton falseButton;
	protected JRadioButton trueButton;
	/**
	 * Hides DefaultViewAction.aspect. The inherited setAspect and getAspect act on the other
	 * field, so this action keeps the constructor value.
	 */
	protected String aspect;

	/**
	 * Creates a new EditBooleanDualRadioButtonValueAction
	 * 
	 * @param res
	 *            the resource bundle
	 * @param falseButton the false button
	 * @param trueButton the true button
	 * @param aspect the aspect
	 */
	public EditBooleanDualRadioButtonValueAction(ResourceBundle res, JRadioButton falseButton, JRadioButton trueButton, String aspect) {
		super(res);
		this.falseButton = falseButton;
		this.trueButton = trueButton;
		this.aspect = aspect;
	}


	public void actionPerformed(ActionEvent evt) {
		try {
			// Only the true button's state decides the value. Constraint failures are logged, not
			// shown in the status.
			target.editBooleanValue(new Boolean(this.trueButton.isSelected()),
					aspect);
		} catch (ConstraintFailedException ex) {
			logger.error(ex.getMessage());
		}
	}

}
