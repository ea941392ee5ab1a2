/*
 * Lazily created shared row-units panel; the first getInstance call builds it, and later calls
 * return that same object and ignore their parent argument.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_RH_EPU_RowUnits extends Results_RH_EP_RowUnits {
  private static Results_RH_EPU_RowUnits instance;


  protected Results_RH_EPU_RowUnits(JFrame parent) {
    super(parent);
  }
  
  public static Results_RH_EPU_RowUnits getInstance(JFrame parent){
    if(instance==null) {
      instance = new Results_RH_EPU_RowUnits(parent);
    }
    return instance;
  }
}
