/*
 * In-memory list store used by the DAOs; it accepts duplicates and nulls, and remove drops only
 * the first equal element.
 */
package com.talmerex.epb.daos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSource
{
  private List data = new ArrayList();

  public DataSource()
  {
  }

  public void addElement(Object element)
  {
    data.add(element);
  }

  public void removeElement(Object element)
  {
    data.remove(element);
  }

  /**
   * Returns the backing list itself, not a copy.
   */
  public Collection getElements()
  {
    return data;
  }

  public int getElementCount()
  {
    return data.size();
  }
}
