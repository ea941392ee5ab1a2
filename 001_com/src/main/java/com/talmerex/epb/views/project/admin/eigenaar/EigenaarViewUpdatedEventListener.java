/*
 * Callback with no arguments, fired by EigenaarInfoViewImpl when one of its fields reports an
 * action or loses focus.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

public interface EigenaarViewUpdatedEventListener {

	public void viewUpdated();
	
}
