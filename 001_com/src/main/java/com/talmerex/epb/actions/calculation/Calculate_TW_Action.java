package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Action called when a tap system <code>input field</code> changes. 
 */
public class Calculate_TW_Action extends CalculationAction {

  /** 
   * Creates a new instance of Calculate_TW_Action
   * 
   * @param res
   * @param view
   */
	public Calculate_TW_Action(ResourceBundle res, InputValidationFeedbackView view) {
    super(res);
    // May be null; actionPerformed then calculates but shows no feedback.
    feedback = view;
  }
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI)
   */
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	target = appAPI;
  	// Calculates right after binding, so missing-input feedback for the new tap system appears
  	// immediately. The null event is never read.
  	actionPerformed(null);
  }
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    // calculateTW returns the missing inputs, which go to the feedback view unchanged.
    Vector missingInput = ((TapSystemAPI) target).calculateTW();
    if (feedback != null) {
      feedback.display(missingInput);
    }
  }
}
