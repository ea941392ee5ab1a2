package com.talmerex.epb.constraints;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A base class for all constraints which use a regular expression to check whether an input value is acceptable or not.
 *
 */
public abstract class RegexConstraint implements Constraint {
	
	/** A compiled pattern */
	protected Pattern pattern;
	
	/**
	 * Constructs the pattern.
	 * @param pattern the regular expression
	 */
	public RegexConstraint(String pattern) {
		// An invalid expression fails here with PatternSyntaxException, at construction rather
		// than at check time.
		this(Pattern.compile(pattern));
	}
	
	/**
	 * Stores the pattern.
	 * @param pattern a valid regular expression pattern
	 */
	public RegexConstraint(Pattern pattern) {
		this.pattern = pattern;
	}

	/**
	 * Whenever the inputted string does not fit, the <code>throwException()</code> method of this object is called. By default, the 
	 * inputted string is checked via the <code>matches()</code> method of a <code>Matcher</code> object.
	 */
	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		// Null and non-String values pass without any check.
		if (value != null && value instanceof String) {
			Matcher matcher = pattern.matcher(value.toString());
			// matches() requires the whole string to fit, not just a substring, so partial matches
			// fail.
			if (!matcher.matches()) {
				throwException(value);
			}
		}
	}

	/**
	 * Called whenever the inputted string does not fit with regular expression.
	 * @param value the string for which the constraint test failed
	 * @throws ConstraintFailedException the exception to be thrown
	 */
	protected abstract void throwException(Object value) throws ConstraintFailedException;
	
}
