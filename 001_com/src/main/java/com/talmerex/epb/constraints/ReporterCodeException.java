package com.talmerex.epb.constraints;

/**
 * A constraint exception to be thrown whenever a client adds a non-valid reporter code.
 *
 */
public class ReporterCodeException extends ConstraintFailedException {
	
	/**
	 * This is double dispatch: the catcher picks its handler without instanceof checks.
	 */
	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchReporterCodeException(this);
	}
	
}
