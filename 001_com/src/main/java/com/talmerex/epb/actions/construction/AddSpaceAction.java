/*
 * Adds a space to the current building-construction target, named from the localized default-space
 * key. It also turns a name-length violation into a status message: the allowed maximum is
 * inserted into a localized pattern and shown through the inherited status reporter.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.SpaceNameMaxLengthException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddSpaceAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(AddSpaceAction.class.getName());
  private static final String DEFAULT_NAME = "default.name.space";

  public AddSpaceAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      ((BuildingConstructionAPI)this.target).addSpace(this.res.getString("default.name.space"));
    }
    catch (ConstraintFailedException e) {
      // Only the stack trace carries information, because the message is empty.
      logger.error("", e);
    }
  }

  public void catchSpaceNameMaxLengthException(SpaceNameMaxLengthException maxTextLengthException)
  {
    // MessageFormat puts the limit in place of the pattern's first argument placeholder. For
    // example, a maximum length of 40 yields the localized text with 40 in place of {0}.
    String msg = MessageFormat.format(this.res.getString("error.naam.max.length"), new Object[] { new Integer(maxTextLengthException.getMaxLength()) });
    // statusReporter is inherited and must be set before this handler runs.
    this.statusReporter.displayStatus(msg);
  }
}
