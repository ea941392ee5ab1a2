package com.talmerex.epb.actions;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;

/**
 * Updates a date aspect from a JFormattedTextField.
 */
@Deprecated
public class EditDateValueAction extends EditValueAction {

	Object oldValue = new Object();

    public EditDateValueAction(ResourceBundle res,
			JFormattedTextField textField, String aspect) {
		super(res);
		this.component = textField;
		this.aspect = aspect;
    }

	public void actionPerformed(ActionEvent evt) {
		if (target == null) {
			return;
		}
		try {
			Object value = ((JFormattedTextField) component).getValue();
			Date date = null;
			// A null or non-Date field value is sent as a null date, which clears the aspect.
			if (value instanceof Date) {
				date = (Date) value;
			}
			target.editDateValue(date, aspect);
			reportNoError();

		} catch (Exception e) {
			reportDateFormatException(e);
			forceUserInput();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent evt) {
		super.focusGained(evt);
		if (component != null) {
			((JFormattedTextField) component).selectAll();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent evt) {
		// Commits the value before the focus flag is cleared. When the user leaves the field again
		// after forceUserInput, this commit runs again.
		actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
		super.focusLost(evt);
	}

	/**
	 * forces the user to retype a value by giving the field the focus and
	 * selecting its text.
	 */
	private void forceUserInput() {
		// force user to fill in a new value
		component.requestFocus();
		((JFormattedTextField) component).selectAll();
	}

}
