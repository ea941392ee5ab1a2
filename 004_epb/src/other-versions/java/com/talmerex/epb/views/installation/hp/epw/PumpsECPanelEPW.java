/*
 * Keeps a single pumps panel for the EPW variant, created lazily by getInstance.
 */
package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.PumpsECPanel;

import javax.swing.JFrame;

public class PumpsECPanelEPW extends PumpsECPanel {
  private static PumpsECPanelEPW instance;

  /*===============================*/
  /*--------Constructors-----------*/
  /*===============================*/
  private PumpsECPanelEPW(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/

  public static PumpsECPanelEPW getInstance(JFrame parent) {
    // The constructor is private, so this is the only way to obtain the panel, and the parent
    // passed after the first call is ignored.
    if (instance == null)
      instance = new PumpsECPanelEPW(parent);

    return instance;
  }

}
