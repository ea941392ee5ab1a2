/*
 * Results screen with two tabs, K level and U max, each wrapping a shared child result view in a
 * DTabbedLayoutView. Connecting to an API first runs the U-fine and K-level calculations on it,
 * then connects both child views; disconnecting mirrors this without recalculating. On a locale
 * change the two tab titles are reset by index, which relies on the tabs having been added K level
 * first and U max second.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class Results_GEN_CP_View extends JPanelView {

	protected static final String K_LEVEL = "tab.label.K_level";
	protected static final String U_MAX = "tab.label.U_max";
	
	protected JTabbedPane tabbedPane;
	protected JPanelView kLevelView;
	protected JPanelView uMaxView;
	protected DTabbedLayoutView kLevelTabs;
	protected DTabbedLayoutView uMaxTabs;
	
	protected Results_GEN_CP_View(final JFrame parent) {
		super(parent);
		// initTabs must run before initLayout, because initLayout adds tabbedPane, which is null
		// until then.
		initTabs();
		initLayout();
	}

	protected void initTabs() {
		tabbedPane = new JTabbedPane();
		initKLevelView();
		initUMaxView();
		// Tab order here fixes indices 0 and 1 that localeChanged uses when retitling.
		tabbedPane.addTab(resourceBundle.getString(K_LEVEL), kLevelTabs);
		tabbedPane.addTab(resourceBundle.getString(U_MAX), uMaxTabs);
	}
	
	private void initLayout() {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(tabbedPane, constraints);
	}

	protected void initKLevelView() {
		kLevelView = Results_K_LEVEL_CP_View.getInstance(parent);
		kLevelTabs = new DTabbedLayoutView(kLevelView);
	}

	protected void initUMaxView() {
		uMaxView = Results_U_MAX_CP_View.getInstance(parent);
		uMaxTabs = new DTabbedLayoutView(uMaxView);
	}

	public static Results_GEN_CP_View getInstance(final JFrame parent) {
		if (instance == null) {
			instance = new Results_GEN_CP_View(parent);
		}

		return instance;
	}

	/**
	 * The API is cast to KCommonPartVolumeAPI, so any other API type makes this throw
	 * ClassCastException before the child views are connected.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// calculate results
		((KCommonPartVolumeAPI)api).calculate_UFine();
		((KCommonPartVolumeAPI)api).calculate_KLevel();
		
		// connect child views to the API
		kLevelView.connectToAPI(api);
		uMaxView.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		kLevelView.disconnectToAPI();
		uMaxView.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter parent) {
		super.setStatusReporter(parent);
	}

	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// The same bundle object means the titles are already current, so nothing is redone.
		if(event.getResourceBundle() == resourceBundle) {
			return;
		}
		resourceBundle = event.getResourceBundle();
		tabbedPane.setTitleAt(0, resourceBundle.getString(K_LEVEL));
		tabbedPane.setTitleAt(1, resourceBundle.getString(U_MAX));
	}

	private static Results_GEN_CP_View instance = null;
}
