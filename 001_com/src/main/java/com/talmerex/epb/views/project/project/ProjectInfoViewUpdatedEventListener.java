/*
 * Receives update notifications from a project info view, one callback for action-driven changes
 * and one general, each given the affected component.
 */
package com.talmerex.epb.views.project.project;

import java.awt.Component;

public interface ProjectInfoViewUpdatedEventListener {

	public void viewUpdatedFromAction(Component component);
	
	public void viewUpdated(Component component);
}
