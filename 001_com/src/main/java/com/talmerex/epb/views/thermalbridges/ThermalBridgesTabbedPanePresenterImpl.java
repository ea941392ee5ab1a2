/*
 * Presents the thermal-bridges tabbed pane by forwarding nearly every call to the injected
 * ThermalBridgesTabbedPaneView, so setThermalBridgesTabbedPane must be called before anything
 * else. A refresh first updates the linear and point table presenters that the pane exposes, and
 * only then lets each one's energy-sector presenter notify its dependent components. The status
 * reporter is only held here.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges.LinearThermalBridgesTablePresenter;
import com.talmerex.epb.views.thermalbridges.point.pointthermalbridges.PointThermalBridgesTablePresenter;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;

public class ThermalBridgesTabbedPanePresenterImpl implements ThermalBridgesTabbedPanePresenter {

    private ThermalBridgesTabbedPaneView thermalBridgesTabbedPane;
    private StatusReporter statusReporter;

    @Override
    public JComponent getJComponent() {
        return thermalBridgesTabbedPane.getTabbedPane();
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        this.thermalBridgesTabbedPane.connectToApi(api);
    }

    @Override
    public void disconnectToAPI() {
        this.thermalBridgesTabbedPane.disconnectToApi();
    }

    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return this.statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    @Override
    public void setEnabled(boolean b) {
    }

    public void setThermalBridgesTabbedPane(ThermalBridgesTabbedPaneView thermalBridgesTabbedPane) {
        this.thermalBridgesTabbedPane = thermalBridgesTabbedPane;
    }

    @Override
    public void setWboSelected(Boolean wboSelected) {
        thermalBridgesTabbedPane.setWboSelected(wboSelected);

    }

    @Override
    public void setCalculcationOption(ThermalBridgeCalculationOption option) {
        thermalBridgesTabbedPane.setCalculcationOption(option);
    }

    @Override
    public void updateViewFromModel() {
        LinearThermalBridgesTablePresenter linearThermalBridgePresenter = thermalBridgesTabbedPane.getLinearThermalBridgesPresenter();
        linearThermalBridgePresenter.updateViewFromModel();
        PointThermalBridgesTablePresenter pointThermalBridgePresenter = thermalBridgesTabbedPane.getPointThermalBridgesPresenter();
        pointThermalBridgePresenter.updateViewFromModel();

        linearThermalBridgePresenter.getThermalBridgesEnergysectorPresenter().notifyDependentComponents();
        pointThermalBridgePresenter.getThermalBridgesEnergysectorPresenter().notifyDependentComponents();
    }

    @Override
    public ThermalBridgesTabbedPaneView getThermalBridgesTabbedPane() {
        return thermalBridgesTabbedPane;
    }

    @Override
    public void updateTypeItems() {
        thermalBridgesTabbedPane.updateTypeItems();
    }

}
