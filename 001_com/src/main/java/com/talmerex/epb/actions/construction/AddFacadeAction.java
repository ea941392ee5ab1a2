/*
 * Adds a facade to the current building-construction target, named from the localized
 * default-facade key. It does the same job as the AOR variant but casts the target to
 * BuildingConstructionAPI.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddFacadeAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(AddFacadeAction.class.getName());
  protected static final String DEFAULT_NAME = "default.name.facade";

  public AddFacadeAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((BuildingConstructionAPI)this.target).addFacade(this.res.getString("default.name.facade"));
    }
    catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the message is empty. The user sees
      // nothing when the constraint fails.
      logger.error("", e);
    }
  }
}
