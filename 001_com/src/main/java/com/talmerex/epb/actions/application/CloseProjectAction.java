/*
 * Closes the project by passing the event to the wrapped NewProjectAction, so closing runs the
 * same save prompt and reset as starting a new project.
 */
package com.talmerex.epb.actions.application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CloseProjectAction implements ActionListener{
	private NewProjectAction newProjectAction;
	
	public CloseProjectAction(NewProjectAction newProjectAction) {
		this.newProjectAction = newProjectAction;
	}
	
	public void actionPerformed(ActionEvent evt) {
		newProjectAction.actionPerformed(evt);
		
	}
}
