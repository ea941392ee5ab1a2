/*
 * Callbacks choosing between lambda input and lambda feedback for a masonry item.
 */
package com.talmerex.epb.listeners;

public interface MasonryLambdaKnownAdaptor {
	public void setLambdaInput();
	public void setLambdaFeedback();
}
