package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.OpaqueConstructionAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

/**
 * Action called when a Wall Library Item <code>input field</code> changes. 
 */
@SuppressWarnings("serial")
public class Calculate_U_WallLibItem_Action extends CalculationAction {

  /** 
   * Creates a new instance of Calculate_U_WallLibItem_Action
   * 
   * @param res
   */
  public Calculate_U_WallLibItem_Action(ResourceBundle res) {
    super(res);
  }

	/* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI)
   */
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	// Must implement OpaqueConstructionAPI; actionPerformed casts it without checking.
  	target = appAPI;
  	// Computes U at once for the bound library item, so it is current before the first edit. The
  	// null event is never read.
  	actionPerformed(null);
  } 
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    ((OpaqueConstructionAPI) target).calculate_U();
  }
}
