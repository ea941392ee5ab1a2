/*
 * Checked exception thrown by StartverklaringCreator.createStartverklaring when the target file
 * cannot be opened, written or closed, carrying the IOException as its cause.
 */
package com.talmerex.epb.declaration;

public class StartverklaringSaveFailedException extends Exception {
	private static final long serialVersionUID = 6783279416036970665L;
	
	public StartverklaringSaveFailedException() {
		super();
	}
	public StartverklaringSaveFailedException(String message) {
		super(message);
	}
	public StartverklaringSaveFailedException(Throwable cause) {
		super(cause);
	}
	public StartverklaringSaveFailedException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
