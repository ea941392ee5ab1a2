/*
 * Callback fired when the builder view's field content may have changed.
 */
package com.talmerex.epb.views.project.admin.builder;

public interface BuilderViewUpdatedEventListener {
	public void viewUpdated();

}
