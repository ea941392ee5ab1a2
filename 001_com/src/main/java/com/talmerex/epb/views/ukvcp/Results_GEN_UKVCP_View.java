/*
 * Builds the results panel for this variant on top of the CP results view. It replaces the K-level
 * tab with this package's K-level view, takes the U-max tab from a Spring bean named
 * "uMaxResultScreen", and appends a ventilation tab that shows a non-residential ventilation view.
 * API connection, disconnection and the status reporter go to the superclass first and then to the
 * ventilation view. One shared instance is handed out by getInstance.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;
import com.talmerex.epb.views.ukcp.Results_GEN_CP_View;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class Results_GEN_UKVCP_View extends Results_GEN_CP_View {
	protected static final String VENTILATION = "tab.label.ventilation";
	protected JPanelView ventilationView;

	protected DTabbedLayoutView ventilationTabPanel;

	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
		// The ventilation panel has to exist before addTab runs, because addTab inserts
		// ventilationTabPanel. The tab goes after every tab the superclass has added.
		makeVentilationTabPannel();
		tabbedPane.addTab(res.getString( VENTILATION), ventilationTabPanel);
	}
	
	@Override
	protected void makeK_levelTabPanel() {
		// The K-level view is that class's shared instance, so parent only matters if this is the
		// first request for it.
		K_level_View = Results_K_LEVEL_UKVCP_View.getInstance(parent);
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}
	
	@Override
	protected void makeU_maxTabPanel() {
		// The bean is cast to ViewProvider, and only its JComponent is placed in the tab panel.
		U_Max_View = (ViewProvider) SpringApplicationContext.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}

	protected void makeVentilationTabPannel() {
		ventilationView = new Results_GEN_NONRESVENT_View(parent);
		ventilationTabPanel = new DTabbedLayoutView(ventilationView);
	}

	private Results_GEN_UKVCP_View(JFrame parent) {
		super(parent);
	}

	private static Results_GEN_UKVCP_View instance = null;

	/***
	 * Returns the shared instance, creating it on first use.
	 */
	public static Results_GEN_CP_View getInstance(JFrame parent) {
		// The instance is built lazily on the first call. On later calls the parent argument is
		// ignored and the same view comes back.
		if (instance == null) {
			instance = new Results_GEN_UKVCP_View(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// This relies on ventilationView having been assigned in makeVentilationTabPannel while
		// the child components were built.
		this.ventilationView.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		ventilationView.disconnectToAPI();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		ventilationView.setStatusReporter(statusReporter);
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		super.localeChanged(e);
		// The ventilation tab is looked up by component. That tab is appended after every tab
		// added by super.makeChildComponents(), so adding a tab there shifts it.
		tabbedPane.setTitleAt(tabbedPane.indexOfComponent(ventilationTabPanel), res.getString(VENTILATION));
	}

}
