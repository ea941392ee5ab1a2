/*
 * Swing action that adds a tap node to the tap system held in the inherited target, naming it with
 * the bundle text under DEFAULT_NAME.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddTapNodeAction extends DefaultViewAction implements ActionListener {

  public static Logger logger = Logger.getLogger(AddTapNodeAction.class.getName());
  
  private static final String DEFAULT_NAME = "name.default.tapnode";
  
  public AddTapNodeAction(ResourceBundle res) {
    super(res);
  }
  
  @Override
  public void actionPerformed(ActionEvent evt) {
    // A rejected add surfaces as ConstraintFailedException, which is only logged; a missing bundle
    // key would throw MissingResourceException before the add is tried.
    try {
      ((TapSystemAPI)target).addTapNode(res.getString(DEFAULT_NAME));
    }
    catch (ConstraintFailedException e){
      logger.error("", e);
    }
  }
 
}
