package com.talmerex.epb.persistence.elementmanagement;

/**
 * An element reading exception states the element cannot be read/parsed due to
 * an error.
 */
public class ElementReadingException extends RuntimeException {

	/**
	 * Unchecked, so reading code need not declare it. IllegalElementException extends it.
	 */
	public ElementReadingException() {
		super();
	}

	public ElementReadingException(String message) {
		super(message);
	}

	public ElementReadingException(Throwable cause) {
		super(cause);
	}

	public ElementReadingException(String message, Throwable cause) {
		super(message, cause);
	}
}
