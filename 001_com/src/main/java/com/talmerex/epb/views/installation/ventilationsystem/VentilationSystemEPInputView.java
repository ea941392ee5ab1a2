/*
 * Builds an input panel for a ventilation system with a system type combo box, a preheating
 * checkbox, two read-only labels for the heating and cooling reduction factors, and an embedded
 * locations view, grouped in a bordered panel. Subclasses supply the type mapping, the locations
 * view and the outer layout. Editing the type or the checkbox runs its edit action followed by a
 * shared preheat reduction calculation, while aspect adaptors keep the components in step with the
 * API. The view registers itself as the adaptor of a VentilationSystemListener and implements
 * enablePreHeating and enableLocations to switch the preheating and location inputs on and off.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculatePreheatReductionHeatingAction;
import com.talmerex.epb.actions.installations.EditVentilationSystemTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.VentilationSystemAdaptor;
import com.talmerex.epb.listeners.VentilationSystemListener;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.DBorderFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Composite view for the Ventilation System Objects.</p>
 * 
 * <p>Composite ventilation assembly objects for the EPW and EPU versions of the application.
 * This view for ventilation assembly object consists of large jpanel in which the
 * ventilation system input is located. Additionally the locations for a given EP system
 * are provided.
 * This does not encorporate any particularly layouting for the 2 different applications versions.</p>
 * 
 * 
 */
public abstract class VentilationSystemEPInputView extends JPanelView implements VentilationSystemAdaptor {

	private static final long serialVersionUID = 1L;

	// keys
	protected static final String LOCATIONS = "table.location.title";
	protected static final String VENITILATION_SYSTEM = "label.vs.ventilationsystem";
	
	/**
	 * This key is public and also serves as the component name of the preheating checkbox.
	 */
	public static final String PREHEATING = "label.vs.preheating";
	
	protected static final String REDUCTION_HEATING = "label.vs.reductionheating";
	protected static final String REDUCTION_COOLING = "label.vs.reductioncooling";
	protected static final String NO_UNIT = "dialog.label.nounit";

	protected static final String PANEL_BORDER = "border.preheating";

	// GUI components
	protected JLabel ventilationSystemLabel;
	protected JComboBox ventilationSystem;
	protected DisplayOptionMapping ventilationSystemsMapping;

	protected JCheckBox preheating;

	protected JLabel tableTitle;

	protected JLabel reductionHeatingLabel;
	protected DNumberLabel reductionHeating;

	protected JLabel reductionCoolingLabel;
	protected DNumberLabel reductionCooling;

	// spacings
	protected JPanel space1;
	protected JPanel space2;
	protected JPanel space3;

	// child view
	protected VentilationLocationsInputView locationsView;

	// CompositeComponents
	protected JPanel preheatingPanel;

	// actions
	protected EditVentilationSystemTypeAction editVentilationSystemTypeAction;
	protected EditBooleanValueAction editPreheatingAction;
	protected CalculatePreheatReductionHeatingAction calculatePreheatReductionHeatingAction;

	protected DefaultActionComposite editVentilaitonSystemTypeActionComposite;
	protected DefaultActionComposite editPreheatingActionComposite;

	// Aspectadaptors
	protected ComboBoxAspectAdaptor ventilationSystemAA;
	protected CheckBoxAspectAdaptor preheatingAA;
	
	protected LabelAspectAdaptor reductionHeatingAA;
	protected LabelAspectAdaptor reductionCoolingAA;
	
	private VentilationSystemListener systemListener;

	/**
	 * Constructor of the VentilationSystemEPInputView which properly composits a
	 * ventilation system for EPW and EPU based on the properly initialized
	 * locations.
	 * 
	 * @param parent
	 *            MainWindow in which this resource takes place.
	 */
	protected VentilationSystemEPInputView(JFrame parent) {
		// Subclass hooks run during this constructor. makeLocationsInputView and
		// setLayoutManagerAndConstraints are called before any subclass constructor body. Adaptors
		// and actions are created only after every component exists, because they wrap the combo
		// box, the checkbox and the number labels.
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		createGUIListeners();
	}

	// create all childcomponents
	protected void makeChildComponents() {

		makeVentilationSystemInput();
		space1 = SpacingFactory.createHorizontalSpacingType2();
		

		// enableLocations later enables and disables this title together with the locations table.
		tableTitle = new JLabel(res.getString(LOCATIONS));

		// The locations view must exist before makePreheatingPanel, which places it as the last
		// row of the preheating panel.
		makeLocationsInputView();
		makePreheatingPanel();
	}

	/**
	 * The second constraint argument runs from 0 to 6 down this method. That puts the heating and
	 * cooling factors first, then spacing, the checkbox, more spacing, the table title and finally
	 * the locations view with a third argument of 3.
	 */
	protected void makePreheatingPanel() {
		preheatingPanel = new JPanel();
		preheatingPanel.setBorder(DBorderFactory.getPanelBorder(res.getString(PANEL_BORDER)));

		makeReductionHeatingFeedback();
		makeReductionCoolingFeedback();
		space2 = SpacingFactory.createHorizontalSpacingType4();

		preheating = new JCheckBox(res.getString(PREHEATING));
		preheating.setPreferredSize(Lab13);
		preheating.setName(PREHEATING);

		space3 = SpacingFactory.createHorizontalSpacingType4();

		// set constraints and layoutmanager
		GridBagLayout layout = new GridBagLayout();
		
		preheatingPanel.setLayout(layout);

		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		preheatingPanel.add(reductionHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		preheatingPanel.add(reductionHeating, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		preheatingPanel.add(reductionCoolingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		preheatingPanel.add(reductionCooling, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		preheatingPanel.add(space3, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		preheatingPanel.add(preheating, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		preheatingPanel.add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		preheatingPanel.add(tableTitle, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		preheatingPanel.add(locationsView, constraints);
	}

	// make input components for the ventilationsystem
	protected void makeVentilationSystemInput() {
		ventilationSystemLabel = new JLabel(res.getString(VENITILATION_SYSTEM));
		ventilationSystemLabel.setPreferredSize(Lab04);

		ventilationSystemsMapping = new DisplayOptionMapping(res);
		// The mapping is filled by the subclass before the combo box is built, and the renderer
		// shows each VentilationSystem choice through it.
		initVentSystemsMapping(ventilationSystemsMapping);

		ventilationSystem = new DComboBox(VentilationSystem.validChoices);
		ventilationSystem.setRenderer(new MyListCellRenderer(ventilationSystemsMapping));
		ventilationSystem.setPreferredSize(Lab09);
	}

	// method creates the mapping for the EPW and EPU versions
	protected abstract void initVentSystemsMapping(DisplayOptionMapping mapping);

	// make the feedback componnets for the heatingfactor
	private void makeReductionHeatingFeedback() {
		reductionHeatingLabel = new JLabel(res.getString(REDUCTION_HEATING));
		reductionHeatingLabel.setPreferredSize(Lab13);
		// The number text is filled by reductionHeatingAA once it is registered with an API. The
		// unit text comes from the NO_UNIT key.
		reductionHeating = new DNumberLabel("", res.getString(NO_UNIT));
	}

	// make the feedback componnets for the coolingfactor
	private void makeReductionCoolingFeedback() {
		reductionCoolingLabel = new JLabel(res.getString(REDUCTION_COOLING));
		reductionCoolingLabel.setPreferredSize(Lab13);
		reductionCooling = new DNumberLabel("", res.getString(NO_UNIT));
	}

	// make the locationview
	protected abstract void makeLocationsInputView();

	// layout and constraint setter
	protected abstract void setLayoutManagerAndConstraints();

	// create the actionListeners
	protected void createActionListeners() {

		// One calculation action is shared by both composites. In each composite it is added after
		// the edit action. The preheating edit writes through "setPreheatingOfVentilationAir", the
		// same aspect name preheatingAA observes.
		editVentilaitonSystemTypeActionComposite = new DefaultActionComposite();
		editPreheatingActionComposite = new DefaultActionComposite();

		calculatePreheatReductionHeatingAction = new CalculatePreheatReductionHeatingAction(res);

		editVentilationSystemTypeAction = new EditVentilationSystemTypeAction(res);
		editVentilaitonSystemTypeActionComposite.addAction(editVentilationSystemTypeAction);
		editVentilaitonSystemTypeActionComposite.addAction(calculatePreheatReductionHeatingAction);

		ventilationSystem.addActionListener(editVentilaitonSystemTypeActionComposite);

		editPreheatingAction = new EditBooleanValueAction(res, preheating, "setPreheatingOfVentilationAir");
		editPreheatingActionComposite.addAction(editPreheatingAction);
		editPreheatingActionComposite.addAction(calculatePreheatReductionHeatingAction);

		preheating.addActionListener(editPreheatingActionComposite);
	}

	protected void createGUIListeners() {
		// The same listener is added to both the combo box and the checkbox, so a change to either
		// re-evaluates the enable state through this view's adaptor methods.
		systemListener = new VentilationSystemListener(ventilationSystem, this);
		ventilationSystem.addActionListener(systemListener);
		preheating.addActionListener(systemListener);
	}

	// connect the aspectadaptors to the compoentns
	protected void connectAspectAdaptors() {
		ventilationSystemAA = new ComboBoxAspectAdaptor(ventilationSystem,
				"setVentilationsystem");
		preheatingAA = new CheckBoxAspectAdaptor(preheating.getModel(), "setPreheatingOfVentilationAir");
		
		// Both factor labels are read-only feedback fed by the named getters and shown with the
		// DCR_PRO_Reductiefactor formatter.
		reductionHeatingAA = new LabelAspectAdaptor(reductionHeating.getNumberLabel(),
				"get_r_preh_heat_zonez");
		reductionHeatingAA.setFormatter(DCR_PRO_Reductiefactor.getFormatter());
		
		reductionCoolingAA = new LabelAspectAdaptor(reductionCooling.getNumberLabel(),
				"get_r_preh_cool_zonez");
		reductionCoolingAA.setFormatter(DCR_PRO_Reductiefactor.getFormatter());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
	
		calculatePreheatReductionHeatingAction.setTargetAPI(api);
		
		editVentilationSystemTypeAction.setTargetAPI(api);
		editPreheatingAction.setTargetAPI(api);
		
		api.registerDataObserver(ventilationSystemAA);
		api.registerDataObserver(preheatingAA);
		
		api.registerDataObserver(reductionHeatingAA);
		api.registerDataObserver(reductionCoolingAA);
		
		
		locationsView.connectToAPI(api);
		systemListener.actionPerformed(null);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		calculatePreheatReductionHeatingAction.disconnect();
		
		editVentilationSystemTypeAction.disconnect();
		editPreheatingAction.disconnect();

		reductionCoolingAA.disconnect();
		reductionHeatingAA.disconnect();
		
		ventilationSystemAA.disconnect();
		preheatingAA.disconnect();
		
		locationsView.disconnectToAPI();
	}

	/**
	 * Forwards the reporter to the two edit actions and the locations view.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editVentilationSystemTypeAction.setStatusReporter(statusReporter);
		editPreheatingAction.setStatusReporter(statusReporter);
		locationsView.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		locationsView.connectToLibraryAPI(library);
	}

	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		locationsView.disconnectToLibraryAPI();
	}

	@Override
	public void enablePreHeating(boolean enable) {
		preheating.setEnabled(enable);

		if (!enable) {
			locationsView.removeLocations();
		}
	}

	@Override
	public void enableLocations(boolean enable) {
		if (preheating.isSelected()) {
			tableTitle.setEnabled(enable);
			locationsView.enableAll(enable);
		} else {
			tableTitle.setEnabled(false);
			locationsView.enableAll(false);
		}
	}

	@Override
	public void enableExecuting(boolean enable) {
		// Not relevant to this component
	}
}
