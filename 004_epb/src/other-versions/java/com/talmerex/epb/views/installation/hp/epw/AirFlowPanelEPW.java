/*
 * Provides one shared air flow panel for the EPW variant: getInstance builds it on the first call
 * and returns that same panel afterwards.
 */
package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.AirFlowPanel;

import javax.swing.JFrame;

public class AirFlowPanelEPW extends AirFlowPanel {
  private static AirFlowPanelEPW instance;

  protected AirFlowPanelEPW(JFrame parent) {
    super(parent);
  }

  public static AirFlowPanelEPW getInstance(JFrame parent) {
    if (instance == null)
      instance = new AirFlowPanelEPW(parent);

    return instance;
  }

}
