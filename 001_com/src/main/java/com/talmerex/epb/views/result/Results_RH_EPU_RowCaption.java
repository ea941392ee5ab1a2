/*
 * Hands out one shared caption panel that behaves exactly like Results_RH_EP_RowCaption, creating
 * it on first request with the parent frame given then.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_RH_EPU_RowCaption
    extends Results_RH_EP_RowCaption {

  private static Results_RH_EPU_RowCaption instance;

  protected Results_RH_EPU_RowCaption(javax.swing.JFrame parent) {
    super(parent);
  }

  public static Results_RH_EP_RowCaption getInstance(javax.swing.JFrame parent) {
    if (instance == null) {
      instance = new Results_RH_EPU_RowCaption(parent);
    }
    return instance;
  }
}
