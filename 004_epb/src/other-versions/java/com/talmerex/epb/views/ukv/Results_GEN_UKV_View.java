/*
 * Gathers four result views, for K level, U max, ventilation and fines, as tabs of one JTabbedPane
 * laid out at grid row 1. Each view is a shared singleton wrapped in a DTabbedLayoutView.
 * Connecting first asks the API, cast to UKVVolumeAPI, to calculate the total fine, and then
 * connects every child view, so the fines adaptors attach after that calculation. Disconnecting
 * releases the children without recalculating. Tab titles come from resource keys and are reset by
 * index on a locale change.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_UKV_View extends JPanelView {

	// resource
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String U_MAX = "tab.label.U_max";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";

	// panels
	private JTabbedPane tabbedPane;

	// views
	private Results_K_LEVEL_UKV_View kLevelView;
	private Results_U_MAX_UKV_View uMaxView;
	private Results_GEN_NONRESVENT_UKV_View nonResVentView;
	private Results_FINES_UKV_View finesView;

	// tabs
	private DTabbedLayoutView kLevelTab;
	private DTabbedLayoutView uMaxTab;
	private DTabbedLayoutView ventilationTab;
	private DTabbedLayoutView finesTab;

	/**
	 * initTabs must come first, because layoutComponents adds the tabbedPane that initTabs
	 * creates.
	 */
	private Results_GEN_UKV_View(JFrame parent) {
		super(parent);
		initTabs();
		layoutComponents();
	}

	/**
	 * The order of the addTab calls fixes tab indexes 0 to 3, which localeChanged relies on in
	 * setTitleAt; reordering the tabs needs the same change there.
	 */
	private void initTabs() {

		// initialization of tabbedPane
		tabbedPane = new JTabbedPane();
		// The four init methods fill the tab fields that the addTab calls below read, so they have
		// to run first.
		initKLevelTab();
		initUMaxTab();
		initVentilationTab();
		initFinesTab();

		// add tabs to the pane
		tabbedPane.addTab(resourceBundle.getString(K_LEVEL), kLevelTab);
		tabbedPane.addTab(resourceBundle.getString(U_MAX), uMaxTab);
		tabbedPane.addTab(resourceBundle.getString(VENTILATION), ventilationTab);
		tabbedPane.addTab(resourceBundle.getString(FINES), finesTab);
	}

	private void layoutComponents() {
		this.setLayout(new GridBagLayout());

		GridBagConstraints c11 = ConstraintsFactory.createNewConstraints(0, 1,
				1);
		this.add(tabbedPane, c11);
	}

	/**
	 * Each init method fetches the shared result view and wraps it in its own DTabbedLayoutView
	 * tab container.
	 */
	private void initKLevelTab() {
		kLevelView = Results_K_LEVEL_UKV_View.getInstance(parent);

		kLevelTab = new DTabbedLayoutView(kLevelView);
	}

	private void initUMaxTab() {
		uMaxView = Results_U_MAX_UKV_View.getInstance(parent);

		uMaxTab = new DTabbedLayoutView(uMaxView);
	}

	private void initVentilationTab() {
		nonResVentView = Results_GEN_NONRESVENT_UKV_View.getInstance(parent);

		ventilationTab = new DTabbedLayoutView(nonResVentView);
	}

	private void initFinesTab() {
		finesView = Results_FINES_UKV_View.getInstance(parent);

		finesTab = new DTabbedLayoutView(finesView);
	}

	// method for singleton pattern
	private static Results_GEN_UKV_View instance;

	public static Results_GEN_UKV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_GEN_UKV_View(parent);
		}
		return instance;
	}

	/**
	 * The cast throws ClassCastException for any ApplicationAPI that is not a UKVVolumeAPI.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
	
		//invoke calculation of fines...
		((UKVVolumeAPI) api).calculate_Bt_tot();
	
		// The children are connected only after calculate_Bt_tot, so the fines view registers its
		// observers once the total has been calculated.
		kLevelView.connectToAPI(api);
		uMaxView.connectToAPI(api);
		nonResVentView.connectToAPI(api);
		finesView.connectToAPI(api);
	}

	/**
	 * No recalculation happens here; each child drops its own observers.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		kLevelView.disconnectToAPI();
		uMaxView.disconnectToAPI();
		nonResVentView.disconnectToAPI();
		finesView.disconnectToAPI();
	}

	/**
	 * Only the superclass receives the reporter; the four child views are not given it here.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

	}

	public void localeChanged(LocaleChangeEvent e) {
		// nothing to do if the bundle is already in use
		if (e.getResourceBundle() == resourceBundle)
			return;
		// update resourceBundle
		resourceBundle = e.getResourceBundle();
		// Indexes 0 to 3 follow the addTab order in initTabs.
		tabbedPane.setTitleAt(0, resourceBundle.getString(K_LEVEL));
		tabbedPane.setTitleAt(1, resourceBundle.getString(U_MAX));
		tabbedPane.setTitleAt(2, resourceBundle.getString(VENTILATION));
		tabbedPane.setTitleAt(3, resourceBundle.getString(FINES));

	}

}
