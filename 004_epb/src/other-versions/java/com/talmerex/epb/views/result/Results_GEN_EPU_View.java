package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * The Class Results_GEN_EPU_View.
 */
public class Results_GEN_EPU_View extends JPanelView {
	
	/** The E level. */
	private static final String E_LEVEL = "tab.label.E_level";
	
	/** The K level. */
	private static final String K_LEVEL = "tab.label.K_level";
	
	/** The u max. */
	private static final String U_MAX = "tab.label.U_max";

	/** The summerconditions. */
	private static final String SUMMERCONDITIONS = "tab.label.summerconditions";
	
	/** The ventilation. */
	private static final String VENTILATION = "tab.label.ventilation";
	
	/** The fines. */
	private static final String FINES = "tab.label.fines";

	/** The tabs. */
	private JTabbedPane tabs;

	/** The ep view. */
	private Results_EP_EPU_View epView;

	/** The k level view. */
	private Results_K_Level_View kLevelView;

	/** The u max view. */
	private Results_U_MAX_EPU_View uMaxView;

	/** The non res vent view. */
	private Results_GEN_NONRESVENT_EPU_View nonResVentView;
	
	/** The fines view. */
	private Results_FINES_EPU_View finesView;

	/** The ep tab layout. */
	private DTabbedLayoutView epTabLayout;

	/** The k level tab layout. */
	private DTabbedLayoutView kLevelTabLayout;

	/** The u max tab layout. */
	private DTabbedLayoutView uMaxTabLayout;

	/** The ventilation tab layout. */
	private DTabbedLayoutView ventilationTabLayout;
	
	/** The fines tab layout. */
	private DTabbedLayoutView finesTabLayout;

	/** The instance. */
	private static Results_GEN_EPU_View instance;

	/**
	 * Instantiates a new results_ gen_ ep u_ view.
	 * 
	 * @param parent
	 *            the parent
	 */
	private Results_GEN_EPU_View(JFrame parent) {
		// initTabs must run before layoutComponents, because layoutComponents adds the tabs pane
		// that initTabs creates.
		super(parent);
		initTabs();
		layoutComponents();
	}

	/**
	 * Inits the tabs.
	 */
	private void initTabs() {
		tabs = new JTabbedPane();

		// Each init method sets the layout field that the matching addTab call reads below, so all
		// of them must run before any tab is added.
		initEpTab();
		initKLevelTab();
		initUMaxTab();
		initVentilationTab();
		initFinesTab();

		// The order of these calls fixes tab indices 0 to 4, which localeChanged uses with
		// setTitleAt. Changing the order here without changing it there puts the wrong title on a
		// tab.
		tabs.addTab(resourceBundle.getString(E_LEVEL), epTabLayout);
		tabs.addTab(resourceBundle.getString(K_LEVEL), kLevelTabLayout);
		tabs.addTab(resourceBundle.getString(U_MAX), uMaxTabLayout);
		tabs.addTab(resourceBundle.getString(VENTILATION), ventilationTabLayout);
		tabs.addTab(resourceBundle.getString(FINES), finesTabLayout);
	}

	/**
	 * Layout components.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());

		GridBagConstraints cons = ConstraintsFactory
				.createNewConstraints(0, 1, 1);
		add(tabs, cons);
	}

	/**
	 * Inits the ep tab.
	 */
	private void initEpTab() {
		// Child views come from their own getInstance, so this tab holds the same object that any
		// other caller of that getInstance receives.
		epView = Results_EP_EPU_View.getInstance(parent);
		epTabLayout = new DTabbedLayoutView(epView);
	}

	/**
	 * Inits the k level tab.
	 */
	private void initKLevelTab() {
		kLevelView = Results_K_Level_EPU_View.getInstance(parent);
		kLevelTabLayout = new DTabbedLayoutView(kLevelView);
	}

	/**
	 * Inits the u max tab.
	 */
	private void initUMaxTab() {
		uMaxView = Results_U_MAX_EPU_View.getInstance(parent);
		uMaxTabLayout = new DTabbedLayoutView(uMaxView);
	}

	/**
	 * Inits the ventilation tab.
	 */
	private void initVentilationTab() {
		nonResVentView = Results_GEN_NONRESVENT_EPU_View.getInstance(parent);
		ventilationTabLayout = new DTabbedLayoutView(nonResVentView);
	}
	
	/**
	 * Inits the fines tab.
	 */
	private void initFinesTab() {
		finesView = Results_FINES_EPU_View.getInstance(parent);
		finesTabLayout = new DTabbedLayoutView(finesView);
	}
	
	/**
	 * Gets the single instance of Results_GEN_EPU_View.
	 * 
	 * @param parent
	 *            the parent
	 * @return single instance of Results_GEN_EPU_View
	 */
	public static Results_GEN_EPU_View getInstance(JFrame parent) {
		// parent is used only on the first call. Later calls return the existing view and ignore
		// the argument.
		if (instance == null)
			instance = new Results_GEN_EPU_View(parent);
		return instance;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	public void connectToAPI(ApplicationAPI api) {
		// Each child view is connected one by one. A child not listed here never gets the API from
		// this class.
		super.connectToAPI(api);
		epView.connectToAPI(api);
		uMaxView.connectToAPI(api);
		kLevelView.connectToAPI(api);
		nonResVentView.connectToAPI(api);
		finesView.connectToAPI(api);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#disconnectToAPI()
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		epView.disconnectToAPI();
		uMaxView.disconnectToAPI();
		kLevelView.disconnectToAPI();
		nonResVentView.disconnectToAPI();
		finesView.disconnectToAPI();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	public void setStatusReporter(StatusReporter s) {
		// Only the ventilation view is passed the reporter here.
		super.setStatusReporter(s);
		nonResVentView.setStatusReporter(s);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#localeChanged(com.talmerex.epb.framework.locale.LocaleChangeEvent)
	 */
	public void localeChanged(LocaleChangeEvent event) {
		// If the event carries the same bundle object, the titles are already current and nothing
		// is done.
		if (event.getResourceBundle() == resourceBundle) {
			return;
		}

		resourceBundle = event.getResourceBundle();
		// These indices follow the addTab order in initTabs: 3 is ventilation and 4 is fines.
		tabs.setTitleAt(0, resourceBundle.getString(E_LEVEL));
		tabs.setTitleAt(1, resourceBundle.getString(K_LEVEL));
		tabs.setTitleAt(2, resourceBundle.getString(U_MAX));
		tabs.setTitleAt(3, resourceBundle.getString(VENTILATION));
		tabs.setTitleAt(4, resourceBundle.getString(FINES));
		
		//-----------------
		// delegate the locale change to the ventilation view
		//-----------------
		nonResVentView.localeChanged(event);
	}
}
