/*
 * Lazily created single factory that hands out one shared space DAO, built on first request over a
 * new, empty DataSource.
 */
package com.talmerex.epb.daos;

public class DAOFactory
{
  private ISpaceDAO spaceDAO;

  private static DAOFactory instance;

  protected DAOFactory()
  {
  }

  public ISpaceDAO getSpaceDAO()
  {
    if(spaceDAO == null)
    {
      spaceDAO = new SpaceDAO();
      ((SpaceDAO)spaceDAO).setDataSource(new DataSource());
    }

    return spaceDAO;
  }

  public void setSpaceDAO(ISpaceDAO spaceDAO)
  {
    this.spaceDAO = spaceDAO;
  }

  /**
   * The next getSpaceDAO call then builds a fresh DAO with an empty data source.
   */
  public void resetSpaceDAO()
  {
    spaceDAO=null;
  }

  public static DAOFactory getInstance()
  {
    if (DAOFactory.instance == null)
    {
      DAOFactory.instance = new DAOFactory();
    }
      return DAOFactory.instance;
  }
}
