/*
 * Keeps one temperature gain panel for the EPW variant, built on the first getInstance call and
 * reused after that.
 */
package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.TemperatureGainPanel;

import javax.swing.JFrame;

public class TemperatureGainPanelEPW extends TemperatureGainPanel {
  private static TemperatureGainPanelEPW instance;

  /*===============================*/
  /*---------Constructors----------*/
  /*===============================*/

  protected TemperatureGainPanelEPW(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*------------Methods------------*/
  /*===============================*/

  public static TemperatureGainPanelEPW getInstance(JFrame parent) {
    // Later calls ignore their parent argument, while the protected constructor still lets
    // subclasses and this package create separate panels.
    if (instance == null)
      instance = new TemperatureGainPanelEPW(parent);

    return instance;
  }

}
