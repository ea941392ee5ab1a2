package com.talmerex.epb.views.project.admin.equivalence;

/**
 * Fired from the checkbox ActionListener, on the Swing event thread.
 */
public interface EquivalenceViewUpdatedEventListener {
	/**
	 * Called when the view has been updated.
	 */
	public void viewUpdated();
}
