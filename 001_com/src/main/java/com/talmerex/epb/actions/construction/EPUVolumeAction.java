/*
 * Abstract base for actions that act on an EP volume. It accepts a new target only when it is an
 * EPUVolumeAPI and logs an error otherwise.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class EPUVolumeAction extends DefaultViewAction
  implements ActionListener
{
  public static Logger logger = Logger.getLogger(EPUVolumeAction.class.getName());

  public EPUVolumeAction(ResourceBundle res)
  {
    super(res);
  }

  public void setTargetAPI(ApplicationAPI api)
  {
    try {
      // When the cast fails, the assignment is skipped and the previous target stays. A null api
      // casts successfully and clears the target.
      this.target = ((EPUVolumeAPI)api);
    } catch (ClassCastException ex) {
      logger.error("Incorrect target API for this action, requires API of type EPUVolumeAPI", ex);
    }
  }
}
