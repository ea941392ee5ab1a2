/*
 * Asks an AOR target to recompute its supply design rate, both when a UI event fires and straight
 * after a target is assigned.
 */
package com.talmerex.epb.actions.calculation.aor;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.AORAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateSupplyDesignRateAORAction extends CalculationAction
{
  public CalculateSupplyDesignRateAORAction(ResourceBundle res)
  {
    super(res);
  }

  public void setTargetAPI(ApplicationAPI api)
  {
    this.target = api;
    // Recalculates at once on assignment. The event argument is never read, so null can be passed.
    actionPerformed(null);
  }

  public void actionPerformed(ActionEvent evt)
  {
    // With no target set, the action does nothing. A target that is not an AORAPI throws
    // ClassCastException.
    if (this.target != null)
      ((AORAPI)this.target).calculateSupplyDesignRate();
  }
}
