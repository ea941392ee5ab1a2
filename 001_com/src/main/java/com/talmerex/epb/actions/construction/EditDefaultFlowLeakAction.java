/*
 * Sets the default flow-leak flag of the current EP volume target from a checkbox when the action
 * fires. The checkbox's selection state is wrapped as a Boolean, and constraint failures are
 * logged.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import org.apache.log4j.Logger;

public class EditDefaultFlowLeakAction extends DefaultViewAction
  implements ActionListener
{
  private static final Logger logger = Logger.getLogger(EditDefaultFlowLeakAction.class.getName());

  public EditDefaultFlowLeakAction(ResourceBundle res)
  {
    super(res);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try {
      // The event must come from a JCheckBox. A null event or any other source throws an exception
      // that is not caught here.
      JCheckBox source = (JCheckBox)evt.getSource();
      ((EPVolumeAPI)this.target).editDefaultFlowLeak(new Boolean(source.isSelected()));
    } catch (ConstraintFailedException e) {
      logger.error("", e);
    }
  }
}
