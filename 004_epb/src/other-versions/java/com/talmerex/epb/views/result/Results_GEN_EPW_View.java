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
 * The Class Results_GEN_EPW_View.
 */
public class Results_GEN_EPW_View extends JPanelView {
	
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
	private Results_EP_EPW_View epView;

	/** The k level view. */
	private Results_K_Level_View kLevelView;

	/** The u max view. */
	private Results_U_MAX_EPW_View uMaxView;

	/** The summer conditions view. */
	private Results_GEN_EPW_SC_View summerConditionsView;

	/** The fines view. */
	private Results_FINES_EPW_View finesView;

	/** The non res vent view. */
	private Results_GEN_NONRESVENT_EPW_View nonResVentView;	
	
	/** The ep tab layout. */
	private DTabbedLayoutView epTabLayout;

	/** The k level tab layout. */
	private DTabbedLayoutView kLevelTabLayout;

	/** The u max tab layout. */
	private DTabbedLayoutView uMaxTabLayout;

	/** The summer conditions tab layout. */
	private DTabbedLayoutView summerConditionsTabLayout;

	/** The ventilation tab layout. */
	private DTabbedLayoutView ventilationTabLayout;

	/** The fines tab layout. */
	private DTabbedLayoutView finesTabLayout;
	
	/** The instance. */
	private static Results_GEN_EPW_View instance;

	/**
	 * Instantiates a new results_ gen_ ep w_ view.
	 * 
	 * @param parent
	 *            the parent
	 */
	private Results_GEN_EPW_View(JFrame parent) {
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
		initSummerConditionsTab();
		initVentilationTab();
		initFinesTab();

		// The order of these calls fixes tab indices 0 to 5 for localeChanged. Summer conditions
		// sits at 3, so ventilation is 4 and fines is 5 here.
		tabs.addTab(resourceBundle.getString(E_LEVEL), epTabLayout);
		tabs.addTab(resourceBundle.getString(K_LEVEL), kLevelTabLayout);
		tabs.addTab(resourceBundle.getString(U_MAX), uMaxTabLayout);
		tabs
				.addTab(resourceBundle.getString(SUMMERCONDITIONS),
						summerConditionsTabLayout);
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
		epView = Results_EP_EPW_View.getInstance(parent);
		epTabLayout = new DTabbedLayoutView(epView);
	}

	/**
	 * Inits the k level tab.
	 */
	private void initKLevelTab() {
		kLevelView = Results_K_Level_EPW_View.getInstance(parent);
		kLevelTabLayout = new DTabbedLayoutView(kLevelView);
	}

	/**
	 * Inits the u max tab.
	 */
	private void initUMaxTab() {
		uMaxView = Results_U_MAX_EPW_View.getInstance(parent);
		uMaxTabLayout = new DTabbedLayoutView(uMaxView);
	}

	/**
	 * Inits the summer conditions tab.
	 */
	private void initSummerConditionsTab() {
		// This is the same singleton that Results_GEN_EPW_SC_View.getInstance hands to every
		// caller.
		summerConditionsView = Results_GEN_EPW_SC_View.getInstance(parent);
		summerConditionsTabLayout = new DTabbedLayoutView(summerConditionsView);
	}

	/**
	 * Inits the ventilation tab.
	 */
	private void initVentilationTab() {
		nonResVentView = Results_GEN_NONRESVENT_EPW_View.getInstance(parent);
		ventilationTabLayout = new DTabbedLayoutView(nonResVentView);
	}
	
	/**
	 * Inits the fines tab.
	 */
	private void initFinesTab() {
		finesView = Results_FINES_EPW_View.getInstance(parent);
		finesTabLayout = new DTabbedLayoutView(finesView);
	}
	
	/**
	 * Gets the single instance of Results_GEN_EPW_View.
	 * 
	 * @param parent
	 *            the parent
	 * @return single instance of Results_GEN_EPW_View
	 */
	public static Results_GEN_EPW_View getInstance(JFrame parent) {
		// parent is used only on the first call. Later calls return the existing view and ignore
		// the argument.
		if (instance == null)
			instance = new Results_GEN_EPW_View(parent);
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
		summerConditionsView.connectToAPI(api);
		finesView.connectToAPI(api);
		nonResVentView.connectToAPI(api);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#disconnectToAPI()
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Every child connected in connectToAPI is disconnected here as well.
		nonResVentView.disconnectToAPI();
		epView.disconnectToAPI();
		uMaxView.disconnectToAPI();
		kLevelView.disconnectToAPI();
		summerConditionsView.disconnectToAPI();
		finesView.disconnectToAPI();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	public void setStatusReporter(StatusReporter s) {
		super.setStatusReporter(s);
		// Only the energy performance view is passed the reporter here.
		epView.setStatusReporter(s);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#localeChanged(com.talmerex.epb.framework.locale.LocaleChangeEvent)
	 */
	public void localeChanged(LocaleChangeEvent event) {
		if (event.getResourceBundle() == resourceBundle) {
			return;
		}

		resourceBundle = event.getResourceBundle();
		// These indices follow the addTab order in initTabs, where summer conditions takes index
		// 3.
		tabs.setTitleAt(0, resourceBundle.getString(E_LEVEL));
		tabs.setTitleAt(1, resourceBundle.getString(K_LEVEL));
		tabs.setTitleAt(2, resourceBundle.getString(U_MAX));
		tabs.setTitleAt(3, resourceBundle.getString(SUMMERCONDITIONS));
		tabs.setTitleAt(4, resourceBundle.getString(VENTILATION));
		tabs.setTitleAt(5, resourceBundle.getString(FINES));
		
		// Only these two child views are forwarded the event by this class.
		epView.localeChanged(event);
		nonResVentView.localeChanged(event);

	}

}
