package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Results_GEN_UKV_View is the UKV representation of the results acquired by the
 * EPB_Settings model based on the UKV building standard. This build uses
 * quite a few different classes of views to compile a large JPanel that
 * displays the results of the evaluated model.
 *
 */
public class Results_GEN_UKV_View extends JPanelView {

    // Resource keys for the tab titles.
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String U_MAX = "tab.label.U_max";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";


	// Main content:
	private JTabbedPane tabbedPane;

	// Sub-views:
	private Results_K_LEVEL_UKV_View K_level_View;
	private ViewProvider U_Max_View;
	private Results_GEN_NONRESVENT_View ventilationView;
	private Results_FINES_UKV_View finesView;

	// Tab panels:
	private DTabbedLayoutView K_levelTabPanel;
	private DTabbedLayoutView U_maxTabPanel;
	private DTabbedLayoutView ventilationTabPanel;
	private DTabbedLayoutView finesTabPanel;

	/**
	 * The value of this private static field is the only
	 * instance of this class that will exist.
	 */
	private static Results_GEN_UKV_View instance;

	/**
	 * Private constructor route the singleton pattern.
	 */
	private Results_GEN_UKV_View(JFrame parent) {
		super(parent);

		// Components must exist first: the layout step adds tabbedPane, which is null until
		// makeChildComponents runs.
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	/**
	 * Creates the tabbed pane and adds the tab panels
	 * of the sub-views to it.
	 */
	private void makeChildComponents() {
		tabbedPane = new JTabbedPane();
		
		// Create tab panels:
		makeK_levelTabPanel();
		makeU_maxTabPanel();
		makeVentilationTabPanel();
		// All four tab panels are created before any tab is added. The order of the addTab calls
		// below fixes tab indexes 0 to 3, which localeChanged uses to retitle them, so reorder
		// both together.
		makeFinesTabPanel();
		
		// Add tabs:
		tabbedPane.addTab(res.getString(K_LEVEL), K_levelTabPanel);
		tabbedPane.addTab(res.getString(U_MAX), U_maxTabPanel);
		tabbedPane.addTab(res.getString(VENTILATION), ventilationTabPanel);
		tabbedPane.addTab(res.getString(FINES), finesTabPanel);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		// Tabbed panel:
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(tabbedPane, constraints);
	}

	/**
	 * Creates the tab panel with results for the
	 * calculated K-level.
	 */
	private void makeK_levelTabPanel() {
		// The K-level and fines views are shared singletons, so the parent passed here is used
		// only if this is the first request for them.
		K_level_View = Results_K_LEVEL_UKV_View.getInstance(parent);
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}

	/**
	 * Creates the tab panel with results for the
	 * calculated U-max.
	 */
	private void makeU_maxTabPanel() {
		// The U-max screen is looked up by bean name and must implement ViewProvider, or the cast
		// fails.
		U_Max_View = (ViewProvider) SpringApplicationContext.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}

	/**
	 * Creates the tab panel with results for the
	 * calculated ventilation.
	 */
	private void makeVentilationTabPanel() {
		ventilationView = new Results_GEN_NONRESVENT_View(parent);
		ventilationTabPanel = new DTabbedLayoutView(ventilationView);
	}
	
	/**
	 * Creates the tab panel with results for the
	 * calculated fines.
	 */
	private void makeFinesTabPanel() {
		finesView = Results_FINES_UKV_View.getInstance(parent);
		finesTabPanel = new DTabbedLayoutView(finesView);
	}

	/**
	 * Returns the one and only instance of this class,
	 * creating it first if necessary.
	 */
	public static Results_GEN_UKV_View getInstance(JFrame parent) {
		// Only the first call constructs the view; the parent of later calls is ignored.
		if (instance == null)
			instance = new Results_GEN_UKV_View(parent);
		return instance;
	}

	/**
	 * Establishes connections to the API for the subviews of
	 * this result view.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		K_level_View.connectToAPI(api);
		U_Max_View.connectToAPI(api);
		ventilationView.connectToAPI(api);
		// Each sub-view created in makeChildComponents is connected here and disconnected in
		// disconnectToAPI, so a new tab needs an entry in both.
		finesView.connectToAPI(api);
	}

	/**
	 * Disconnects from the API for the sub-views of this result view.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		K_level_View.disconnectToAPI();
		U_Max_View.disconnectToAPI();
		ventilationView.disconnectToAPI();
		finesView.disconnectToAPI();

	}

	/**
	 * Sets a reference to the status notification area in parent.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Only this panel receives the reporter; it is not passed on to the sub-views.
		super.setStatusReporter(statusReporter);
	}

	/**
	 * Rebuilds the tab titles for the new locale.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The same bundle object means the titles already match, so nothing is redone.
		if (e.getResources() == res)
			return;
        res = e.getResources();
		tabbedPane.setTitleAt(0, res.getString(K_LEVEL));
		tabbedPane.setTitleAt(1, res.getString(U_MAX));
		tabbedPane.setTitleAt(2, res.getString(VENTILATION));
		tabbedPane.setTitleAt(3, res.getString(FINES));
	}

}
