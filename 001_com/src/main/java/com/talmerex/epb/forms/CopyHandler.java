package com.talmerex.epb.forms;

/**
 * Copies the contents of one Form to another, for branches whose data needs special processing at copying.
 */
public interface CopyHandler {
  /**
   * Copies the data of the source form to the destination form.
   * @param source the source form
   * @param dest the destination form
   */
  public void execute(Form source, Form dest);
}
