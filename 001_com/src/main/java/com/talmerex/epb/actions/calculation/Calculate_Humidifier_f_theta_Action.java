package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.installation.HumidifierAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Action called when a humidifier component fPv , fHv, fMv input fields changes. 
 */
@SuppressWarnings("serial")
public class Calculate_Humidifier_f_theta_Action extends CalculationAction {

  /** 
   * Creates a new instance of Calculate_Humidifier_f_theta_Action 
   * 
   * @param res
   */
  public Calculate_Humidifier_f_theta_Action(ResourceBundle res) {
    // The target is set later and must implement HumidifierAPI; actionPerformed casts it unchecked
    // and then calls calculate_f_theta, so any other type throws ClassCastException.
    super(res);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    ((HumidifierAPI) target).calculate_f_theta();
  }
}
