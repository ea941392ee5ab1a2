package com.talmerex.epb.utils;

import com.talmerex.epb.constraints.RangeConstraintFailedException;

/**
 * 
 * Classes implementing this interface will be able to show error messages to
 * the user.
 * 
 */
public interface IErrorMessageHandler {

  void displayErrorMessage(NumberFormatException exc);

  void displayErrorMessage(RangeConstraintFailedException r);
  
  /**
   * Removes whatever message the display methods showed.
   */
  void clearErrorMessage();

}
