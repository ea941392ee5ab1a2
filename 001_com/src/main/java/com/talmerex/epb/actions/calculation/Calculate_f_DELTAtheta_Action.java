package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Action called when a f_DELTA_theta input field changes. 
 */
@SuppressWarnings("serial")
public class Calculate_f_DELTAtheta_Action extends CalculationAction {

	/** 
	 * Creates a new instance of Calculate_f_DELTAtheta_Action
	 * 
	 * @param res
	 */
  public Calculate_f_DELTAtheta_Action(ResourceBundle res) {
    // The target must implement HeatingAndCoolingSystemAPI; actionPerformed casts it unchecked
    // before calling calculate_f_DELTAtheta.
    super(res);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    ((HeatingAndCoolingSystemAPI) target).calculate_f_DELTAtheta();
  }
}
