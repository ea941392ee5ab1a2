/*
 * Keeps one temperature gain panel for the EPU variant, built on the first getInstance call and
 * reused after that.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.TemperatureGainPanel;

import javax.swing.JFrame;

public class TemperatureGainPanelEPU extends TemperatureGainPanel {
  private static TemperatureGainPanelEPU instance;

  /*===============================*/
  /*---------Constructors----------*/
  /*===============================*/

  protected TemperatureGainPanelEPU(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/

  public static TemperatureGainPanelEPU getInstance(JFrame parent) {
    // Later calls ignore their parent argument, while the protected constructor still lets
    // subclasses and this package create separate panels.
    if (instance == null)
      instance = new TemperatureGainPanelEPU(parent);

    return instance;
  }

}
