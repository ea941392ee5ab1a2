package com.talmerex.epb.persistence.elementmanagement;

/**
 * The missing FormCreator exception is thrown in case a FormCreator
 * is needed to create a referenced form that is not yet registered,
 * but none has been set.
 *
 * @see com.talmerex.epb.persistence.elementmanagement.ElementReader
 *
 */
public class MissingFormCreatorException extends RuntimeException {

	/**
	 * This extends RuntimeException directly, not ElementReadingException, so catching
	 * ElementReadingException does not catch it.
	 */
	public MissingFormCreatorException() {
		super();
	}

	public MissingFormCreatorException(String message) {
		super(message);
	}

	public MissingFormCreatorException(Throwable cause) {
		super(cause);
	}

	public MissingFormCreatorException(String message, Throwable cause) {
		super(message, cause);
	}

}
