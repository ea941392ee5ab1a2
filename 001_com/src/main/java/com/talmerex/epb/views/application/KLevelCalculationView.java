/*
 * Narrows the calculation strip to the K level. The E label is disabled, the button's combined
 * action gets only a K action with null for E, and connecting or disconnecting the API touches
 * only the K action and kAA. Subclasses create only kAA.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.actions.calculation.CalculateEAndKAction;
import com.talmerex.epb.actions.calculation.CalculateKAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.views.editors.ToolbarView;

import javax.swing.JFrame;

public abstract class KLevelCalculationView extends EandKLevelCalculationViewEP
{  
  protected KLevelCalculationView(final JFrame parent)
  {
    super(parent);
    // The label exists only after the superclass constructor has run, so it is disabled here.
    eLabel.setEnabled(false);
  }
  
  /**
   * Replaces the E-and-K wiring so that no E action is created and calculateEAction stays null.
   */
  protected void connectActionListeners()
  {
    MainAPI mainAPI = getMainAPI();
     
    ToolbarView toolbar = getMainView().getToolbarView();
    calculateKAction = new CalculateKAction(res, null);
    workAroundAction = new CalculateEAndKAction(mainAPI, toolbar, null, calculateKAction);
    button.addActionListener(workAroundAction);
  }
  
  public void connectToAPI(ApplicationAPI api)
  {
    calculateKAction.setTargetAPI(api);
    api.registerDataObserver(kAA);
  }
  
  public void disconnectToAPI()
  {
    kAA.disconnect();
    calculateKAction.disconnect();
  }

}
