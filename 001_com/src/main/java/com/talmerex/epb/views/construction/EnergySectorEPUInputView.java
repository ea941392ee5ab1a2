/*
 * Builds the input panel for an EPU energy sector. Below the feedback strip and spacer made by the
 * base class, it stacks a tabbed pane with facade, space and thermal-capacity tabs. Each tab holds
 * a child view wrapped in a DTabbedLayoutView. The base constructor calls makeChildComponents and
 * setLayoutManagerAndConstraints, so the tabs exist before the grid is laid out. Connecting,
 * disconnecting, locale changes and status reporters go first to the base class, then on to the
 * thermal-capacity and space views.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class EnergySectorEPUInputView extends EnergySectorInputView {
	/**
	 * Resource keys read through res for the three tab titles.
	 */
	private static final String FACADE = "tab.label.facade";
	private static final String EFF_THERMAL_CAP = "tab.label.thermalcapacity";
	private static final String SPACES = "tab.tabel.spaces";

	protected JTabbedPane energySectorTabbedPane;

	// thermal capacity tab
	private ThermalCapacityInputView thermalCapacityView;
	private DTabbedLayoutView thermalCapacityTabPanel;

	protected SpaceInputView spacesView;
	protected DTabbedLayoutView spacesTabPanel;

	public EnergySectorEPUInputView(JFrame parent) {
		super(parent);
	}

	/**
	 * Runs from the base constructor, before this class's constructor body. The fields set here
	 * keep their values only because none of them has an initializer.
	 */
	protected void makeChildComponents() {
		super.makeChildComponents();

		// make and fill tabbed pane
		energySectorTabbedPane = new JTabbedPane();
		makeThermalCapacityTabPanel();
		makeSpacesTabPanel();
		// Adding the tabs in the order facade, spaces, thermal capacity gives them indices 0, 1
		// and 2, which localeChanged relies on when it resets the titles.
		energySectorTabbedPane.addTab(res.getString(FACADE), facadesTabPanel);
		energySectorTabbedPane.addTab(res.getString(SPACES), spacesTabPanel);
		energySectorTabbedPane.addTab(res.getString(EFF_THERMAL_CAP), thermalCapacityTabPanel);
	}

	/**
	 * Unlike the EPW variant, this also wraps the facade view in facadesTabPanel, which becomes
	 * the first tab.
	 */
	protected void makeFacadesView() {
		facadesView = new OrientedFacadesInputView(parent);
		facadesView.setTableElementAPIs(FacadeAPI_EPU.class);
		facadesTabPanel = new DTabbedLayoutView(facadesView);
	}

	protected void makeSpacesTabPanel() {
		spacesView = new SpaceEPUInputView(parent);
		spacesTabPanel = new DTabbedLayoutView(spacesView);
	}

	private void makeThermalCapacityTabPanel() {
		thermalCapacityView = new ThermalCapacityInputView(parent);
		thermalCapacityTabPanel = new DTabbedLayoutView(thermalCapacityView);
	}

	protected void setLayoutManagerAndConstraints() {
		// set layout
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(energySectorFeedbackPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(energySectorTabbedPane, constraints);
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		thermalCapacityView.connectToAPI(api);
		spacesView.connectToAPI(api);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		thermalCapacityView.disconnectToAPI();
		spacesView.disconnectToAPI();
	}

	public void localeChanged(LocalChangeEvent e) {
		// The identity test must come before the super call, because super.localeChanged replaces
		// res.
		if (e.getResources() == res)
			return;
		super.localeChanged(e);

		res = e.getResources();

		energySectorTabbedPane.setTitleAt(0, res.getString(FACADE));
		energySectorTabbedPane.setTitleAt(1, res.getString(SPACES));
		energySectorTabbedPane.setTitleAt(2, res.getString(EFF_THERMAL_CAP));

		thermalCapacityView.localeChanged(e);
		spacesView.localeChanged(e);
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		thermalCapacityView.setStatusReporter(statusReporter);
		spacesView.setStatusReporter(statusReporter);
	}
}
