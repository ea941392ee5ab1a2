/*
 * Turns validation exceptions into user messages. The message text comes from a Spring
 * MessageSourceAccessor by fixed keys, and the displayErrorMessage methods send the text to a
 * StatusReporter. Each getExceptionMessage overload handles one exception type; some add the
 * failing value, a format template, range bounds or formatted dates. Both the accessor and the
 * status reporter must be set, by constructor or setter, before the matching methods are called.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.constraints.CadastralNumberException;
import com.talmerex.epb.constraints.CadastralSectionException;
import com.talmerex.epb.constraints.CodeFormatException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.EPFileNrException;
import com.talmerex.epb.constraints.PostCodeFormatException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.constraints.ReporterCodeException;
import com.talmerex.epb.constraints.RijksregisternummerException;
import com.talmerex.epb.framework.StatusReporter;

import java.text.Format;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.springframework.context.support.MessageSourceAccessor;

public class ErrorMessageHandler implements IErrorMessageHandler {

	private MessageSourceAccessor messageSourceAccessor;
    /**
     * Both dates in the date-range message are printed with this pattern, as day-month-year.
     */
    private Format dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * The constructor that takes an accessor does not set this field, so setStatusReporter must be
     * called before any display or clear method.
     */
    private StatusReporter statusReporter;

	public ErrorMessageHandler() {
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}

	public ErrorMessageHandler(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utils.IErrorMessageHandler#displayErrorMessage(java.lang.NumberFormatException)
	 */
	@Override
	public void displayErrorMessage(NumberFormatException e) {

		String content = "";
		// The standard message is 'For input string: "abc"', and its 18-character prefix is cut
		// off, which leaves "\"abc\"". A shorter message yields empty content, and a null message
		// throws here.
		if (e.getMessage().length() >= 18) {
			content = e.getMessage().substring(18, e.getMessage().length());
		}

			statusReporter.displayStatus(content + " " + messageSourceAccessor.getMessage("error.numberformat"));

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utils.IErrorMessageHandler#displayErrorMessage(com.talmerex.epb.constraints.RangeConstraintFailedException)
	 */
	@Override
	public void displayErrorMessage (RangeConstraintFailedException rcfe) {
		statusReporter.displayStatus(getExceptionMessage(rcfe));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.utils.IErrorMessageHandler#clearErrorMessage()
	 */
	@Override
	public void clearErrorMessage() {
		statusReporter.clear();
	}

	public String getExceptionMessage(RijksregisternummerException exception) {
		return messageSourceAccessor.getMessage("error.rijksregisternummer");
	}

	public String getExceptionMessage(CadastralNumberException exception) {
		return messageSourceAccessor.getMessage("error.cadastralnrs");
	}

	public String getExceptionMessage(CadastralSectionException exception) {
		return messageSourceAccessor.getMessage("error.cadastralsection");
	}

	public String getExceptionMessage(EPFileNrException exception) {
		return messageSourceAccessor.getMessage("error.epfilenr");
	}

	public String getExceptionMessage(PostCodeFormatException exception) {
		return messageSourceAccessor.getMessage("error.postcode") + " " + exception.getValue();
	}

	public String getExceptionMessage(CodeFormatException exception) {
		// The template is overwritten with "LCCC" before it is read back, so this message always
		// ends with that template, whatever the exception held.
		exception.setFormatTemplate("LCCC");
		return  messageSourceAccessor.getMessage("error.format") + " " + exception.getFormatTemplate();
	}

	public String getExceptionMessage(ReporterCodeException exception) {
		return messageSourceAccessor.getMessage("error.reportercode");
	}

	public String getExceptionMessage(RangeConstraintFailedException exception) {
		// Each label is followed directly by its value. For example, value 5, min 0 and max 3 give
		// range1 + "5 " + range2 + "0 " + range3 + "3 ".
		return messageSourceAccessor.getMessage("error.range1") + exception.getValue() + " " +
			   messageSourceAccessor.getMessage("error.range2") + exception.getMin() + " " +
			   messageSourceAccessor.getMessage("error.range3") + exception.getMax() + " ";
	}

	public String getExceptionMessage(DateRangeException dateRangeException) {
		String error = messageSourceAccessor.getMessage("error.date.range");

		Calendar cal = Calendar.getInstance();
		// clear() sets the time fields to zero, so the date built below is at midnight and can
		// equal an end date stored with no time part.
		cal.clear();
		// Month 11 is December, because Calendar months count from 0.
		cal.set(2013, 11, 31);
		if (cal.getTime().equals(dateRangeException.getEndDate())) {
			// The alternative message key is used only when the end date is exactly that midnight
			// and the value falls after 23:59 of the same day.
			cal.set(2013, 11, 31, 23, 59);
			if (cal.getTime().before((Date) dateRangeException.getValue())) {
				error = messageSourceAccessor.getMessage("error.date.bt.2014");
			}
		}

		// In the chosen message, {0} is replaced by the formatted start date and {1} by the
		// formatted end date, or by an empty string when the end date is null.
		return MessageFormat.format(error,
									dateFormat.format(dateRangeException.getStartDate()),
									dateRangeException.getEndDate()!=null?dateFormat.format(dateRangeException.getEndDate()):"");
	}

}
