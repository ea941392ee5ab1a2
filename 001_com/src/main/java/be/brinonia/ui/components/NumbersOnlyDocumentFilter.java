/*
 * Sends inserts and removals through replace, which builds the text the document would hold after
 * the edit. The edit is applied only when isNumber accepts that text, and a rejected edit is
 * dropped silently.
 */
package be.brinonia.ui.components;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Lets through only edits after which the text can still be parsed by the number format. An empty
 * text, a lone minus sign and a number ending in a decimal separator are let through as well, so
 * a number can be typed character by character.
 */
public class NumbersOnlyDocumentFilter extends DocumentFilter {

	private NumberFormat numberFormat;

	/**
	 * This must be set before any edit whose resulting text is more than blank, a lone minus or a
	 * trailing separator, because isNumber then parses with it.
	 */
	public void setNumberFormat(NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
		replace(fb, offset, 0, string, attr);
	}

	@Override
	public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
		replace(fb, offset, length, "", null);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		String oldText = fb.getDocument().getText(0, fb.getDocument().getLength());
		// A null replacement text counts as empty, which is how remove passes its deletions
		// through the same check.
		String newText = oldText.substring(0, offset) + (text == null ? "" : text) + oldText.substring(offset + length);
		if (isNumber(newText)) {
			super.replace(fb, offset, length, text, attrs);
		}
	}

	private boolean isNumber(String text) {
		String trimmed = text.trim();
		if (trimmed.length() == 0 || trimmed.equals("-")) {
			return true;
		}
		// For example, "12" plus a typed "," gives "12,", which is cut back to "12" and parsed.
		// "-," is cut to "-" and accepted without parsing.
		if (trimmed.endsWith(",") || trimmed.endsWith(".")) {
			trimmed = trimmed.substring(0, trimmed.length() - 1);
			if (trimmed.length() == 0 || trimmed.equals("-")) {
				return true;
			}
		}
		try {
			numberFormat.parse(trimmed);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
