/*
 * Swing action that asks the circulation line held in the inherited target to add a tube segment;
 * no name or bundle text is passed.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddTubeSegmentAction extends DefaultViewAction implements ActionListener {

  public static Logger logger = Logger.getLogger(AddTubeSegmentAction.class.getName());
  
  public AddTubeSegmentAction(ResourceBundle res) {
    super(res);
  }
  
  @Override
  public void actionPerformed(ActionEvent evt) {
    // Constraint failures are logged at error level and not rethrown.
    try {
      ((CirculationLineAPI)target).addTubeSegement();
    }
    catch (ConstraintFailedException e){
      logger.error("", e);
    }
  }
  
 
}
