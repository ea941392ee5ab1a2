package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Action called when a Heterogene Library Item <code>input field</code> changes. 
 */
@SuppressWarnings("serial")
public class Calculate_R_HeterogeneLayer_Action extends CalculationAction {

/**
 * Creates a new instance of Calculate_R_HeterogeneLayer_Action
 * 
 * @param res
 */
  public Calculate_R_HeterogeneLayer_Action(ResourceBundle res) {
    super(res);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI) 
   */
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	// Must implement HeterogeneLayerLibItemAPI; actionPerformed casts it without checking.
  	target = appAPI;
  	// Computes R right after binding, so the item shows a current value before any field changes.
  	// The null event is never read.
  	actionPerformed(null);
  } 
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    ((HeterogeneLayerLibItemAPI) target).calculate_R();
  }
}
