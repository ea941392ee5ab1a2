package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Action called when a f_AHU input field changes. 
 */
@SuppressWarnings("serial")
public class Calculate_f_AHU_Action extends CalculationAction {

	/** 
	 * Creates a new instance of Calculate_f_AHU_Action
	 * 
	 * @param res
	 */
  public Calculate_f_AHU_Action(ResourceBundle res) {
    // The target is set separately and must implement HeatingAndCoolingSystemAPI, or the cast in
    // actionPerformed throws ClassCastException.
    super(res);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    ((HeatingAndCoolingSystemAPI) target).calculate_f_AHU();
  }
}
