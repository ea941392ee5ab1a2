/*
 * Recomputes the R_shutter value of an awning library item when a target is set, when the action
 * fires, or when a key is released in a field it listens to. A ConstraintFailedException from the
 * calculation is logged and not rethrown, so it never reaches the code that fired the action or
 * the key event.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Action called when a Awning Library Item <code>input field</code> changes. 
 */
@SuppressWarnings("serial")
public class Calculate_R_AwningLibItemAction extends CalculationAction implements KeyListener {

  public static final Logger logger = Logger.getLogger(Calculate_R_AwningLibItemAction.class
      .getName());

	/**
	 * Creates a new instance of Calculate_R_AwningLibItemAction
	 * 
	 * @param res
	 */
  public Calculate_R_AwningLibItemAction(ResourceBundle res) {
    super(res);
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI) 
   */
  @Override
  public void setTargetAPI(ApplicationAPI appAPI) {
  	target = appAPI;
  	// Recalculates at once, so the new target's value is current before any field is edited.
  	actionPerformed(null);
  } 
  
  /* (non-Javadoc)
   * @see com.talmerex.epb.actions.CalculationAction#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    try {
      ((AwningLibItemAPI) target).calculate_R_shutter();
    }
    catch ( ConstraintFailedException cfe ) {
      // The exception is swallowed after logging, and the action returns normally.
      logger.error("Failed to calculate R_shutter", cfe);
    }
  }
  
  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
   */
  public void keyPressed(KeyEvent e) {  }

  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
   */
  public void keyReleased(KeyEvent e) {
    // Of the three key events, only release triggers a recalculation, so each keystroke
    // recalculates once.
    actionPerformed(null);
  }

  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
   */
  public void keyTyped(KeyEvent e) {  }
}
