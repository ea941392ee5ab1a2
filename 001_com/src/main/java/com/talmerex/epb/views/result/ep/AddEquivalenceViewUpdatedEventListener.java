/*
 * Callback that AddEquivalenceViewImpl invokes after its dialog is approved.
 */
package com.talmerex.epb.views.result.ep;

public interface AddEquivalenceViewUpdatedEventListener {

	public void viewUpdated();

}
