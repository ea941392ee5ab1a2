/*
 * Builds a singleton panel whose tabbed pane holds a calculation-method tab and a fans tab, each
 * wrapping a singleton child view. On connectToAPI it connects both child views and creates one
 * AuxVentilationEPUDependencyController per energy sector in the data, watching
 * "setVentilationCalcTypeCharacteristic" with this view as its adaptor; disconnectToAPI
 * disconnects them and clears the list. The adaptor methods enable or disable the fans tab, and
 * localeChanged retitles both tabs before forwarding the event.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.AuxVentilationEPUDependencyAdaptor;
import com.talmerex.epb.listeners.AuxVentilationEPUDependencyController;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class AuxVentilationEPUInputView extends JPanelView implements AuxVentilationEPUDependencyAdaptor{

	// Fields
	
	// ResourceBundle keys
	private static final String CALCULATION_METHOD = "tab.label.calculationmethod";
	private static final String FANS = "tab.label.fans";
	
	// child components
	private JTabbedPane auxVentilationTabbedPane;
	private DTabbedLayoutView calculationMethodTabPanel; 
	private DTabbedLayoutView fanTabPanel;
	
	private AuxVentilationCalcMethodInputView calculationMethodView;
	private FansInputView fansView;
	
	/**
	 * Controllers built in connectToAPI, one per energy sector, held so disconnectToAPI can
	 * release them.
	 */
	private Vector dependencies = new Vector();
	
	// Singleton 
	private static AuxVentilationEPUInputView instance;

	// Constructor
	
	private AuxVentilationEPUInputView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}
	
	// Methods
	
	private void makeChildComponents() {
		auxVentilationTabbedPane = new JTabbedPane();
		
		makeCalculationMethodTabPanel();
		makeFansTabPanel();
		
		// The order of these addTab calls fixes the indices that localeChanged and the adaptTo
		// methods use.
		auxVentilationTabbedPane.addTab(res.getString(CALCULATION_METHOD), calculationMethodTabPanel);
		auxVentilationTabbedPane.addTab(res.getString(FANS), fanTabPanel);
	}
	
	private void makeCalculationMethodTabPanel() {
		// The child views come from their getInstance methods and are wrapped in DTabbedLayoutView
		// before going into the tabs.
		calculationMethodView = AuxVentilationCalcMethodInputView.getInstance(parent);
		calculationMethodTabPanel =
			new DTabbedLayoutView(calculationMethodView);
	}
	
	private void makeFansTabPanel() {
		fansView = FansInputView.getInstance(parent);
		fanTabPanel = 
			new DTabbedLayoutView(fansView);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(auxVentilationTabbedPane, constraints);
	}

	private void registerDep(EnergySectorFormEPU es) {
		// Each controller watches the "setVentilationCalcTypeCharacteristic" aspect with this view
		// as its adaptor.
		AuxVentilationEPUDependencyController auxVentilationDep = 
			new AuxVentilationEPUDependencyController
				("setVentilationCalcTypeCharacteristic", this);
		auxVentilationDep.connect(es);
		// Kept so the controller can be disconnected later.
		dependencies.add(auxVentilationDep);
	}
	
	public static AuxVentilationEPUInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AuxVentilationEPUInputView(parent);
		}
		return instance;
	}

	// Public methods
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		calculationMethodView.connectToAPI(api);
		fansView.connectToAPI(api);
		
		// Every element of "energysectors" must be an EnergySectorFormEPU, or the cast below
		// throws ClassCastException; with no sectors no controllers are made.
		Iterator energysectors = api.getData().getIterator("energysectors");
		while (energysectors.hasNext()) {
			EnergySectorFormEPU es =
				(EnergySectorFormEPU)energysectors.next();
			registerDep(es);
		}
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		calculationMethodView.disconnectToAPI();
		fansView.disconnectToAPI();
		
		for (Iterator deps = dependencies.iterator();
			deps.hasNext(); ) {
			
			AuxVentilationEPUDependencyController dep =
				(AuxVentilationEPUDependencyController)deps.next();
			dep.disconnect();
		}
		// Emptied after disconnecting so the next connectToAPI starts without old controllers.
		dependencies.clear();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		
		fansView.setStatusReporter(statusReporter);
		calculationMethodView.setStatusReporter(statusReporter);
	}

	public void localeChanged(LocalChangeEvent e) {
		// Returns early when the bundle object is unchanged, skipping the tabs and both child
		// views.
		if (e.getResources() == res) return;
		res = e.getResources();
		auxVentilationTabbedPane.setTitleAt(0, res.getString(CALCULATION_METHOD));
		auxVentilationTabbedPane.setTitleAt(1, res.getString(FANS));
		
		calculationMethodView.localeChanged(e);
		fansView.localeChanged(e);
	}

	public void adaptToFansAllowedState() {
		// Index 1 is the fans tab, enabled here and disabled by adaptToNoFansAllowedState.
		auxVentilationTabbedPane.setEnabledAt(1, true);
	}

	public void adaptToNoFansAllowedState() {
		auxVentilationTabbedPane.setEnabledAt(1, false);
	}
	
}
