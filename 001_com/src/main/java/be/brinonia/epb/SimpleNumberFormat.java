/*
 * DecimalFormat tied to one locale. The constructors install that locale's decimal format symbols,
 * optionally apply a pattern, and keep the locale for toString and for subclasses.
 */
package be.brinonia.epb;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SimpleNumberFormat extends DecimalFormat {

	private static final long serialVersionUID = -8285269035287019336L;
	private Locale locale;
	
	public SimpleNumberFormat(Locale locale) {
		this.locale = locale;
		// The symbols come from the given locale, not the default locale, so the separators follow
		// that locale.
		setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
	}
	
	public SimpleNumberFormat(Locale locale, String pattern) {
		// Chaining to the locale constructor installs the symbols first, so the pattern applied
		// next is used with those symbols.
		this(locale);
		setPattern(pattern);
	}

	/**
	 * Set NumberFormat pattern (e.g. "#0.00#")
	 */
	public void setPattern(String pattern) {
		applyPattern(pattern);
	}

	@Override
	public String toString() {
		// toLocalizedPattern writes the pattern in the locale's own symbols, so with a comma
		// decimal separator "#0.00#" shows as "#0,00#".
		return getClass().getSimpleName() + " (" + toLocalizedPattern() + ") for " + locale.toString();
	}

	protected Locale getLocale() {
		return locale;
	}
}
