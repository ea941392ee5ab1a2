package com.dravomex.dynamicpdf;

/**
 * This abstract class is the base class for destination actions.
 * 
 * @see com.dravomex.dynamicpdf.Action
 */
public abstract class Destination extends Action
{
  private int pageNumber;
  
  protected Destination(int pageNumber)
  {
    this.pageNumber = pageNumber;
  }
  
  public void setPageNumber(int pageNumber)
  {
    this.pageNumber = pageNumber;
  }
  
  public int getPageNumber()
  {
    return this.pageNumber;
  }    
}
