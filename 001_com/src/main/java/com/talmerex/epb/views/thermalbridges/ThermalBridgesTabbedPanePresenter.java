/*
 * Presenter contract for the thermal-bridges tabbed pane: refresh from model, type-item update,
 * calculation option and Wbo selection.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.views.ViewProvider;

public interface ThermalBridgesTabbedPanePresenter extends ViewProvider{

    void setWboSelected(Boolean selected);

    void updateViewFromModel();

    ThermalBridgesTabbedPaneView getThermalBridgesTabbedPane();

    void updateTypeItems();

    void setCalculcationOption(ThermalBridgeCalculationOption option);
}
