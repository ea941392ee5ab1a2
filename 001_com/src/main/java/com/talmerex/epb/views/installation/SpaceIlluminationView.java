/*
 * Builds a single Swing panel for space illumination input, made of a fixed-fittings check box, a
 * simple/detailed radio pair, a read-only functional surface value, three tabbed sub-views, an
 * L_rmr input panel and a read-only electricity consumption value. The constructor creates the
 * components, lays them out in a GridBagLayout, builds aspect adaptors and dependency controllers,
 * then builds edit and calculation actions, but ties none of them to data. connectToAPI gives the
 * api to the actions, registers the adaptors and controllers as data observers, connects the
 * sub-views and only then attaches the Swing listeners. disconnectToAPI undoes each of those
 * steps, so the two calls must alternate.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateAuxVariableAction;
import com.talmerex.epb.actions.calculation.CalculateEnergyConsumptionIlluminationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * The constructor is private, so getInstance is the only way to obtain this view.
 */
public class SpaceIlluminationView extends JPanelView {
	/*
	 * KEYS
	 */
	private static final String CALC_METHOD_AID_VAR = "label.calcmethod.aidvar";
	private static final String CALC_METHOD_SIMPLE = "label.calcmethod.simple";
	private static final String CALC_METHOD_DETAIL = "label.calcmethod.detail";
	private static final String FUNC_SURF_LABEL = "label.funcsurf";
	private static final String FUNC_SURF_UNIT = "label.funcsurf.unit";

	/**
	 * localeChanged sets these tab titles by index, so their order there must match the order in
	 * which makeTabbedPaneInput adds the tabs.
	 */
	private static final String FITTINGS_TAB = "label.fittings.tabtitle";
	private static final String MODUL_TAB = "label.modul.tabtitle";
	private static final String SWITCH_TAB = "label.switch.tabtitle";

	private static final String AID_VAR_LABEL = "label.aidvar";
	private static final String AID_VAR_UNIT = "label.aidvar.unit";

	private static final String ELEC_CONS_LABEL = "label.elecconsumption";
	private static final String ELEC_CONS_UNIT = "label.elecconsumption.unit";

	private static final String FIXED = "label.fixed"; 

	/*
	 * Components
	 */
	private JLabel calcMethodAidVariableLabel;
	/**
	 * Holds the two radio buttons so that selecting one clears the other.
	 */
	private ButtonGroup calcMethodAidVariableButtonGroup;
	private JRadioButton simpleCalcMethodRadioButton;
	private JRadioButton detailedCalcMethodRadioButton;

	private JPanel space3;


	private JLabel functionalSurfaceLabel;
	private DNumberLabel functionalSurfaceNumberLabel;
	private JPanel space1;

	private JTabbedPane tabbedPane;

	private DTabbedLayoutView fittingsTab;
	private FittingsInputView fittingsView;

	private DTabbedLayoutView modulatingSystemsTab;
	private ModulatingSystemsInputView modulatingSystemsView;

	private DTabbedLayoutView switchingSystemsTab;
	private SwitchingSystemsInputView switchingSystemsInputView;

	private JPanel space2;
	private JPanel space4;

	private JLabel aidVariableLabel;
	private EQ_DNumberPanel aidVariableNumberPanel;

	private JLabel electricityConsumptionLabel;
	private DNumberLabel electricityConsumptionNumberLabel;
	
	/**
	 * Created in the constructor rather than in makeChildComponents, but it must exist before the
	 * layout, action and adaptor setup, since all three use it.
	 */
	private JCheckBox fixed;
	

	/*
	 * ACTIONS
	 */
	private EditBooleanDualRadioButtonValueAction editCalcMethodAidVariableAction;
	private EditBooleanValueAction editFixedAction;
	
	private CalculateEnergyConsumptionIlluminationAction calculateEnergyConsumptionAction;
	/**
	 * Both composites below share one instance of each calculation action, so setTargetAPI and
	 * disconnect are called only once per action.
	 */
	private CalculateAuxVariableAction calculateAuxVariableAction;
	
	private DefaultActionComposite editCalcMethodAidVariableActionComposite;
	private DefaultActionComposite editFixedActionComposite;

	/*
	 * Aspect Adaptors
	 */
	private DualButtonGroupAspectAdaptor calcMethodAidVariableAA;
	private LabelAspectAdaptor functionalSurfaceAA;
	private LabelAspectAdaptor electricityConsumptionAA;
	private CheckBoxAspectAdaptor fixedAA;
	
	/*
	 * Dependency Controller
	 */
	private BooleanDependencyController Fixed_controller;
	/**
	 * Both controllers are registered as data observers in connectToAPI and disconnected in
	 * disconnectToAPI, and each is given one of the adaptor classes at the end of this class.
	 */
	private BooleanDependencyController L_rmr_controller;

	/*
	 * Singleton.
	 */
	private static SpaceIlluminationView instance;

	/**
	 * Components are created before the layout step, because adding a null component to a
	 * container throws. Adaptors and actions come after that, since they take the component models
	 * and buttons.
	 */
	private SpaceIlluminationView(JFrame parent) {
		/*
		 * Make the child components.
		 */
		super(parent);
		makeChildComponents();

		/*
		 * Create spacings and the fixed check box.
		 */
		space3 = SpacingFactory.createHorizontalSpacingType4();
		fixed = new JCheckBox(res.getString(FIXED));
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		space4 = SpacingFactory.createHorizontalSpacingType4();

		/*
		 * Place and manage the components.
		 */
		setLayoutManagerAndConstraints();

		
		// Neither the adaptors nor the actions are tied to an api here, and no listener is
		// attached until connectToAPI.
		connectAspectAdaptors();
		createActionListeners();
	}


	private void makeChildComponents() {
		makeCalcMethodAidVariableInput();
		makeFunctionalSurfaceInput();
		makeTabbedPaneInput();
		makeAidVariableInput();
		makeElectricityConsumptionFeedBack();
	}

	
	/**
	 * Of the sub-views, only fittingsView receives the library; the switching and modulating views
	 * and the L_rmr panel are not given it.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		fittingsView.connectToLibraryAPI(library);
	}


	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		fittingsView.disconnectToLibraryAPI();
	}


	private void makeCalcMethodAidVariableInput() {
		/*
		 * Radio buttons.
		 */
		calcMethodAidVariableLabel = new JLabel(res.getString(CALC_METHOD_AID_VAR));

		calcMethodAidVariableButtonGroup = new ButtonGroup();
		simpleCalcMethodRadioButton = new JRadioButton(res.getString(CALC_METHOD_SIMPLE));
		detailedCalcMethodRadioButton = new JRadioButton(res.getString(CALC_METHOD_DETAIL));

		calcMethodAidVariableButtonGroup.add(simpleCalcMethodRadioButton);
		calcMethodAidVariableButtonGroup.add(detailedCalcMethodRadioButton);
	}


	private void makeFunctionalSurfaceInput() {
		functionalSurfaceLabel = new JLabel(res.getString(FUNC_SURF_LABEL));

		functionalSurfaceNumberLabel = new DNumberLabel(Lab02);
		functionalSurfaceNumberLabel.setUnitText(res.getString(FUNC_SURF_UNIT));
	}


	private void makeTabbedPaneInput() {
		tabbedPane = new JTabbedPane();

		fittingsView = FittingsInputView.getInstance(parent);
		fittingsTab = new DTabbedLayoutView(fittingsView);
		
		modulatingSystemsView = ModulatingSystemsInputView.getInstance(parent);
		modulatingSystemsTab = new DTabbedLayoutView(modulatingSystemsView);
		
		switchingSystemsInputView = SwitchingSystemsInputView.getInstance(parent);
		switchingSystemsTab = new DTabbedLayoutView(switchingSystemsInputView);

		// The tab order is fittings, switching, modulating, which puts switching before
		// modulating; localeChanged relies on indexes 0, 1 and 2 following this order.
		tabbedPane.addTab(res.getString(FITTINGS_TAB), fittingsTab);
		tabbedPane.addTab(res.getString(SWITCH_TAB), switchingSystemsTab);		
		tabbedPane.addTab(res.getString(MODUL_TAB), modulatingSystemsTab);
		
	}


	private void makeAidVariableInput() {
		aidVariableLabel = new JLabel(res.getString(AID_VAR_LABEL));


		// The panel receives the raw keys AID_VAR_LABEL and AID_VAR_UNIT together with res, not
		// looked-up text as the labels above do. localeChanged does not update this panel.
		aidVariableNumberPanel = new EQ_DNumberPanel(parent, "get_L_rmr", "L_rmr_EQ",
				AID_VAR_LABEL,  AID_VAR_UNIT, DCR_PRO_HulpvariabeleL.getFormatter(), Lab02, res);
	}

	private void makeElectricityConsumptionFeedBack() {
		electricityConsumptionLabel = new JLabel(res.getString(ELEC_CONS_LABEL));

		electricityConsumptionNumberLabel = new DNumberLabel(Lab02);
		electricityConsumptionNumberLabel.setUnitText(res.getString(ELEC_CONS_UNIT));
	}


	private void setLayoutManagerAndConstraints() {
		/*
		 * Set the layout manager.
		 */
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);



		/*
		 * Manage all the components with their constraints.
		 */
		GridBagConstraints constraints;

		// The second argument is distinct from 0 to 11 except at 6, 10 and 11, where a label with
		// first argument 0 is paired with a value with first argument 1. The third argument is 3
		// for fixed, 2 for the tab pane and 1 elsewhere.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		add(fixed, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(calcMethodAidVariableLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());
		add(simpleCalcMethodRadioButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());
		add(detailedCalcMethodRadioButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(space3, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(functionalSurfaceLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1); 
		// EAST anchors the value to the right edge of its cell; the same anchor is repeated for
		// each number component so the values line up.
		constraints.anchor = GridBagConstraints.EAST;
		add(functionalSurfaceNumberLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(space4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		add(tabbedPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(aidVariableLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 10, 1); 
		constraints.anchor = GridBagConstraints.EAST;
		add(aidVariableNumberPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
		add(electricityConsumptionLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 11, 1); 
		constraints.anchor = GridBagConstraints.EAST;
		add(electricityConsumptionNumberLabel, constraints);
	}


	/**
	 * Must run after the radio buttons and the fixed check box exist, because the edit actions are
	 * handed those components directly.
	 */
	private void createActionListeners() {
		/*
		 * Calculation actions.
		 */
		calculateEnergyConsumptionAction = new CalculateEnergyConsumptionIlluminationAction(res);
		calculateAuxVariableAction = new CalculateAuxVariableAction(res);
		
		/*
		 * Edit actions.
		 */
		editCalcMethodAidVariableAction = new EditBooleanDualRadioButtonValueAction(res, detailedCalcMethodRadioButton, 
				simpleCalcMethodRadioButton, "setLrmrCalculatedInternally");
		// Both radio buttons share this one composite. The edit action takes detailed first and
		// simple second, the same order connectAspectAdaptors uses for their models, and the same
		// name setLrmrCalculatedInternally that L_rmr_controller uses. The edit action is added
		// before the two calculations.
		editCalcMethodAidVariableActionComposite = new DefaultActionComposite();
		editCalcMethodAidVariableActionComposite.addAction(editCalcMethodAidVariableAction);
		editCalcMethodAidVariableActionComposite.addAction(calculateEnergyConsumptionAction);
		editCalcMethodAidVariableActionComposite.addAction(calculateAuxVariableAction);
		
		// setFittingsFixed matches the name used by fixedAA and Fixed_controller. Here the aux
		// calculation is added before the energy one, the reverse of the composite above.
		editFixedAction = new EditBooleanValueAction(res, fixed, "setFittingsFixed");
		editFixedActionComposite = new DefaultActionComposite();
		editFixedActionComposite.addAction(editFixedAction);
		editFixedActionComposite.addAction(calculateAuxVariableAction);
		editFixedActionComposite.addAction(calculateEnergyConsumptionAction);
	}


	/**
	 * Called only at the end of connectToAPI, after every action has its target api. Swing keeps
	 * duplicate listeners, so two calls without disconnectActionListeners in between would
	 * register each composite twice.
	 */
	private void connectActionListeners() {
		simpleCalcMethodRadioButton.addActionListener(editCalcMethodAidVariableActionComposite);
		detailedCalcMethodRadioButton.addActionListener(editCalcMethodAidVariableActionComposite);
		fixed.addActionListener(editFixedActionComposite);
	}


	/**
	 * Removes one registration of each composite, as the last step of disconnectToAPI.
	 */
	private void disconnectActionListeners() {
		simpleCalcMethodRadioButton.removeActionListener(editCalcMethodAidVariableActionComposite);
		detailedCalcMethodRadioButton.removeActionListener(editCalcMethodAidVariableActionComposite);
		fixed.removeActionListener(editFixedActionComposite);
	}


	private void connectAspectAdaptors() {

		// Each adaptor binds a component model to a named item. They are registered with the api
		// only in connectToAPI.
		calcMethodAidVariableAA = new DualButtonGroupAspectAdaptor(detailedCalcMethodRadioButton.getModel(), 
				simpleCalcMethodRadioButton.getModel(), "setLrmrCalculatedInternally");
		functionalSurfaceAA = new LabelAspectAdaptor(functionalSurfaceNumberLabel.getNumberLabel(), "set_A_f_rmr");
		functionalSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
	
		electricityConsumptionAA = new LabelAspectAdaptor(electricityConsumptionNumberLabel.getNumberLabel(), 
				"get_W_light_rmr");
		electricityConsumptionAA.setFormatter(DCR_PRO_Energieverbruik_kWh.getFormatter());
	
		fixedAA = new CheckBoxAspectAdaptor(fixed.getModel(), "setFittingsFixed");
		
		/*
		 * Dependency controllers for the fixed fittings and the aid variable.
		 */
		Fixed_controller = new BooleanDependencyController("setFittingsFixed", new Fixed_DependencyAdaptor(), false);
		// Fixed_controller is given false and L_rmr_controller true as the third argument. Their
		// adaptors decide which components get toggled.
		L_rmr_controller = new BooleanDependencyController("setLrmrCalculatedInternally", new L_rmr_DependencyAdaptor(), true);
	}


	/**
	 * Creates the view on the first call only; later calls return that same instance and ignore
	 * their parent argument.
	 */
	public static SpaceIlluminationView getInstance(JFrame parent) {
		if (instance == null)
			instance = new SpaceIlluminationView(parent);
		return instance;
	}



	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);	
		
		calculateEnergyConsumptionAction.setTargetAPI(api);
		calculateAuxVariableAction.setTargetAPI(api);
		
		editCalcMethodAidVariableAction.setTargetAPI(api);
		editFixedAction.setTargetAPI(api);
		
		// These adaptors and controllers become data observers of this api. disconnectToAPI
		// detaches them by calling disconnect on each, not through the api.
		api.registerDataObserver(calcMethodAidVariableAA);
		api.registerDataObserver(functionalSurfaceAA);
		api.registerDataObserver(electricityConsumptionAA);
		api.registerDataObserver(fixedAA);

		api.registerDataObserver(L_rmr_controller);
		api.registerDataObserver(Fixed_controller);
		
		aidVariableNumberPanel.connectToAPI(api);
		fittingsView.connectToAPI(api);
		modulatingSystemsView.connectToAPI(api);
		switchingSystemsInputView.connectToAPI(api);


		// Listeners are attached last, once every action above has its target api.
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		// Each shared calculation action is disconnected once here, even though both composites
		// hold it.
		calculateAuxVariableAction.disconnect();
		editCalcMethodAidVariableAction.disconnect();
		editFixedAction.disconnect();
		calculateEnergyConsumptionAction.disconnect();

		aidVariableNumberPanel.disconnectToAPI();
		fittingsView.disconnectToAPI();
		modulatingSystemsView.disconnectToAPI();
		switchingSystemsInputView.disconnectToAPI();

		L_rmr_controller.disconnect();
		Fixed_controller.disconnect();

		calcMethodAidVariableAA.disconnect();
		functionalSurfaceAA.disconnect();
		electricityConsumptionAA.disconnect();
		fixedAA.disconnect();

		// Listeners are removed last, so the components still hold them while the steps above run.
		disconnectActionListeners();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		fittingsView.setStatusReporter(statusReporter);
		switchingSystemsInputView.setStatusReporter(statusReporter);
		modulatingSystemsView.setStatusReporter(statusReporter);
		
		// Only the calculation-method edit action receives the reporter; editFixedAction and the
		// two calculation actions are not given it.
		editCalcMethodAidVariableAction.setStatusReporter(statusReporter);
}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The comparison is by reference. When the event carries the same res object, nothing is
		// relabelled or repainted.
		if (e.getResources() == res) {
			return;
		} else {
			res = e.getResources();
		}

		calcMethodAidVariableLabel.setText(res.getString(CALC_METHOD_AID_VAR));
		simpleCalcMethodRadioButton.setText(res.getString(CALC_METHOD_SIMPLE));
		detailedCalcMethodRadioButton.setText(res.getString(CALC_METHOD_DETAIL));

		functionalSurfaceLabel.setText(res.getString(FUNC_SURF_LABEL));
		functionalSurfaceNumberLabel.setUnitText(res.getString(FUNC_SURF_UNIT));

		fixed.setText(res.getString(FIXED));
		
		// Indexes 0, 1 and 2 must follow the addTab order of fittings, switching, modulating.
		tabbedPane.setTitleAt(0, res.getString(FITTINGS_TAB));
		tabbedPane.setTitleAt(1, res.getString(SWITCH_TAB));
		tabbedPane.setTitleAt(2, res.getString(MODUL_TAB));

		// aidVariableNumberPanel itself is not passed the new res.
		aidVariableLabel.setText(res.getString(AID_VAR_LABEL));

		electricityConsumptionLabel.setText(res.getString(ELEC_CONS_LABEL));
		electricityConsumptionNumberLabel.setUnitText(res.getString(ELEC_CONS_UNIT));

		repaint();
	}

	/**
	 * Enables or disables the method choice, the surface value, the tab pane and all three tab
	 * views together. The fixed check box, the L_rmr panel and the consumption value are left as
	 * they are.
	 */
	private class Fixed_DependencyAdaptor implements BooleanDependencyAdaptor {
		@Override
		public void adaptDependentComponents(boolean enable) {
			calcMethodAidVariableLabel.setEnabled(enable);
			simpleCalcMethodRadioButton.setEnabled(enable);
			detailedCalcMethodRadioButton.setEnabled(enable);
			functionalSurfaceLabel.setEnabled(enable);
			functionalSurfaceNumberLabel.setEnabled(enable);
			tabbedPane.setEnabled(enable);
			// Enabling the tab pane does not reach the components inside the tabs, so enableAll is
			// also called on each sub-view.
			fittingsView.enableAll(enable);
			switchingSystemsInputView.enableAll(enable);
			modulatingSystemsView.enableAll(enable);
		}
	}

	/**
	 * Toggles only the button returned by aidVariableNumberPanel.getButton; the rest of that panel
	 * is not touched.
	 */
	private class L_rmr_DependencyAdaptor implements BooleanDependencyAdaptor {
		@Override
		public void adaptDependentComponents(boolean enable) {
			aidVariableNumberPanel.getButton().setEnabled(enable);
		}
	}
}
