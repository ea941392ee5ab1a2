/*
 * Space DAO that passes every operation to the data source set through AbstractDAO, and logs the
 * name of each added or removed space at debug level.
 */
package com.talmerex.epb.daos;

import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Collection;

import org.apache.log4j.Logger;

public class SpaceDAO extends AbstractDAO implements ISpaceDAO
{
  public static Logger logger = Logger.getLogger(SpaceDAO.class.getName());

  /**
   * Returns the data source's live list, so later adds and removes show up in it.
   */
  @Override
  public Collection getSpaces()
  {
    return getDataSource().getElements();
  }

  @Override
  public void addSpace(SpaceForm space)
  {
    getDataSource().addElement(space);
    if(logger.isDebugEnabled())
    {
      logger.debug("space added to SpaceDAO: " + space.getName());
    }
  }

  @Override
  public void removeSpace(SpaceForm space)
  {
    getDataSource().removeElement(space);
    if(logger.isDebugEnabled())
    {
      logger.debug("space removed from SpaceDAO: " + space.getName());
    }
  }

  @Override
  public int getSpaceCount()
  {
    return getDataSource().getElementCount();
  }
}
