/*
 * Shows transmission and ventilation input views as two tabs, each wrapped in a DTabbedLayoutView,
 * in a pane that fills this panel. API connections, status reporters and locale changes are passed
 * on to both child views. The library API goes only to the ventilation view. Connecting calls
 * super before the children, and disconnecting from the application API releases the children
 * before super.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.ventilation.aor.AORVentilationView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * View class holding the transmission and ventilation input tabs.
 * 
 *
 */
public class AORInputView extends JPanelView {

	/**
	 * Resource keys for the tab titles. They are looked up in res when the tabs are built and
	 * again on a locale change.
	 */
	private static final String TRANSMISSION = "aor.tab.transmission";
	
	private static final String VENTILATION = "aor.tab.ventilation";
	
    protected JTabbedPane tabbedPane;

    // panels
    protected AORTransmissionView transmissionView;

    protected AORVentilationView ventilationView;

    protected DTabbedLayoutView transmissionTabPanel;
    protected DTabbedLayoutView ventilationTabPanel;

    public AORInputView() {
        this(null);
    }

    /**
     * The children must be built first, because the layout step adds tabbedPane and would fail on
     * null.
     */
    protected AORInputView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    protected void makeChildComponents() {

        // When built through the no-argument constructor, the parent passed to both children is
        // null.
        transmissionView = new AORTransmissionView(this.parent);
        ventilationView = new AORVentilationView(this.parent);

        // tabbed panel to contain the two input tabs
        tabbedPane = new JTabbedPane();

        transmissionTabPanel = new DTabbedLayoutView(transmissionView);
        ventilationTabPanel = new DTabbedLayoutView(ventilationView);

        // Tab order matters: localeChanged retitles index 0 as transmission and index 1 as
        // ventilation.
        tabbedPane.addTab(res.getString(TRANSMISSION), transmissionTabPanel);
        tabbedPane.addTab(res.getString(VENTILATION), ventilationTabPanel);
        
    }

    protected void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        // Places the pane in the single cell at column 0, row 0, filling it in both directions.
        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints(0, 0, GridBagConstraints.BOTH);
        this.add(tabbedPane, constraints);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        transmissionView.connectToAPI(api);
        ventilationView.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        transmissionView.disconnectToAPI();
        ventilationView.disconnectToAPI();
        super.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Resources are compared by identity. An event carrying the bundle already held does
        // nothing, so repeated events are not passed on again.
        if (e.getResources() == this.res)
            return;
        this.res = e.getResources();
        tabbedPane.setTitleAt(0, res.getString(TRANSMISSION));
        tabbedPane.setTitleAt(1, res.getString(VENTILATION));
        transmissionView.localeChanged(e);
        ventilationView.localeChanged(e);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        transmissionView.setStatusReporter(statusReporter);
        ventilationView.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI library) {
        // Only the ventilation view receives the library. The transmission view is not connected
        // to it here.
        super.connectToLibraryAPI(library);
        ventilationView.connectToLibraryAPI(library);
    }

    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        ventilationView.disconnectToLibraryAPI();
    }

}
