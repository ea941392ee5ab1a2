/*
 * Adds a facade to the current AOR target when the action fires. The new facade is named with the
 * localized text of the default-facade bundle key, and any constraint failure the target raises is
 * logged instead of being shown.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddAORFacadeAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(AddAORFacadeAction.class.getName());
  protected static final String DEFAULT_NAME = "default.name.facade";

  public AddAORFacadeAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((AORAPI)this.target).addFacade(this.res.getString("default.name.facade"));
    } catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the log message is empty.
      logger.error("", e);
    }
  }
}
