/*
 * Keeps one start temperature panel for the EPU variant, built on the first getInstance call and
 * reused after that.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.StartTemperaturePanel;

import javax.swing.JFrame;

public class StartTemperaturePanelEPU extends StartTemperaturePanel {

  private static StartTemperaturePanelEPU instance;

  /*===============================*/
  /*---------Constructors----------*/
  /*===============================*/

  protected StartTemperaturePanelEPU(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/
  public static StartTemperaturePanelEPU getInstance(JFrame parent) {
    // Later calls ignore their parent argument, while the protected constructor still lets
    // subclasses and this package create separate panels.
    if (instance == null)
      instance = new StartTemperaturePanelEPU(parent);

    return instance;
  }

}
