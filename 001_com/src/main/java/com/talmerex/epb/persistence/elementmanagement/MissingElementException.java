/*
 * Carries only a message, passed unchanged to ElementReadingException, so handlers of that type
 * catch it too.
 */
package com.talmerex.epb.persistence.elementmanagement;

/**
 * A missing element exception states that a required element is not present.
 */
public class MissingElementException extends ElementReadingException {

	public MissingElementException(String message) {
		super(message);
	}
}
