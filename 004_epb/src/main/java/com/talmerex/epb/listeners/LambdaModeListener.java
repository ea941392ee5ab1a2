/*
 * Callbacks that switch a view between lambda input and lambda feedback.
 */
package com.talmerex.epb.listeners;

public interface LambdaModeListener {

	public void setLambdaInput();
	public void setLambdaFeedback();
}
