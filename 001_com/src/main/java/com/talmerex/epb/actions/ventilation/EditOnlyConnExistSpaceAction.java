/*
 * Copies a checkbox's selected state to a space when the box is toggled. The superclass handles
 * the event first. Then the state is wrapped as a Boolean and passed to editOnlyConnExistingSpace
 * on the inherited target, cast to SpaceAPI.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/**
 * Action for editing OnlyConnExistSpace property (whether the space can
 * only be connected to an existing space)
 */
public class EditOnlyConnExistSpaceAction extends EditBooleanValueAction {

	public EditOnlyConnExistSpaceAction(ResourceBundle res, JCheckBox component, String propertyName) {
		super(res, component, propertyName);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		  // The inherited handling runs before the space is edited, so whatever it does with the
		  // event comes first.
		  super.actionPerformed(e);
		  // component is cast to AbstractButton, which JCheckBox extends, to read isSelected.
		  try {
              ((SpaceAPI)target).editOnlyConnExistingSpace(new Boolean(((AbstractButton)component).isSelected()));
          } catch (ConstraintFailedException e1) {
              // A constraint failure is only printed to standard error and is not rethrown, unlike
              // the log4j logging in the Add actions.
              e1.printStackTrace();
          }
	  }

}
