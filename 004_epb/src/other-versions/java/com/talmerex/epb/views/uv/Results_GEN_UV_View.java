/*
 * Groups three result views, maximum U, ventilation and fines, into a tabbed pane, with each view
 * wrapped in a DTabbedLayoutView. The child views are shared singletons, and connecting or
 * disconnecting the API is passed on to all three after the superclass. On a locale change only
 * the tab titles are reread from the resource bundle.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_UV_View extends JPanelView {

    /**
     * The pane and its three wrappers are built once in the constructor; tab positions 0, 1 and 2
     * hold U max, ventilation and fines.
     */
    private JTabbedPane tabbedPane;
    private Results_U_MAX_UV_View uMaxView;
    private Results_GEN_NONRESVENT_UV_View nonResVentView;
    private Results_FINES_UV_View finesView;
    private DTabbedLayoutView uMaxTab;
    private DTabbedLayoutView ventilationTab;
    private DTabbedLayoutView finesTab;
    /**
     * Resource keys for the tab titles, read when the tabs are added and again in localeChanged.
     */
    private static final String U_MAX = "tab.label.U_max";
    private static final String VENTILATION = "tab.label.ventilation";
    private static final String FINES = "tab.label.fines";

    private static Results_GEN_UV_View instance;

    public static Results_GEN_UV_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_GEN_UV_View(parent);
        }
        return instance;
    }

    private Results_GEN_UV_View(JFrame parent) {
        super(parent);
        createTabs();
        layoutTabs();
    }

    private void createTabs() {
        tabbedPane = new JTabbedPane();
        
        // These calls fill the tab fields, which must be set before addTab uses them.
        createUMaxTab();
        createVentilationTab();
        createFinesTab();
        
        tabbedPane.addTab(resourceBundle.getString(U_MAX), uMaxTab);
        tabbedPane.addTab(resourceBundle.getString(VENTILATION), ventilationTab);
        tabbedPane.addTab(resourceBundle.getString(FINES), finesTab);
    }

    private void layoutTabs() {
        setLayout(new GridBagLayout());
        // The tabbed pane is the only component, placed through ConstraintsFactory.
        GridBagConstraints contraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(tabbedPane, contraints);
    }

    private void createUMaxTab() {
        uMaxView = Results_U_MAX_UV_View.getInstance(parent);
        uMaxTab = new DTabbedLayoutView(uMaxView);
    }

    private void createVentilationTab() {
        nonResVentView = Results_GEN_NONRESVENT_UV_View.getInstance(parent);
        ventilationTab = new DTabbedLayoutView(nonResVentView);
    }

    private void createFinesTab() {
        finesView = Results_FINES_UV_View.getInstance(parent);
        finesTab = new DTabbedLayoutView(finesView);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        uMaxView.connectToAPI(api);
        finesView.connectToAPI(api);
        nonResVentView.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        uMaxView.disconnectToAPI();
        finesView.disconnectToAPI();
        nonResVentView.disconnectToAPI();
    }

    /**
     * Only the superclass receives the reporter; the child views are not given it here.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
    }

    
    @Override
    public void localeChanged(LocaleChangeEvent lce) {
        // Returns early when the same bundle object is already in use.
        if(lce.getResourceBundle() == resourceBundle) return;
        resourceBundle = lce.getResourceBundle();
        // Titles are set by position, so they depend on the tab order built in createTabs.
        tabbedPane.setTitleAt(0,resourceBundle.getString(U_MAX));
        tabbedPane.setTitleAt(1,resourceBundle.getString(VENTILATION));
        tabbedPane.setTitleAt(2,resourceBundle.getString(FINES));
    }
    
}
