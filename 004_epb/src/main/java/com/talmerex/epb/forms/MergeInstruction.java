/*
 * Looks up two collections on a form by path and returns them joined into one new Vector,
 * extending CopyInstruction so it can be used where a copy instruction is expected.
 */
package com.talmerex.epb.forms;

import java.util.Vector;

public class MergeInstruction extends CopyInstruction 
{
  public MergeInstruction(String first, String second)
  {
    // The superclass path is left null; the two paths are kept in this class's own fields and read
    // only by execute.
    super(null);
    firstPath = first;
    secondPath = second;
  }

  /**
   * The result is a fresh Vector, so neither source is changed: first [a, b] and second [b, c]
   * give [a, b, b, c], with order kept and duplicates not removed. A path whose element is not a
   * Vector throws ClassCastException, and a null element makes addAll throw NullPointerException.
   */
  public Object execute(Form form)
  {
    Vector cache = new Vector();
    cache.addAll((Vector)form.getElement(firstPath));
    cache.addAll((Vector)form.getElement(secondPath));
    return cache;
  }

  private String firstPath;
  private String secondPath;
}
