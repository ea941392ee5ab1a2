/*
 * Unchecked, so generation code can throw it without throws clauses; the four constructors pass
 * straight through to RuntimeException.
 */
package com.talmerex.epb.declaration.generator;

/**
 * Exception thrown when the declaration can not be generated.
 */
public class GeneratorException extends RuntimeException {

	public GeneratorException() {
		super();
	}

	public GeneratorException(String message, Throwable cause) {
		super(message, cause);
	}

	public GeneratorException(String message) {
		super(message);
	}

	public GeneratorException(Throwable cause) {
		super(cause);
	}
}
