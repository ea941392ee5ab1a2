/*
 * Assembles a tabbed results panel for an EPU volume from separate result views, and keeps their
 * API connection, status reporter and locale in step. The constructor creates the child views and
 * adds the single tab pane. Some children are named Spring beans, and the rest are built directly
 * or through getInstance. The E-level and green-energy wrappers are only built in connectToAPI,
 * after their beans are connected, so updateTabs must not run before that call. Which tabs appear
 * depends on showGreenEnergyResults, and localeChanged retitles the tabs by position, so it has to
 * follow the same branch as updateTabs.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;

import javax.swing.JTabbedPane;

public class Results_GEN_EPU_View extends JPanelView {

	private static final String E_LEVEL = "tab.label.E_level";
	private static final String K_LEVEL = "tab.label.K_level";
	private static final String U_MAX = "tab.label.U_max";
	private static final String SUMMERCONDITIONS = "tab.label.summerconditions";
	private static final String VENTILATION = "tab.label.ventilation";
	private static final String FINES = "tab.label.fines";
	private static final String EPCERTIFICATE = "tab.label.epcertificate.epu";
	
	private static final String GREEN_ENERGY = "tab.label.greenenergy";
	
	/**
	 * updateTabs fills this pane and localeChanged retitles its tabs by index.
	 */
	private JTabbedPane tabbedPane;
	
	// TABS
	private Results_K_Level_View K_level_View;
	private ViewProvider U_Max_View;
	private ViewProvider epuView;
	// GREEN ENERGY TAB
	private ViewProvider greenEnergyView;
	private Results_GEN_NONRESVENT_View ventilationView;
	private Results_FINES_EPU_View finesView;
	private Results_EP_ECertificate_View results_EP_ECertificate_View;
	
	
	// WRAPPERS
	private DTabbedLayoutView E_levelTabPanel;
	private DTabbedLayoutView K_levelTabPanel;
	private DTabbedLayoutView U_maxTabPanel;
	// GREEN ENERGY TABPANEL
	private DTabbedLayoutView greenEnergyTabPanel;
	private DTabbedLayoutView ventilationTabPanel;
	private DTabbedLayoutView finesTabPanel;;
	private DTabbedLayoutView ECertificateTabPanel;
	
	public Results_GEN_EPU_View() {
		super (null);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	private void makeChildComponents() {
		tabbedPane = new JTabbedPane();
		makeE_levelTabPanel();
		makeK_levelTabPanel();
		makeU_maxTabPanel();
		makeGreenEnergyTabPanel();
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
		// Only fetches the bean here; its wrapper panel is made in connectToAPI once the bean is
		// connected.
		epuView = (ViewProvider) SpringApplicationContext.getBean("epuResultScreen");
	}
	
	private void makeK_levelTabPanel() {
		K_level_View = new Results_K_Level_EPU_View();
		K_levelTabPanel = new DTabbedLayoutView(K_level_View);
	}
	
	private void makeU_maxTabPanel() {
		U_Max_View = (ViewProvider) SpringApplicationContext.getBean("uMaxResultScreen");
		U_maxTabPanel = new DTabbedLayoutView(U_Max_View.getJComponent());
	}
	
	private void makeGreenEnergyTabPanel() {
		// As with the E-level bean, the wrapper for this view is created later, in connectToAPI.
		greenEnergyView = (ViewProvider) SpringApplicationContext.getBean("epuGreenEnergyResultScreen");
	}
	
	private void makeVentilationTabPanel() {
		ventilationView = new Results_GEN_NONRESVENT_View(null);
		ventilationTabPanel = new DTabbedLayoutView(ventilationView);
	}
	
	private void makeFinesTabPanel() {
		// Takes the shared instance from getInstance, so this tab holds the same view object as
		// any other caller of that method.
		finesView = Results_FINES_EPU_View.getInstance(parent);
		finesTabPanel = new DTabbedLayoutView(finesView);
	}
	
	private void makeECertificateTabPanel() {
		results_EP_ECertificate_View = new Results_EPU_ECertificate_View();
		ECertificateTabPanel = new DTabbedLayoutView(results_EP_ECertificate_View);
	}

	@Override
	public void connectToAPI(final ApplicationAPI api) {
		// Every child is connected to the same API. The E-level and green-energy wrappers are
		// created here from the connected beans' components, and updateTabs then rebuilds the tab
		// list against the current data.
		super.connectToAPI(api);
		epuView.connectToAPI(api);
		E_levelTabPanel = new DTabbedLayoutView(epuView.getJComponent());
		U_Max_View.connectToAPI(api);
		greenEnergyView.connectToAPI(api);
		greenEnergyTabPanel = new DTabbedLayoutView(greenEnergyView.getJComponent());
		K_level_View.connectToAPI(api);
		
		ventilationView.connectToAPI(api);
		
		results_EP_ECertificate_View.connectToAPI(api);
		finesView.connectToAPI(api);
		updateTabs();
	}
	
	private void updateTabs() {
		// Clears all tabs first, so a repeated connectToAPI does not stack duplicates. When green
		// energy is shown it takes index 4 and pushes the certificate and fines tabs to 5 and 6,
		// giving seven tabs. Otherwise those two sit at 4 and 5, giving six tabs.
		tabbedPane.removeAll();
		tabbedPane.insertTab(res.getString(E_LEVEL), null, E_levelTabPanel, null, 0);
		tabbedPane.insertTab(res.getString(K_LEVEL), null, K_levelTabPanel, null, 1);
		tabbedPane.insertTab(res.getString(U_MAX), null, U_maxTabPanel, null, 2);
		tabbedPane.insertTab(res.getString(VENTILATION), null, ventilationTabPanel, null, 3);
		if (showGreenEnergyResults())
		{
			tabbedPane.insertTab(res.getString(GREEN_ENERGY), null, greenEnergyTabPanel, null, 4);
			tabbedPane.insertTab(res.getString(EPCERTIFICATE), null, ECertificateTabPanel, null, 5);
			tabbedPane.insertTab(res.getString(FINES), null, finesTabPanel, null, 6);
		}
		else
		{
			tabbedPane.insertTab(res.getString(EPCERTIFICATE), null, ECertificateTabPanel, null, 4);
			tabbedPane.insertTab(res.getString(FINES), null, finesTabPanel, null, 5);
		}		
	}
	
	/**
	 * Returns true only if all of these hold: the API data is an EPUVolumeADTManager, its volume
	 * is non-null, the volume is neither school-private nor office-private, and the parent
	 * project's request date is null or not before ValidationDates.eisen2013Date. For example, a
	 * non-private volume with a null date shows the tab, while an office-private volume hides it
	 * whatever the date. The parent project is dereferenced without a check.
	 */
	private boolean showGreenEnergyResults() 
	{
		if(api.getData() instanceof EPUVolumeADTManager)
		{
			final EPUVolume epuVolume = ((EPUVolumeADTManager)api.getData()).getADT();
			if(epuVolume != null)
			{
				final Date requestDate = epuVolume.getParentProject().getRequestDate();
				if (!epuVolume.isSchoolPrivatePurpose() && !epuVolume.isOfficePrivatePurpose() && (requestDate == null || !requestDate.before(ValidationDates.eisen2013Date)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		epuView.disconnectToAPI();
		U_Max_View.disconnectToAPI();
		greenEnergyView.disconnectToAPI();
		K_level_View.disconnectToAPI();
		ventilationView.disconnectToAPI();
		finesView.disconnectToAPI();
		results_EP_ECertificate_View.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(final StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// Only the E-level, ventilation and certificate views receive the reporter here.
		epuView.setStatusReporter(statusReporter);
		ventilationView.setStatusReporter(statusReporter);
		results_EP_ECertificate_View.setStatusReporter(statusReporter);
	}
	
	@Override
	public void localeChanged(final LocalChangeEvent e) {
		// Compares resource bundles by identity and skips the work when the event carries the
		// bundle already in use.
		if (e.getResources() == res) return;
		res = e.getResources();
		tabbedPane.setTitleAt(0, res.getString(E_LEVEL));
		tabbedPane.setTitleAt(1, res.getString(K_LEVEL));
		tabbedPane.setTitleAt(2, res.getString(U_MAX));
		tabbedPane.setTitleAt(3, res.getString(VENTILATION));
		// Re-evaluates the green-energy condition to choose the same index layout that updateTabs
		// produced.
		if (showGreenEnergyResults())
		{			
			tabbedPane.setTitleAt(4, res.getString(GREEN_ENERGY));
			tabbedPane.setTitleAt(5, res.getString(EPCERTIFICATE));
			tabbedPane.setTitleAt(6, res.getString(FINES));
		}
		else
		{
			tabbedPane.setTitleAt(4, res.getString(EPCERTIFICATE));
			tabbedPane.setTitleAt(5, res.getString(FINES));
		}
		// The ventilation view is the only child that receives the event here.
		ventilationView.localeChanged(e);
	}
}
