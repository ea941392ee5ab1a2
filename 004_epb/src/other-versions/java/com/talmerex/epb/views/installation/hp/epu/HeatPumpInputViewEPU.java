/*
 * Builds the heat pump input view for the EPU variant by overriding the base view's widget hooks.
 * Each hook fills an inherited panel field with the shared EPU panel from that panel's
 * getInstance, passing this view's parent frame. The view itself is cached by getInstance.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import javax.swing.JFrame;

public class HeatPumpInputViewEPU extends HeatPumpInputView {

  private static HeatPumpInputViewEPU instance;

  /*===============================*/
  /*--------Constructors-----------*/
  /*===============================*/
  public HeatPumpInputViewEPU(JFrame parent) {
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
    super.startTemperaturePanel = StartTemperaturePanelEPU.getInstance(parent);
  }

  /**
   * Create temperature gain related widgets
   */
  @Override
  protected void createTemperatureGainWidgets() {
    super.temperatureGainPanel = TemperatureGainPanelEPU.getInstance(parent);
  }

  /**
   * Create pump related widgets
   */
  @Override
  protected void createPumpWidgets() {
    super.pumpsPanel = PumpsECPanelEPU.getInstance(parent);
  }

  /**
   * Create air flow related widgets
   */
  @Override
  protected void createAirFlowWidgets() {
    super.airFlowPanel = AirFlowPanelEPU.getInstance(parent);
  }

  public static HeatPumpInputViewEPU getInstance(JFrame parent) {
    // Only the first call's parent is used; later calls return the cached view whatever frame they
    // pass.
    if (instance == null)
      instance = new HeatPumpInputViewEPU(parent);

    return instance;
  }

}
