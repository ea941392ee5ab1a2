/*
 * Assembles the EPW results panel: seven tabs in a fixed order, each wrapping a result view in a
 * DTabbedLayoutView, handed out as one shared instance. Most children are shared getInstance
 * objects or Spring beans, so the same view objects can appear elsewhere. The ventilation view is
 * the only child created with new here. The E-level wrapper is only built in connectToAPI from the
 * connected bean, so updateTabs inserts the tabs at the end of that method.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_EPW_View extends JPanelView {
	private static final String E_LEVEL = "tab.label.E_level";
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String U_MAX = "tab.label.U_max";
	private static final String SUMMERCONDITIONS = "tab.label.summerconditions";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";
	private static final String EPCERTIFICATE = "tab.label.epcertificate.epw";
	
	private JTabbedPane tabbedPane;
	
	// TABS
	private Results_K_Level_View K_level_View;
	private ViewProvider U_Max_View;
	private ViewProvider epwView;
	// SUMMERCOND TAB
	private Results_GEN_EPW_SC_View results_SUMMERCONDITIONS_View;
	private Results_FINES_EPW_View finesView;
	private Results_GEN_NONRESVENT_View ventilationsView;
	private Results_EP_ECertificate_View results_EP_ECertificate_View;
	
	
	// WRAPPERS
	private DTabbedLayoutView E_levelTabPanel;
	private DTabbedLayoutView K_levelTabPanel;
	private DTabbedLayoutView U_maxTabPanel;
	// SUMMERCONDITIONS TABPANEL
	private DTabbedLayoutView summerConditionsTabPanel;
	private DTabbedLayoutView ventilationTabPanel;
	private DTabbedLayoutView finesTabPanel;;
	private DTabbedLayoutView ECertificateTabPanel;
	
	
	
	
	
	/**
	 * Set once by getInstance and never cleared here.
	 */
	private static Results_GEN_EPW_View instance;
	
	private Results_GEN_EPW_View(final JFrame parent) {
		super (parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}
	
	private void makeChildComponents() {
		tabbedPane = new JTabbedPane();
		makeE_levelTabPanel();
		makeK_levelTabPanel();
		makeU_maxTabPanel();
		makeSummerconditionsTabPanel();
		makeVentilationTabPanel();
		makeFinesTabPanel();
		makeECertificateTabPanel();
	}
	
	private void setLayoutManagerAndConstraints() {
		final GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(tabbedPane, constraints);
	}
	
	private void makeE_levelTabPanel() {
		epwView = (ViewProvider) SpringApplicationContext.getBean("epwResultScreen");
	}
	
	private void makeK_levelTabPanel() {
		// A shared instance, so parent only takes effect if this is the first request for it.
		K_level_View = Results_K_Level_EPW_View.getInstance(parent);
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}
	
	private void makeU_maxTabPanel() {
		U_Max_View = (ViewProvider) SpringApplicationContext.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}
	
	private void makeSummerconditionsTabPanel() {
		// Uses the singleton summer-conditions view, so its table and feedback are the same
		// objects wherever else that view is shown.
		results_SUMMERCONDITIONS_View = Results_GEN_EPW_SC_View.getInstance(parent);
		summerConditionsTabPanel = new DTabbedLayoutView(results_SUMMERCONDITIONS_View);
	}
	
	private void makeVentilationTabPanel() {
		ventilationsView = new Results_GEN_NONRESVENT_View(parent);
		ventilationTabPanel = new DTabbedLayoutView(ventilationsView);
	}
	
	private void makeFinesTabPanel() {
		finesView = Results_FINES_EPW_View.getInstance(parent);
		finesTabPanel = new DTabbedLayoutView(finesView);
	}
	
	private void makeECertificateTabPanel() {
		results_EP_ECertificate_View = Results_EPW_ECertificate_View.getInstance(parent);
		ECertificateTabPanel = new DTabbedLayoutView(results_EP_ECertificate_View);
	}

	/**
	 * Later calls ignore parent and return the instance made on the first call.
	 */
	public static Results_GEN_EPW_View getInstance(final JFrame parent) {
		if(instance == null) {
			instance = new Results_GEN_EPW_View(parent);
		}
		return instance;
	}
	
	@Override
	public void connectToAPI(final ApplicationAPI api) {
		super.connectToAPI(api);
		epwView.connectToAPI(api);
		// The wrapper is built only after the bean is connected. Every other child is then
		// connected to the same API before updateTabs inserts the tabs.
		E_levelTabPanel = new DTabbedLayoutView(epwView.getJComponent());
		
		results_EP_ECertificate_View.connectToAPI(api);
		U_Max_View.connectToAPI(api);
		K_level_View.connectToAPI(api);
		results_SUMMERCONDITIONS_View.connectToAPI(api);
		ventilationsView.connectToAPI(api);
		finesView.connectToAPI(api);
		updateTabs();
	}
	
	private void updateTabs() {
		// Removing everything first keeps a repeated connectToAPI from adding a second set of
		// tabs. Summer conditions take index 3, and fines come at 5 before the certificate at 6.
		tabbedPane.removeAll();
		tabbedPane.insertTab(res.getString(E_LEVEL), null, E_levelTabPanel, null, 0);
		tabbedPane.insertTab(res.getString(K_LEVEL), null, K_levelTabPanel, null, 1);
		tabbedPane.insertTab(res.getString(U_MAX), null, U_maxTabPanel, null, 2);
		tabbedPane.insertTab(res.getString(SUMMERCONDITIONS), null, summerConditionsTabPanel, null, 3);
		tabbedPane.insertTab(res.getString(VENTILATION), null, ventilationTabPanel, null, 4);
		tabbedPane.insertTab(res.getString(FINES), null, finesTabPanel, null, 5);
		tabbedPane.insertTab(res.getString(EPCERTIFICATE), null, ECertificateTabPanel, null, 6);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		ventilationsView.disconnectToAPI();
		epwView.disconnectToAPI();
		U_Max_View.disconnectToAPI();
		K_level_View.disconnectToAPI();
		results_SUMMERCONDITIONS_View.disconnectToAPI();
		finesView.disconnectToAPI();
		results_EP_ECertificate_View.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(final StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// Only the E-level bean and the certificate view receive the reporter here.
		epwView.setStatusReporter(statusReporter);
		results_EP_ECertificate_View.setStatusReporter(statusReporter);
	}
	
	@Override
	public void localeChanged(final LocalChangeEvent e) {
		// Ignores events that carry the bundle already in use. The titles are set by position,
		// matching the indices used in updateTabs.
		if (e.getResources() == res) return;
		res = e.getResources();
		tabbedPane.setTitleAt(0, res.getString(E_LEVEL));
		tabbedPane.setTitleAt(1, res.getString(K_LEVEL));
		tabbedPane.setTitleAt(2, res.getString(U_MAX));
		tabbedPane.setTitleAt(3, res.getString(SUMMERCONDITIONS));
		tabbedPane.setTitleAt(4, res.getString(VENTILATION));
		// The ventilation view is the only child that receives the event.
		ventilationsView.localeChanged(e);
	}
}
