/*
 * Adds an energy sector to the current ventilation-zone target when the action fires. The sector
 * is named from the localized default-name key, and a ConstraintFailedException from the target is
 * logged instead of being shown.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddEnergySectorAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(AddEnergySectorAction.class.getName());
  private static final String DEFAULT_NAME = "default.name.energysector";

  public AddEnergySectorAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((VentilationZoneAPI)this.target).addEnergySector(this.res.getString("default.name.energysector"));
    }
    catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the message is empty. A target of the
      // wrong type fails earlier with an uncaught ClassCastException.
      logger.error("", e);
    }
  }
}
