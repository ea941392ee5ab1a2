/*
 * Callback with no arguments for a change in the in-use view.
 */
package com.talmerex.epb.views.project.admin.inusedate;

public interface InUseViewUpdatedEventListener {
	
	void viewUpdated();
}
