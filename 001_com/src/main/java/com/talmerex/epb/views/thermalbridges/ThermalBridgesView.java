/*
 * Contract for the thermal bridge screen, where the user picks a covering K volume and a
 * calculation option. Implementations receive the candidate lists through the setters, mark the
 * current entries with the select methods and report the user's choices through the getters. They
 * also accept update listeners and a status reporter, and adapt their components and the linear
 * thermal bridges to a chosen option. Finally, they hand an application API to the tabbed pane
 * presenters and expose an equivalence presenter.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;

import java.util.List;

import javax.swing.JComponent;

public interface ThermalBridgesView {

    public JComponent getComponent();

    public void showEmptyView();

    public void addUpdateListener(ThermalBridgesViewUpdatedEventListener thermalBridgesViewUpdatedEventListener);

    public void setStatusReporter(StatusReporter statusReporter);

    public void setKVolumeList(List<CoveringKVolume> coveringKVolumeList);

    public void setThermalBridgeCalculationOptionList(List<ThermalBridgeCalculationOption> thermalBridgeCalculationinputOptionList);

    public void selectCurrentCoveringKVolume(CoveringKVolume coveringKVolume);

    public void selectCurrentThermalBridgeCalculationOption(ThermalBridgeCalculationOption calculationOption);

    public CoveringKVolume getSelectedCoveringKVolume();

    public ThermalBridgeCalculationOption getSelectedThermalBridgeCalculationInputOption();

    public List<ThermalBridgeCalculationOption> getThermalBridgeCalculationOptionList();
    
    public void selectViewComponentsForCalculationOption(ThermalBridgeCalculationOption option);

    public void updateTabbedPaneViewFromModel();

    public void updateLinearThermalBridgesBasedOnCalculationOption(ThermalBridgeCalculationOption calculationOption);

    public void setThermalBridgesTabbedPanePresenterApi(ApplicationAPI api);

    public ThermalBridgesEqPresenter getEquivalencePresenter();

}
