/*
 * Keeps one start temperature panel for the EPW variant, built on the first getInstance call and
 * reused after that.
 */
package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.StartTemperaturePanel;

import javax.swing.JFrame;

public class StartTemperaturePanelEPW extends StartTemperaturePanel {

  private static StartTemperaturePanelEPW instance;

  /*===============================*/
  /*---------Constructors----------*/
  /*===============================*/

  protected StartTemperaturePanelEPW(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/
  public static StartTemperaturePanelEPW getInstance(JFrame parent) {
    // Later calls ignore their parent argument, while the protected constructor still lets
    // subclasses and this package create separate panels.
    if (instance == null)
      instance = new StartTemperaturePanelEPW(parent);

    return instance;
  }

}
