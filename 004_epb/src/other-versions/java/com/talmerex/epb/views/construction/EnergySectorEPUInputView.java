/*
 * Builds the EPU energy sector input panel: a feedback view and spacer above a tabbed pane with
 * facades, spaces and effective thermal capacity tabs. The inherited constructor calls
 * initComponents and then layoutComponents. initComponents lets the base class create the feedback
 * view, the spacer and, through initFacades, the facades tab, and then adds the space and thermal
 * capacity views. The API, locale and status reporter methods extend the base versions so the two
 * extra child views get the same API, bundle and reporter as the facades and feedback views.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;

import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class EnergySectorEPUInputView extends EnergySectorInputView {

    /**
     * Private, so getInstance is the only way to obtain the panel.
     */
    private EnergySectorEPUInputView(JFrame parent) {
	super(parent);
    }

    protected void initComponents() {
	super.initComponents();

	// Assigned here because this method runs inside the superclass constructor; a field
	// initializer on tabbedPane would run afterwards and overwrite it.
	tabbedPane = new JTabbedPane();

	initThermalCapacity();
	initSpaces();

	// The order of these addTab calls fixes the indexes used by localeChanged: 0 facades, 1
	// spaces, 2 thermal capacity.
	tabbedPane.addTab(resourceBundle.getString(FACADE), facadesTab);
	tabbedPane.addTab(resourceBundle.getString(SPACES), spaceTab);
	tabbedPane.addTab(
		resourceBundle.getString(EFF_THERMAL_CAP),
		thermalCapacityTab);
    }

    protected void initFacades() {
	facadesView = FacadesEPUInputView.getInstance(parent);
	facadesTab = new DTabbedLayoutView(facadesView);
    }

    protected void initSpaces() {
	spaceView = SpaceEPUInputView.getInstance(parent);
	spaceTab = new DTabbedLayoutView(spaceView);
    }

    private void initThermalCapacity() {
	thermalCapacityView = ThermalCapacityInputView.getInstance(parent);
	thermalCapacityTab = new DTabbedLayoutView(thermalCapacityView);
    }

    /**
     * Stacks feedback view, spacer and tabbed pane in rows 0, 1 and 2 of a single column; the
     * facades view is reached only through its tab.
     */
    protected void layoutComponents() {
	this.setLayout(new GridBagLayout());
	add(feedbackView,
		ConstraintsFactory.createNewConstraints(0, 0, 1));
	add(spacer, ConstraintsFactory.createNewConstraints(0, 1, 1));

	add(tabbedPane, ConstraintsFactory.createNewConstraints(0, 2, 1));
    }

    public static EnergySectorEPUInputView getInstance(JFrame parent) {
	if (instance == null)
	    instance = new EnergySectorEPUInputView(parent);
	return instance;
    }

    private static EnergySectorEPUInputView instance;
    protected JTabbedPane tabbedPane;
    private ThermalCapacityInputView thermalCapacityView;
    private DTabbedLayoutView thermalCapacityTab;
    protected SpaceInputView spaceView;
    protected DTabbedLayoutView spaceTab;

    private static final String FACADE = "tab.label.facade";
    private static final String EFF_THERMAL_CAP = "tab.label.thermalcapacity";
    private static final String SPACES = "tab.tabel.spaces";

    /**
     * The thermal capacity and space views are connected after super.connectToAPI has wired the
     * facades and feedback views.
     */
    public void connectToAPI(ApplicationAPI api) {
	super.connectToAPI(api);
	thermalCapacityView.connectToAPI(api);
	spaceView.connectToAPI(api);
    }

    public void disconnectToAPI() {
	super.disconnectToAPI();
	thermalCapacityView.disconnectToAPI();
	spaceView.disconnectToAPI();
    }

    public void localeChanged(LocaleChangeEvent evt) {
	// Compared by identity, so an event that carries the bundle already in use changes nothing.
	if (evt.getResourceBundle() == this.resourceBundle) { return; }
	super.localeChanged(evt);

	resourceBundle = evt.getResourceBundle();
	// Titles are set by index, so these lines must follow any change to the addTab order in
	// initComponents.
	tabbedPane.setTitleAt(0, resourceBundle.getString(FACADE));
	tabbedPane.setTitleAt(1, resourceBundle.getString(SPACES));
	tabbedPane.setTitleAt(2, resourceBundle.getString(EFF_THERMAL_CAP));
	thermalCapacityView.localeChanged(evt);
	spaceView.localeChanged(evt);
    }
    
    public void setStatusReporter(StatusReporter dur) {
	super.setStatusReporter(dur);
	thermalCapacityView.setStatusReporter(dur);
	spaceView.setStatusReporter(dur);
    }
}
