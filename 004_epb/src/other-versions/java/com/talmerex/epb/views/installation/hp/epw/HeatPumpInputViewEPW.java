/*
 * Builds the heat pump input view for the EPW variant by overriding the base view's widget hooks.
 * Each hook fills an inherited panel field with the shared EPW panel from that panel's
 * getInstance, passing this view's parent frame. The view itself is cached by getInstance.
 */
package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import javax.swing.JFrame;

public class HeatPumpInputViewEPW extends HeatPumpInputView {

  private static HeatPumpInputViewEPW instance;

  /*===============================*/
  /*--------Constructors-----------*/
  /*===============================*/
  public HeatPumpInputViewEPW(JFrame parent) {
    super(parent);
  }

  /*===============================*/
  /*-----------Methods-------------*/
  /*===============================*/

  /**
   * Creates start temperature related widgets
   */
  @Override
  protected void createStartTemperatureWidgets() {
    // Because the panel is shared, repeated calls reuse one panel, and the parent given at its
    // first creation is kept.
    super.startTemperaturePanel =
        StartTemperaturePanelEPW.getInstance(parent);
  }

  /**
   * Create temperature gain related widgets
   */
  @Override
  protected void createTemperatureGainWidgets() {
    super.temperatureGainPanel = TemperatureGainPanelEPW.getInstance(parent);
  }

  /**
   * Create pump related widgets
   */
  @Override
  protected void createPumpWidgets() {
    super.pumpsPanel = PumpsECPanelEPW.getInstance(parent);
  }

  /**
   * Create air flow related widgets
   */
  @Override
  protected void createAirFlowWidgets() {
    super.airFlowPanel = AirFlowPanelEPW.getInstance(parent);
  }

  public static HeatPumpInputViewEPW getInstance(JFrame parent) {
    // Only the first call's parent is used; later calls return the cached view whatever frame they
    // pass.
    if (instance == null)
      instance = new HeatPumpInputViewEPW(parent);

    return instance;
  }

}
