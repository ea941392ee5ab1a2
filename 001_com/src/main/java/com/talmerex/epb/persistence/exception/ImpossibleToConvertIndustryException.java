/*
 * Unchecked exception that carries only a message, for an industry value that cannot be converted.
 */
package com.talmerex.epb.persistence.exception;

public class ImpossibleToConvertIndustryException extends RuntimeException {
	private static final long serialVersionUID = 7708314873802792589L;
	
	public ImpossibleToConvertIndustryException(String message) {
		super(message);
	}
}
