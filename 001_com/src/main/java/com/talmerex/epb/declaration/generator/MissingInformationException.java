package com.talmerex.epb.declaration.generator;

/**
 * Exception thrown when a required piece of information is missing during the
 * generating of the declaration.
 * 
 * 
 */
public class MissingInformationException extends GeneratorException {

	/**
	 * These constructors mirror those of GeneratorException and only pass their arguments on.
	 */
	public MissingInformationException() {
		super();
	}

	public MissingInformationException(String message, Throwable cause) {
		super(message, cause);
	}

	public MissingInformationException(String message) {
		super(message);
	}

	public MissingInformationException(Throwable cause) {
		super(cause);
	}
}
