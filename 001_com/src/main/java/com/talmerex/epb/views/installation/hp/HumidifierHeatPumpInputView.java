/*
 * Builds the humidifier heat pump panel: a type combo filled from the library's heatpumps content,
 * above four subpanels obtained through their own getInstance calls. Unlike the SPF view it has no
 * feedback row. A single instance is created lazily by getInstance. The constructor creates the
 * components, lays them out in a GridBagLayout, binds the combo to the heatPump_type aspect,
 * creates the edit and humidification calculation actions, and wires dependency controllers to
 * inner adaptors of the subpanels. connectToAPI must come before connectToLibraryAPI, which
 * registers the combo adaptor on the api field that disconnectToAPI resets to null.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.installations.EditHumidifierHeatPumpAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.hp.HeatFluidumDependencyController;
import com.talmerex.epb.listeners.hp.HeatSourceDependencyController;
import com.talmerex.epb.listeners.hp.HeatSourceFluidumDependencyController;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.hp.epu.HumidifierAirFlowPanelEPU;
import com.talmerex.epb.views.installation.hp.epu.HumidifierPumpsECPanelEPU;
import com.talmerex.epb.views.installation.hp.epu.HumidifierStartTemperaturePanelEPU;
import com.talmerex.epb.views.installation.hp.epu.HumidifierTemperatureGainPanelEPU;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// the view for the calculation of the generation efficiency of a heat pump
public class HumidifierHeatPumpInputView extends JPanelView {

	/**
	 * Resource key for the type label text, looked up once in makeTypeInput.
	 */
	protected static final String TYPE = "label.hp.type";

	/**
	 * The subpanels are fetched in the make methods through each panel class's getInstance, using
	 * this view's parent frame.
	 */
	protected HumidifierStartTemperaturePanelEPU startTemperaturePanel;

	protected HumidifierTemperatureGainPanelEPU temperatureGainPanel;

	protected HumidifierPumpsECPanelEPU pumpsECPanel;

	protected HumidifierAirFlowPanelEPU airFlowPanel;

	protected JLabel typeLabel;

	protected JComboBox type; // heat pump type

	/**
	 * Supplies display text for the combo renderer; connectToLibraryAPI replaces it and installs a
	 * matching renderer.
	 */
	protected DisplayOptionMapping typeMapping;

	protected JPanel space;

	protected JPanel space1;

	protected JPanel space2;

	protected JPanel space3;

	protected JPanel space4;

	protected EditHumidifierHeatPumpAction editHumidifierHeatPumpAction;

	/**
	 * Holds the humidification calculation action; it is added to the composite after the edit
	 * action.
	 */
	protected CalculateHumidificationGenerationEffAction calcGenEffHeatingAction;

	protected DefaultActionComposite defaultActionComposite;

	/**
	 * Binds the type combo to the heatPump_type aspect; it is registered with the api only from
	 * connectToLibraryAPI.
	 */
	protected ComboBoxAspectAdaptor typeAA;

	/**
	 * The controllers pass data changes to inner adaptors of the subpanels; they are registered in
	 * connectToAPI and disconnected in disconnectToAPI.
	 */
	protected HeatFluidumDependencyController heatFluidumDep;

	protected HeatSourceDependencyController heatSourceDep;

	protected HeatSourceFluidumDependencyController heatSourceFluidumDep;

	protected HumidifierHeatPumpInputView(JFrame parent) {
		super(parent);

		// Components must exist before layout, adaptor creation and dependency wiring, all of
		// which dereference them.
		makeChildComponents();

		// init the spacings
		space = SpacingFactory.createHorizontalSpacingType2();
		space1 = SpacingFactory.createHorizontalSpacingType3();
		space2 = SpacingFactory.createHorizontalSpacingType3();
		space3 = SpacingFactory.createHorizontalSpacingType3();
		space4 = SpacingFactory.createHorizontalSpacingType2();

		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGUIDependencies();
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		// Disable all action listeners
		disconnectActionListeners();

		// add types
		Vector heatpumpItems = library.getLibaryContent("heatpumps");

		// A new mapping is built from the items with the string setName, so the renderer is
		// rebuilt around it.
		typeMapping = createLibraryItemMapping(heatpumpItems, "setName");
		type.setRenderer(new MyListCellRenderer(typeMapping));

		// clear original model
		clearComboBoxValues(type);

		// add items to the list
		Iterator it = heatpumpItems.iterator();
		// The composite is detached here, so the item event Swing fires when the first item enters
		// an empty combo does not run the actions.
		while (it.hasNext()) {
			type.addItem(it.next());
		}

		// Uses the api field set by connectToAPI, so this method depends on that call having
		// happened first.
		api.registerDataObserver(typeAA);

		// Reenable all action listeners
		connectActionListeners();
	}

	@Override
	public void disconnectToLibraryAPI() {
		// The listeners stay detached while the combo is cleared; connectToLibraryAPI reattaches
		// them.
		disconnectActionListeners();
		// The mapping is emptied before the combo; both stay empty until connectToLibraryAPI fills
		// them again.
		clearDisplayOptionMapping(typeMapping);
		clearComboBoxValues(type);
	}

	// create the child components
	private void makeChildComponents() {
		makeTypeInput();
		makeStartTemperaturePanel();
		makeTemperatureGainPanel();
		makePumpsECPanel();
		makeAirFlowPanel();
	}

	/**
	 * Called from the constructor through makeChildComponents, so an override in a subclass runs
	 * before that subclass's field initializers.
	 */
	protected void makeStartTemperaturePanel() {
		startTemperaturePanel = HumidifierStartTemperaturePanelEPU.getInstance(parent);
	}

	protected void makeTemperatureGainPanel() {
		temperatureGainPanel = HumidifierTemperatureGainPanelEPU.getInstance(parent);
	}

	protected void makePumpsECPanel() {
		pumpsECPanel = HumidifierPumpsECPanelEPU.getInstance(parent);
	}

	protected void makeAirFlowPanel() {
		airFlowPanel = HumidifierAirFlowPanelEPU.getInstance(parent);
	}

	// singleton instance
	private static HumidifierHeatPumpInputView instance;

	/**
	 * The first call creates the view with its parent frame; later calls return that same object
	 * and ignore the parent they pass.
	 */
	public static HumidifierHeatPumpInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new HumidifierHeatPumpInputView(parent);
		}
		return instance;
	}

	// create input field for the type of heat pump used
	private void makeTypeInput() {
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab11);

		// All panel items get assigned in the connectToLibraryAPI method
		typeMapping = new DisplayOptionMapping(res);
		type = new DComboBox();
		type.setRenderer(new MyListCellRenderer(typeMapping));
		type.setPreferredSize(Lab10);
	}

	// Set the layout manager for the JPanel and add all the components with
	// their constraints
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints cstr = null;

		// Type label and combo share the first row; each full-width subpanel follows, separated by
		// spacers, and a spacer closes the grid.
		cstr = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(typeLabel, cstr);
		cstr = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(type, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 1, 3);
		this.add(space, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 2, 3);
		this.add(startTemperaturePanel, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 3, 3);
		this.add(space1, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 4, 3);
		this.add(temperatureGainPanel, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 5, 3);
		this.add(space2, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 6, 3);
		this.add(pumpsECPanel, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 7, 2);
		this.add(space3, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 8, 3);
		this.add(airFlowPanel, cstr);

		cstr = ConstraintsFactory.createNewConstraints(0, 9, 2);
		this.add(space4, cstr);
	}

	// initialize all the actions on this JPanelView
	private void createActionListeners() {
		// create the calculation action
		calcGenEffHeatingAction = new CalculateHumidificationGenerationEffAction(res);

		// create the edit actions for heat pump types
		editHumidifierHeatPumpAction = new EditHumidifierHeatPumpAction(res);

		// create the defaultActionComposite
		defaultActionComposite = new DefaultActionComposite();
		defaultActionComposite.addAction(editHumidifierHeatPumpAction);
		defaultActionComposite.addAction(calcGenEffHeatingAction);
	}

	private void connectActionListeners() {
		// Paired with disconnectActionListeners; both connectToLibraryAPI and
		// disconnectToLibraryAPI detach first, and Swing ignores removal of a listener that is not
		// attached.
		type.addItemListener(defaultActionComposite);
	}

	private void disconnectActionListeners() {
		type.removeItemListener(defaultActionComposite);
	}

	private void connectAspectAdaptors() {
		// Only the combo gets an aspect adaptor here; the subpanels handle their own bindings
		// through connectToAPI.
		typeAA = new ComboBoxAspectAdaptor(type, "heatPump_type");
	}

	protected void connectGUIDependencies() {
		heatFluidumDep = new HeatFluidumDependencyController();
		// These adaptors are inner-class instances on the subpanel objects, so the subpanels must
		// already be assigned.
		heatFluidumDep.addAdaptor(startTemperaturePanel.new HeatFluidumDependency());
		heatFluidumDep.addAdaptor(temperatureGainPanel.new HeatFluidumDependency());

		heatSourceDep = new HeatSourceDependencyController();
		heatSourceDep.addAdaptor(pumpsECPanel.new HeatSourceDependency());

		heatSourceFluidumDep = new HeatSourceFluidumDependencyController();
		heatSourceFluidumDep.addAdaptor(airFlowPanel.new HeatSourceFluidumDependency());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The inherited connection is made first, then the subpanels and the composite share the
		// api before the controllers are registered.
		super.connectToAPI(api);

		startTemperaturePanel.connectToAPI(api);
		temperatureGainPanel.connectToAPI(api);
		pumpsECPanel.connectToAPI(api);
		airFlowPanel.connectToAPI(api);

		defaultActionComposite.setTargetAPI(api);

		api.registerDataObserver(heatFluidumDep);
		api.registerDataObserver(heatSourceDep);
		api.registerDataObserver(heatSourceFluidumDep);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// Actions and controllers are released before the subpanels; typeAA, registered from
		// connectToLibraryAPI, is disconnected last.
		defaultActionComposite.disconnect();

		heatFluidumDep.disconnect();
		heatSourceDep.disconnect();
		heatSourceFluidumDep.disconnect();

		startTemperaturePanel.disconnectToAPI();
		temperatureGainPanel.disconnectToAPI();
		pumpsECPanel.disconnectToAPI();
		airFlowPanel.disconnectToAPI();
		typeAA.disconnect();

		// connectToLibraryAPI needs a fresh connectToAPI call after this before it can register
		// typeAA.
		api = null;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		startTemperaturePanel.setStatusReporter(statusReporter);
		temperatureGainPanel.setStatusReporter(statusReporter);
		pumpsECPanel.setStatusReporter(statusReporter);
		airFlowPanel.setStatusReporter(statusReporter);
		defaultActionComposite.setStatusReporter(statusReporter);
	}

	// Overriding in order to set the values of new locale as well
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Reference comparison: the same resource object returns early without touching subpanels
		// or repainting.
		if (e.getResources() == res) {
			return; // already set
		}
		res = e.getResources();
		// Now update all button and sub components...
		startTemperaturePanel.localeChanged(e);
		temperatureGainPanel.localeChanged(e);
		pumpsECPanel.localeChanged(e);

		this.repaint();
	}

	/**
	 * Only the start temperature and temperature gain subpanels receive the status.
	 */
	public void setComponentStatus(boolean status) {
		// Now enable all components on the sub-panels
		this.startTemperaturePanel.setComponentStatus(status);
		this.temperatureGainPanel.setComponentStatus(status);
	}

	public void disableAll() {
		// Now disable all components on the sub-panels
		this.startTemperaturePanel.disableAll();
		this.temperatureGainPanel.disableAll();
		pumpsECPanel.disableAll();
	}
}
