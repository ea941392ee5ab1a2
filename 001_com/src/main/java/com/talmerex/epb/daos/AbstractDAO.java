/*
 * Base for DAOs that holds one injected data source; subclasses read it through getDataSource,
 * which returns null until setDataSource is called.
 */
package com.talmerex.epb.daos;

import org.apache.log4j.Logger;

public abstract class AbstractDAO
{
  public static Logger logger = Logger.getLogger(AbstractDAO.class.getName());

  private DataSource dataSource;

  public void setDataSource(DataSource dataSource)
  {
    this.dataSource = dataSource;
    if(logger.isDebugEnabled())
    {
      logger.debug("new datasource for DAO " + getClass());
    }
  }

  protected DataSource getDataSource()
  {
    return dataSource;
  }
}
