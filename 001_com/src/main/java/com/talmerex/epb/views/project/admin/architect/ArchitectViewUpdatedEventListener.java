package com.talmerex.epb.views.project.admin.architect;

/**
 * Called on every action and every focus loss, so it runs often and repeatedly for the same
 * values.
 */
public interface ArchitectViewUpdatedEventListener {

	/**
	 * Called when the view has been changed, so the model can be updated.
	 */
	public void viewUpdated();

}
