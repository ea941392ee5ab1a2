/*
 * Unchecked exception carrying only a message, for a method called incorrectly.
 */
package com.talmerex.epb.persistence.exception;

public class IncorrectMethodCallException extends RuntimeException {
	public IncorrectMethodCallException(String message) {
		super(message);
	}
}
