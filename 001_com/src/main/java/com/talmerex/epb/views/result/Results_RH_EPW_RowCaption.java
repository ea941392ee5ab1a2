/*
 * Lazily created shared row-caption panel; the first getInstance call builds it, and later calls
 * return that same object and ignore their parent argument.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_RH_EPW_RowCaption extends Results_RH_EP_RowCaption {
  private static Results_RH_EPW_RowCaption instance;
  protected Results_RH_EPW_RowCaption(JFrame parent) {
    super(parent);
  }
  public static Results_RH_EPW_RowCaption getInstance(JFrame parent) {
    if(instance == null)  {
      instance = new Results_RH_EPW_RowCaption(parent);
    }
    return instance;
  }
}
