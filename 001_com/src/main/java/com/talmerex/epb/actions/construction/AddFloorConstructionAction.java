/*
 * Adds a floor construction to the current energy-sector target, which is cast to
 * EnergySectorAPI_EPU. The new item is named from the localized default-name key, and constraint
 * failures are only logged.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddFloorConstructionAction extends EnergySectorAction
{
  public static Logger logger = Logger.getLogger(AddFloorConstructionAction.class.getName());
  private static final String DEFAULT_NAME = "default.name.floorconstruction";

  public AddFloorConstructionAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((EnergySectorAPI_EPU)this.target).addFloorConstruction(this.res.getString("default.name.floorconstruction"));
    }
    catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the message is empty.
      logger.error("", e);
    }
  }
}
