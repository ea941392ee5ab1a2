/*
 * Swing action that copies a checkbox's selected state onto the tap node held in the inherited
 * target as its "setTubeLengthKnown" boolean value.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import org.apache.log4j.Logger;

public class EditLenghtKnownAction extends DefaultViewAction implements ActionListener {

  public static Logger logger = Logger.getLogger(EditLenghtKnownAction.class.getName());

  public EditLenghtKnownAction(ResourceBundle res) {
    super(res);
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    // Events from any source other than a JCheckBox are ignored.
    if (object!=null && object instanceof JCheckBox){
      // A constraint failure here is logged at error level and not rethrown.
      try {
        ((TapNodeAPI)target).editBooleanValue(new Boolean(((JCheckBox)object).isSelected()), "setTubeLengthKnown");
      }
      catch (ConstraintFailedException e){
        logger.error("", e);
      }
    }
  }
 
}
