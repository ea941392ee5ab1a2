/*
 * Checked exception that DeclarationCreator throws when a declaration file cannot be opened,
 * written or closed, carrying the IOException as its cause.
 */
package com.talmerex.epb.declaration;

public class DeclarationSaveFailedException extends Exception {
	private static final long serialVersionUID = 8114888993882668L;
	
	public DeclarationSaveFailedException() {
		super();
	}
	public DeclarationSaveFailedException(String message) {
		super(message);
	}
	public DeclarationSaveFailedException(Throwable cause) {
		super(cause);
	}
	public DeclarationSaveFailedException(String message, Throwable cause) {
		super(message, cause);
	}
}
