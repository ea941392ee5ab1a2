package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * This abstract class is the base class inherited by Destination.
 * 
 * @see com.dravomex.dynamicpdf.Destination
 */
public abstract class Action {  
  protected Action(){
  }
  
  public abstract void draw(DocumentWriter documentWriter);
}
