/*
 * Message-only subtype, so any handler of GeneratorException also catches it.
 */
package com.talmerex.epb.declaration.generator;

/**
 * Exception thrown when a piece of information holds a value that can not be
 * put in the declaration.
 */
public class InvalidInformationException extends GeneratorException {

	public InvalidInformationException(String message) {
		super(message);
	}
}
