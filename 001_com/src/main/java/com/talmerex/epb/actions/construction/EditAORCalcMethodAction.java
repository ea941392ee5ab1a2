/*
 * Sets the AOR calculation type from a pair of radio buttons. The value is TRUE when the true
 * button is selected and FALSE otherwise, and any constraint failure is logged.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;

import org.apache.log4j.Logger;

public class EditAORCalcMethodAction extends EditBooleanDualRadioButtonValueAction
{
  public static Logger logger = Logger.getLogger(EditAORCalcMethodAction.class.getName());

  public EditAORCalcMethodAction(ResourceBundle res, JRadioButton falseButton, JRadioButton trueButton, String aspect)
  {
    super(res, falseButton, trueButton, aspect);
  }

  public void actionPerformed(ActionEvent evt)
  {
    try
    {
      ((AORAPI)this.target).setCalcType(this.trueButton.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    }
    catch (ConstraintFailedException ex)
    {
      // Only the message is logged, without the stack trace.
      logger.error(ex.getMessage());
    }
  }
}
