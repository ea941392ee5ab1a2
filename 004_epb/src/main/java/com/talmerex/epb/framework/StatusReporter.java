/*
 * Contract for showing a status message and clearing it again.
 */
package com.talmerex.epb.framework;

public interface StatusReporter {

  public void displayStatus(String message);

  public void clear();
  
}
