/*
 * Runs the U-value calculation for whichever of six volume or common-part API types the target
 * implements, then passes the returned list of missing inputs to an optional feedback view.
 * Setting a target runs the calculation at once.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Action called when a Umax <code>input field</code> changes. 
 */
@SuppressWarnings("serial")
public class Calculate_Umax_Action extends CalculationAction {

  /** 
   * Creates a new instance of Calculate_Umax_Action
   * 
   * @param res
   * @param view
   */
  public Calculate_Umax_Action(ResourceBundle res, InputValidationFeedbackView view) {
    super(res);
    feedback = view;
  }

  /**
   * Set the target for the calculation and run it.
   * 
   * @param appAPI - application API 
   */
 public void setTargetAPI(ApplicationAPI appAPI) {
  	target = appAPI;
  	actionPerformed(null);
  }
  
	/* (non-Javadoc)
	 * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@SuppressWarnings("rawtypes")
	@Override
  public void actionPerformed(ActionEvent evt) {
    // Stays null when the target, or a null target, matches none of the checked types, and that
    // null is still passed to the view.
    Vector missingInput = null;

    // The first matching type wins, so a target implementing several of these interfaces takes the
    // earliest branch, and reordering the checks changes which calculation runs.
    if (this.target instanceof EPVolumeAPI) {
      missingInput = ((EPVolumeAPI) target).calculate_UFine();
    }
    else if (this.target instanceof UVolumeAPI) {
      missingInput = ((UVolumeAPI) target).calculate_UFine();
    }
    else if (this.target instanceof UKVVolumeAPI) {
      // This branch and the next call calculate_U, not calculate_UFine.
      missingInput = ((UKVVolumeAPI) target).calculate_U();
    }
    else if (this.target instanceof UVVolumeAPI) {
      missingInput = ((UVVolumeAPI) target).calculate_U();
    }
    else if (this.target instanceof UKCommonPartAPI) {
      missingInput = ((UKCommonPartAPI) target).calculate_UFine();
    }
    else if (this.target instanceof UKVCommonPartAPI) {
      missingInput = ((UKVCommonPartAPI) target).calculate_UFine();
    }
    if (feedback != null) {
      feedback.display(missingInput);
    }
  }
}
