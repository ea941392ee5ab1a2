/*
 * Adds a wall to the current facade target when the action fires. The wall is named from the
 * localized default-wall key, and any ConstraintFailedException is logged.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddWallAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(AddWallAction.class.getName());
  private static final String DEFAULT_NAME = "default.name.wall";

  public AddWallAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((FacadeAPI)this.target).addWall(this.res.getString("default.name.wall"));
    }
    catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the message is empty.
      logger.error("", e);
    }
  }
}
