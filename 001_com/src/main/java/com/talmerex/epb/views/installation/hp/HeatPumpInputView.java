/*
 * Lays out a Swing panel where the user picks a heat pump from the library and sees the calculated
 * SPF. Subclasses supply the four subpanels through the abstract make methods. The constructor
 * builds the components and places them in a GridBagLayout. It then binds the type combo and the
 * SPF label to model aspects through aspect adaptors, creates the edit and calculation actions,
 * and wires dependency controllers to inner adaptors of the subpanels. connectToAPI must run
 * before connectToLibraryAPI, because the latter registers the type adaptor on the inherited api
 * field, which disconnectToAPI sets back to null.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.installations.EditHeatPumpTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.hp.HeatFluidumDependencyController;
import com.talmerex.epb.listeners.hp.HeatSourceDependencyController;
import com.talmerex.epb.listeners.hp.HeatSourceFluidumDependencyController;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// the view for the calculation of the generation efficiency of a heat pump
public abstract class HeatPumpInputView extends JPanelView {

	/**
	 * Resource key resolved through res.getString for the type label; the two keys below give the
	 * SPF label text and the unit text of the SPF number label.
	 */
	protected static final String TYPE = "label.hp.type";

	protected static final String SPF_LABEL = "label.hp.spf";

	protected static final String SPF_UNIT = "unit.no_unit";

	/**
	 * The four subpanels are assigned only by subclass overrides of the abstract make methods,
	 * which the constructor calls; layout and dependency wiring dereference them right afterwards,
	 * so each override must leave its field non-null.
	 */
	protected StartTemperaturePanel startTemperaturePanel;

	protected TemperatureGainPanel temperatureGainPanel;

	protected PumpsECPanel pumpsECPanel;

	protected AirFlowPanel airFlowPanel;

	protected JLabel typeLabel;

	protected JComboBox type; // heat pump type

	/**
	 * Supplies display text for the combo renderer; connectToLibraryAPI replaces this object, so
	 * it also installs a new renderer built on the new mapping.
	 */
	protected DisplayOptionMapping typeMapping;

	protected JLabel SPFLabel;

	protected DNumberLabel SPFFeedbackLabel;

	/**
	 * Spacer panels placed between the rows of the grid; they are created in the constructor
	 * before the layout is built.
	 */
	protected JPanel space;

	protected JPanel space1;

	protected JPanel space2;

	protected JPanel space3;

	protected JPanel space4;

	protected EditHeatPumpTypeAction editHeatPumpTypeAction;

	protected CalculateGenEffHeatingAction calcGenEffHeatingAction;

	/**
	 * Holds the edit and calculation actions, added in that order, and serves as the item listener
	 * of the type combo.
	 */
	protected DefaultActionComposite defaultActionComposite;

	/**
	 * Binds the type combo to the heatPump_type aspect; it is created in the constructor but
	 * registered with the api only in connectToLibraryAPI, not in connectToAPI.
	 */
	protected ComboBoxAspectAdaptor typeAA;

	/**
	 * Binds the inner number label of the SPF feedback to the get_SPF aspect, with the formatter
	 * set in connectAspectAdaptors.
	 */
	protected LabelAspectAdaptor SPFAA;

	/**
	 * Each controller passes data changes to adaptors that are inner instances of the subpanels;
	 * all three are registered as data observers in connectToAPI and disconnected in
	 * disconnectToAPI.
	 */
	protected HeatFluidumDependencyController heatFluidumDep;

	protected HeatSourceDependencyController heatSourceDep;

	protected HeatSourceFluidumDependencyController heatSourceFluidumDep;

	protected HeatPumpInputView(JFrame parent) {
		super(parent);

		// Children come first because the layout, the aspect adaptors and the dependency
		// controllers below all dereference them; the actions must exist before
		// connectToLibraryAPI attaches the composite as a listener.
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

		// A fresh mapping is built from the items with the string setName, so the renderer set in
		// makeTypeInput is replaced to read from it.
		typeMapping = createLibraryItemMapping(heatpumpItems, "setName");
		type.setRenderer(new MyListCellRenderer(typeMapping));

		// clear original model
		clearComboBoxValues(type);

		// add items to the list
		Iterator it = heatpumpItems.iterator();
		// With the composite detached, refilling does not run the actions; Swing selects the first
		// item added to an empty combo and fires an item event for it.
		while (it.hasNext()) {
			type.addItem(it.next());
		}

		// Relies on the api field set by connectToAPI, so this method must be called after it.
		api.registerDataObserver(typeAA);

		// Reenable all action listeners
		connectActionListeners();
	}

	@Override
	public void disconnectToLibraryAPI() {
		// Leaves the combo and its mapping empty until connectToLibraryAPI refills them.
		clearDisplayOptionMapping(typeMapping);
		clearComboBoxValues(type);
	}

	// create the child components
	private void makeChildComponents() {
		// The four abstract makers run inside this superclass constructor, so a subclass override
		// runs before the subclass's own field initializers.
		makeTypeInput();
		makeStartTemperaturePanel();
		makeTemperatureGainPanel();
		makePumpsECPanel();
		makeAirFlowPanel();
		makeSPFFeedback();
	}

	protected abstract void makeStartTemperaturePanel();

	protected abstract void makeTemperatureGainPanel();

	protected abstract void makePumpsECPanel();

	protected abstract void makeAirFlowPanel();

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

	// Physical component for calculated spf
	private void makeSPFFeedback() {
		SPFLabel = new JLabel(res.getString(SPF_LABEL));
		SPFLabel.setPreferredSize(Lab13);
		// The number label starts with empty text; SPFAA fills it once it is registered as a data
		// observer in connectToAPI.
		SPFFeedbackLabel = new DNumberLabel("", res.getString(SPF_UNIT));
	}

	// Set the layout manager for the JPanel and add all the components with
	// their constraints
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints cstr = null;

		// Type label and combo share the top row; below, each full-width subpanel is separated by
		// a spacer, and the SPF label and value close the grid with the value anchored east.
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

		// SPF label and calculation feedback
		cstr = ConstraintsFactory.createNewConstraints(0, 10, 2);
		this.add(SPFLabel, cstr);

		cstr = ConstraintsFactory.createNewConstraints(1, 10, 2);
		cstr.anchor = GridBagConstraints.EAST;
		this.add(SPFFeedbackLabel, cstr);
	}

	// initialize all the actions on this JPanelView
	private void createActionListeners() {
		// create the calculation action SPF
		calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);

		// create the edit actions for heat pump types
		editHeatPumpTypeAction = new EditHeatPumpTypeAction(res);

		// create the defaultActionComposite
		defaultActionComposite = new DefaultActionComposite();
		defaultActionComposite.addAction(editHeatPumpTypeAction);
		defaultActionComposite.addAction(calcGenEffHeatingAction);
	}

	private void connectActionListeners() {
		// Paired with disconnectActionListeners, which connectToLibraryAPI calls first; in Swing,
		// removing a listener that is not attached does nothing, so the first call is harmless.
		type.addItemListener(defaultActionComposite);
	}

	private void disconnectActionListeners() {
		type.removeItemListener(defaultActionComposite);
	}

	private void connectAspectAdaptors() {
		// typeAA is created here but registered only later, in connectToLibraryAPI.
		typeAA = new ComboBoxAspectAdaptor(type, "heatPump_type");

		SPFAA = new LabelAspectAdaptor(SPFFeedbackLabel.getNumberLabel(), "get_SPF");
		SPFAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
	}

	protected void connectGUIDependencies() {
		heatFluidumDep = new HeatFluidumDependencyController();
		// The adaptors are inner-class instances created on the subpanel objects, so the panels
		// must already exist when this runs.
		heatFluidumDep.addAdaptor(startTemperaturePanel.new HeatFluidumDependency());
		heatFluidumDep.addAdaptor(temperatureGainPanel.new HeatFluidumDependency());

		heatSourceDep = new HeatSourceDependencyController();
		heatSourceDep.addAdaptor(pumpsECPanel.new HeatSourceDependency());

		heatSourceFluidumDep = new HeatSourceFluidumDependencyController();
		heatSourceFluidumDep.addAdaptor(airFlowPanel.new HeatSourceFluidumDependency());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The inherited connection runs first; then the subpanels and the action composite receive
		// the same api before the controllers and the SPF adaptor are registered.
		super.connectToAPI(api);

		startTemperaturePanel.connectToAPI(api);
		temperatureGainPanel.connectToAPI(api);
		pumpsECPanel.connectToAPI(api);
		airFlowPanel.connectToAPI(api);

		defaultActionComposite.setTargetAPI(api);

		api.registerDataObserver(heatFluidumDep);
		api.registerDataObserver(heatSourceDep);
		api.registerDataObserver(heatSourceFluidumDep);
		api.registerDataObserver(SPFAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// Actions, controllers and the SPF adaptor are released before the subpanels; typeAA,
		// registered from connectToLibraryAPI, is disconnected last.
		defaultActionComposite.disconnect();

		heatFluidumDep.disconnect();
		heatSourceDep.disconnect();
		heatSourceFluidumDep.disconnect();
		SPFAA.disconnect();

		startTemperaturePanel.disconnectToAPI();
		temperatureGainPanel.disconnectToAPI();
		pumpsECPanel.disconnectToAPI();
		airFlowPanel.disconnectToAPI();
		typeAA.disconnect();

		// After this, connectToLibraryAPI cannot register typeAA until connectToAPI is called
		// again.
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
		// Reference comparison: if the event carries the same resource object, the method returns
		// early without updating subpanels or repainting.
		if (e.getResources() == res) {
			return; // already set
		}
		res = e.getResources();
		// Now update all button and sub components...
		startTemperaturePanel.localeChanged(e);
		temperatureGainPanel.localeChanged(e);
		pumpsECPanel.localeChanged(e);

		SPFLabel.setText(res.getString(SPF_LABEL));

		this.repaint();
	}

	public void setComponentStatus(boolean status) {
		// the SPF feedback is always enabled
		SPFLabel.setEnabled(true);
		SPFFeedbackLabel.setEnabled(true);

		// Now enable all components on the sub-panels
		this.startTemperaturePanel.setComponentStatus(status);
		this.temperatureGainPanel.setComponentStatus(status);
	}

	public void disableAll() {
		// Now disable all components on the sub-panels
		this.startTemperaturePanel.disableAll();
		this.temperatureGainPanel.disableAll();
		pumpsECPanel.disableAll();

		// Unlike setComponentStatus, this also disables the pumps subpanel and both SPF
		// components.
		SPFLabel.setEnabled(false);
		SPFFeedbackLabel.setEnabled(false);
	}
}
