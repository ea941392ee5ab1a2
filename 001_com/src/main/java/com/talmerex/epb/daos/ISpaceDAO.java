/*
 * Operations a space store offers: listing, adding, removing and counting space forms.
 */
package com.talmerex.epb.daos;

import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Collection;

public interface ISpaceDAO
{
  public Collection getSpaces();

  public void addSpace(SpaceForm space);

  public void removeSpace(SpaceForm space);

  public int getSpaceCount();
}
