/*
 * Responds to an action event by asking the facade opening API, held as the editor's
 * applicationApi, to add a window profile.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * Adds a window profile to the facade opening API.
 *
 */
public class AddFacadeWindowProfileAction extends BaseEditor implements ActionListener
{
	  public AddFacadeWindowProfileAction(ResourceBundle resourceBundle)
	  {
	    super(resourceBundle);
	  }

	  public void actionPerformed(ActionEvent e) {
		    try {
		      ((FacadeOpeningAPI)this.applicationApi).addWindowProfile();
		    } catch (ConstraintFailedException exception) {
		      // A failed constraint is reported to the user, not rethrown, so the event ends
		      // quietly.
		      reportValidationError(exception);
		    }
		  }
	  
}
