package com.talmerex.epb.views.project.admin.agp;

/**
 * Callback the view fires after every action event or focus loss on its fields.
 */
public interface AgpViewUpdatedEventListener {
	/**
	 * Called when the view has been updated by the user.
	 */
	public void viewUpdated();
}
