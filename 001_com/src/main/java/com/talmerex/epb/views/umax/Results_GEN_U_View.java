/*
 * Two-tab results panel. It holds the U-max screen from a Spring bean and the U-fines shared view.
 * The constructor builds both tabs and then lays out the tab pane to fill the panel. API connect
 * and disconnect are forwarded to both child views. A locale change retitles the tabs by fixed
 * index. One shared instance is handed out by getInstance.
 */
package com.talmerex.epb.views.umax;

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

public class Results_GEN_U_View extends JPanelView {
	
	private static final String U_MAX = "tab.label.U_max";
	private static final String FINES = "tab.label.fines";
	
	private JTabbedPane tabbedPane;
	private ViewProvider U_Max_View;
	private Results_FINES_U_View finesView;
	
	private DTabbedLayoutView U_maxTabPanel;
	private DTabbedLayoutView finesTabPanel;
	
	private Results_GEN_U_View(JFrame parent) {
		super(parent);
		// The components must be made first, because the layout step adds tabbedPane and would
		// otherwise add null.
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}
	
	private void makeChildComponents() {
		tabbedPane = new JTabbedPane();
		makeU_maxTabPanel();
		makeFinesTabPanel();
		// U-max goes in tab 0 and fines in tab 1. localeChanged relies on these fixed indices, so
		// reordering the tabs would put the wrong titles on them.
		tabbedPane.addTab(res.getString(U_MAX), U_maxTabPanel);
		tabbedPane.addTab(res.getString(FINES), finesTabPanel);
	}
	
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 1, 1);
		this.add(tabbedPane, constraints);
	}
	
	private void makeU_maxTabPanel() {
		U_Max_View = (ViewProvider) SpringApplicationContext
				.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}
	
	private void makeFinesTabPanel() {
		// This is the fines view's shared instance, so any other holder of it sees the same
		// component.
		finesView = Results_FINES_U_View.getInstance(parent);
		finesTabPanel = new DTabbedLayoutView(finesView);
	}
	
	private static Results_GEN_U_View instance = null;
	
	public static Results_GEN_U_View getInstance(JFrame parent) {
		// The instance is created lazily. On later calls the parent argument is ignored.
		if (instance == null) {
			instance = new Results_GEN_U_View(parent);
		}
		return instance;
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		U_Max_View.connectToAPI(api);
		finesView.connectToAPI(api);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		U_Max_View.disconnectToAPI();
		finesView.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The resources are compared by reference. If the event carries the same bundle already
		// stored, nothing is retitled.
		if (e.getResources() == res) {
			return;
		}
		// res is replaced before the lookups, so the titles below come from the new bundle.
		res = e.getResources();
		
		tabbedPane.setTitleAt(0, res.getString(U_MAX));
		tabbedPane.setTitleAt(1, res.getString(FINES));
	}
}
