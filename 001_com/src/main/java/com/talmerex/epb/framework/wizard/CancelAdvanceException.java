package com.talmerex.epb.framework.wizard;

/**
 * Exception gooid when advancing in the wizard should
 * be cancelled.
 */
public class CancelAdvanceException extends RuntimeException {

	/**
	 * Constructs a new runtime exception with the specified detail message.  
	 * The cause is not initialized, and may subsequently be initialized by a
	 * call to {@link #initCause}.
	 *
	 * @param   message   the detail message. The detail message is saved for 
	 * 		    later retrieval by the {@link #getMessage()} method.
	 */
	public CancelAdvanceException(String message) {
		// Thrown by a next-listener registered with WizardEngine to keep the wizard on its current
		// step. The other listeners still run.
		super(message);
	}

}
