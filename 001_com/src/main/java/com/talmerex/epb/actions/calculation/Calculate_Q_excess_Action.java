/*
 * Recalculates the excess heat value on an EPWVolumeAPI target and shows the list of missing
 * inputs it returns in an optional feedback view. Setting a target runs the calculation at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Action called when a Q_excess input field changes. 
 */
public class Calculate_Q_excess_Action extends CalculationAction {

	/** 
	 * Creates a new instance of Calculate_Q_excess_Action
	 * 
	 * @param res
	 * @param view
	 */
  public Calculate_Q_excess_Action(ResourceBundle res, InputValidationFeedbackView view) {
    super(res);
    feedback = view;
  }
  
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	target = appAPI;
  	// Runs straight away with a null event, which actionPerformed never reads.
  	actionPerformed(null);
  }
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    // A target that is not an EPWVolumeAPI fails this cast with a ClassCastException.
    Vector missingInput = ((EPWVolumeAPI) target).calculate_Q_excess();
    // With no view, the calculation still runs but its result is dropped.
    if (feedback != null) {
      feedback.display(missingInput);
    }
  }
}
