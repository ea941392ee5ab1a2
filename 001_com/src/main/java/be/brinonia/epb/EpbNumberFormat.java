package be.brinonia.epb;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Number format that is always localized to Belgium (nl_BE), whether the default locale
 * is or not. Belgium uses a comma as decimal separator and a dot as thousands grouping
 * separator.
 * 
 * Parsing first uses the Belgian symbols; if that does not consume the whole input, the
 * input is parsed again with a format that uses a dot as decimal separator. If that also
 * does not consume the whole input, a ParseException is thrown.
 */
public class EpbNumberFormat extends SimpleNumberFormat {

	private static final long serialVersionUID = 8567317648854793377L;
	private static final String DOT_PATTERN = "#0.00#";
	/**
	 * Shared by every instance; parsing and formatting use Belgian symbols whatever the default
	 * locale is.
	 */
	private static Locale belgium = new Locale("nl", "BE");
	
	private NumberFormat defaultNumberFormat;
	
	public EpbNumberFormat() {
		// Pattern #0.00# prints at least one integer digit and two or three decimals: 3.14159
		// becomes 3,142 and 2.5 becomes 2,50.
		this(DOT_PATTERN);
	}

	/**
	 * Constructor with standard international (Belgium) locale, decimal comma and
	 * thousand grouping dot.
	 */
	public EpbNumberFormat(String pattern) {
		super(belgium, pattern);
		defaultNumberFormat = new PointOnlyNumberFormat(belgium);
	}

	/**
	 * If the first parsing attempt failed (i.e. we did not completely parse the input), 
	 * parse the original value as given. If the second attempt fails, the algorithm throws
	 * a ParseException. If one succeeds, the successfully parsed number is returned. 
	 */
	@Override
	public Number parse(String source) throws ParseException {
		if (source == null) return null;			// null argument
		ParsePosition parsePosition = new ParsePosition(0);
		// The consumed index is compared with the original length, so uppercasing is assumed not
		// to change the length.
		Number parsedString = super.parse(source.toUpperCase(belgium), parsePosition);
		// Empty input consumes nothing, and index zero is not below length zero, so it returns
		// null without throwing.
		if (parsePosition.getIndex() < source.length()) {
			parsedString = parseWithCommaOnly(source);
		}
		
		return parsedString;
	}

	/**
	 * Attempt to parse the DEFAULT format: dot (point) acts as decimal separator.
	 */
	private Number parseWithCommaOnly(String source) throws ParseException {
		ParsePosition parsePosition = new ParsePosition(0);
		Number parsedString = defaultNumberFormat.parse(source.toUpperCase(belgium), parsePosition);
		if (parsePosition.getIndex() < source.length()) {
			// The error offset is where the dot-decimal attempt stopped, not where the Belgian one
			// did.
			throw new ParseException("String contains unparsable character", parsePosition.getIndex());
		}

		return parsedString;
	}
	
	/**
	 * Special DecimalFormat that uses a POINT (dot) as decimal separator. This is the
	 * opposite of the standard way that Belgium handles number entry.
	 * The number format is used as fallback when the input could not be fully parsed
	 * with the Belgian symbols.
	 */
	private class PointOnlyNumberFormat extends SimpleNumberFormat {

		private static final long serialVersionUID = 6407463984936366928L;
		
		private static final char DECIMAL_SEPARATOR = '.';
		
		/**
		 * Constructor with locale, presumable to be Belgium locale.
		 * @param locale
		 */
		public PointOnlyNumberFormat(Locale locale) {
			super(locale);
			setDecimalSeparator();
		}

		/**
		 * Constructor with specific locale and specific pattern.
		 * @param locale
		 */
		public PointOnlyNumberFormat(Locale locale, String pattern) {
			super(locale, pattern);
			setDecimalSeparator();
		}

		private void setDecimalSeparator() {
			// No-argument symbols follow the default locale, so only the decimal separator is
			// fixed; the constructor's locale is not used here.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols();
			symbols.setDecimalSeparator(DECIMAL_SEPARATOR);
			setDecimalFormatSymbols(symbols);
		}
	}
}
