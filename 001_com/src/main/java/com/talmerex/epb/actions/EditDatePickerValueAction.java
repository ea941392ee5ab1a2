/*
 * Writes the date chosen in a date picker to the target for the configured aspect. If the target
 * rejects the date as out of range, a status message showing the range start as dd-MM-yyyy is
 * displayed and the aspect is reset to null.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.framework.TalmerexDatePicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * Updates values when an action is performed on a jDatePickercomponent.
 */
public class EditDatePickerValueAction extends DefaultViewAction implements
        ActionListener {
	/**
	 * The logger
	 */
	public static Logger LOG = Logger.getLogger(EditDatePickerValueAction.class);

	/**
	 * This uses the same resource key as the date range message in DefaultViewAction, but the
	 * message is filled here with the start date only.
	 */
	private static final String ERROR_DATE = "error.date.range";

	public EditDatePickerValueAction(ResourceBundle res,
			TalmerexDatePicker datePicker, String aspect) {
		super(res);
		this.component = datePicker;
		this.aspect = aspect;
    }

	public void actionPerformed(ActionEvent evt) {
		try {
			// Nothing happens while no target is attached, for example after disconnect.
			if (target != null) {
				target.editDateValue(((TalmerexDatePicker)component).getDate(), aspect);
				// A successful edit clears any earlier message.
				statusReporter.clear();

			}
		} catch (DateRangeException dre) {
			statusReporter.displayStatus(MessageFormat.format(
					res.getString(ERROR_DATE), DateFormatUtils.format(dre.getStartDate(),
							"dd-MM-yyyy")));
			// Writing null removes the rejected date. A failure of this second edit is only
			// logged.
			try {
				// out of range: clear the date
				target.editDateValue(null, aspect);
			} catch (ConstraintFailedException e) {
				LOG.error(e.getMessage());
			}
		} catch (ConstraintFailedException ex) {
			// Other constraint failures are logged without touching the status line.
			LOG.error(ex.getMessage());
		}
	}

}
