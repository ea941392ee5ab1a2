/*
 * Provides one shared air flow panel for the EPU variant: getInstance builds it on the first call
 * and returns that same panel afterwards.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.AirFlowPanel;

import javax.swing.JFrame;

public class AirFlowPanelEPU extends AirFlowPanel {
  private static AirFlowPanelEPU instance;

  protected AirFlowPanelEPU(JFrame parent) {
    super(parent);
  }

  public static AirFlowPanelEPU getInstance(JFrame parent) {
    if (instance == null)
      instance = new AirFlowPanelEPU(parent);

    return instance;
  }

}
