/*
 * Adds recirculation, night working and cooling check boxes and separate heating and cooling
 * reduction factor panels to the inherited ventilation system input view, and keeps a single
 * shared instance. The view is built in steps: makeChildComponents creates the widgets,
 * createActionListeners and connectAspectAdaptors wire them, and connectToAPI attaches them to an
 * application API. Each step reads fields set by an earlier one, so the order cannot change. Every
 * check box writes through an EditBooleanValueAction and is read back through a
 * CheckBoxAspectAdaptor that uses the same setter name. When the selected system is
 * VentilationSystem.NONE_EPU, both reduction factor panels are disabled or reset to defaults.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.VentilationSystem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class VentilationSystemEPUInputView extends VentilationSystemEPInputView {
	
	/**
	 * These keys are used both to look up the check box labels in res and as the names set on the
	 * components.
	 */
	private static final String RECIRCULATION = "label.vs.recirculation";
	private static final String NIGHTWORKING = "label.vs.nightworking";
	private static final String COOLING 	 = "label.vs.cooling";
	
	/**
	 * Display keys paired with VentilationSystem constants in initVentSystemsMapping; the fifth
	 * one maps to NONE_EPU.
	 */
	private static final String SYSTEM_CHOISE1 = "combo.vs.epu.system.choise1";
	private static final String SYSTEM_CHOISE2 = "combo.vs.epu.system.choise2";
	private static final String SYSTEM_CHOISE3 = "combo.vs.epu.system.choise3";
	private static final String SYSTEM_CHOISE4 = "combo.vs.epu.system.choise4";
	private static final String SYSTEM_CHOISE5 = "combo.vs.epu.system.choise5";

	
	protected JCheckBox recirculation;
	protected JCheckBox nightworking; 
	protected JCheckBox cooling;
	
	/**
	 * Each action is given a setter name that matches the string in its aspect adaptor, so a value
	 * written by the action is the same property the adaptor reports back.
	 */
	protected EditBooleanValueAction editRecirculationAction;
	protected EditBooleanValueAction editNightworkingAction;
	protected EditBooleanValueAction editCoolingAction;
	
	/**
	 * Each composite holds one edit action plus the inherited
	 * calculatePreheatReductionHeatingAction, so a click on any of the three boxes also triggers
	 * that calculation.
	 */
	protected DefaultActionComposite editRecirculationActionComposite;
	protected DefaultActionComposite editNightworkingActionComposite;
	protected DefaultActionComposite editCoolingActionComposite;
	protected CheckBoxAspectAdaptor recirculationAA;
	protected CheckBoxAspectAdaptor nightworkingAA;
	protected CheckBoxAspectAdaptor coolingAA;
	/**
	 * Created in makeChildComponents, connected and disconnected together with the view, and
	 * switched on or off by setReductionFactorPanel and connectToAPI.
	 */
	private ReductionFactorInputPanelEPUHeat reductionfactorInputPanelHeat;

	private ReductionFactorInputPanelEPUCool reductionfactorInputPanelCool;

	private JPanel space4;

	private JPanel space5;
	
	
	/** Private reference to this (singleton)*/
    private static VentilationSystemEPUInputView instance;

	/**
     * Constructor.
     * @param parent Reference to the application frame.
     */
    protected VentilationSystemEPUInputView(final JFrame parent) {
        super(parent);
    }

    protected void makeChildComponents() {
    	// The superclass call comes first, so inherited widgets such as preheating and
    	// locationsView exist before this view adds its own.
    	super.makeChildComponents();
    	recirculation = new JCheckBox(res.getString(RECIRCULATION));
		recirculation.setPreferredSize(Lab13);
		recirculation.setName(RECIRCULATION);
		
		nightworking = new JCheckBox(res.getString(NIGHTWORKING));
		nightworking.setPreferredSize(Lab13);
		nightworking.setName(NIGHTWORKING);
		// Night working starts disabled, and enableNightworking keeps it that way whatever flag it
		// gets.
		nightworking.setEnabled(false);
		
		cooling = new JCheckBox(res.getString(COOLING));
		cooling.setPreferredSize(Lab13);
		cooling.setName(COOLING);
		
		reductionfactorInputPanelHeat = new ReductionFactorInputPanelEPUHeat(parent);
		space4 = SpacingFactory.createHorizontalSpacingType2();

		reductionfactorInputPanelCool = new ReductionFactorInputPanelEPUCool(parent);
		space5 = SpacingFactory.createHorizontalSpacingType2();
    }
    
    protected void setLayoutManagerAndConstraints() {
    	// The second argument to createNewConstraints runs from 0 to 15, and each component gets
    	// its own value except the two label and field pairs, which share 14 and 15.
    	GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(ventilationSystemLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(ventilationSystem, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(space1, constraints);

		// The heating panel, a spacer, the cooling panel and another spacer sit between the system
		// combo and the preheating box.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		this.add(reductionfactorInputPanelHeat, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(space4, constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		this.add(reductionfactorInputPanelCool, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(space5, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		this.add(preheating, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		this.add(recirculation, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		this.add(nightworking, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 2);
		this.add(cooling, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		this.add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
		this.add(tableTitle, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 12, 3);
		this.add(locationsView, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 13, 1);
		this.add(space3, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 14, 2);
		this.add(reductionHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 14, 1);
		this.add(reductionHeating, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 15, 2);
		this.add(reductionCoolingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 15, 1);
		this.add(reductionCooling, constraints);
    }
    
    /**
	 * Helper method to create all the action listeners.
	 *
	 */
    protected void createActionListeners() {
    	// The superclass runs first; calculatePreheatReductionHeatingAction is added to every
    	// composite below, so it must already be set.
    	super.createActionListeners();
    	editRecirculationActionComposite = new DefaultActionComposite();
    	editNightworkingActionComposite = new DefaultActionComposite();
    	editCoolingActionComposite = new DefaultActionComposite();
    	// The check boxes must already exist, which means makeChildComponents has to run before
    	// this method.
    	editRecirculationAction = new EditBooleanValueAction(res, recirculation, "setRecirculationOfVentilationAir");
		editRecirculationActionComposite.addAction(editRecirculationAction);
		editRecirculationActionComposite.addAction(calculatePreheatReductionHeatingAction);
		recirculation.addActionListener(editRecirculationActionComposite);
		editNightworkingAction = new EditBooleanValueAction(res, nightworking, "setAutomaticNightFunction");
		editNightworkingActionComposite.addAction(editNightworkingAction);
		editNightworkingActionComposite.addAction(calculatePreheatReductionHeatingAction);
		nightworking.addActionListener(editNightworkingActionComposite);
		editCoolingAction = new EditBooleanValueAction(res, cooling, "setCoolingOfSupplyAir");
		editCoolingActionComposite.addAction(editCoolingAction);
		editCoolingActionComposite.addAction(calculatePreheatReductionHeatingAction);
		cooling.addActionListener(editCoolingActionComposite);
	}	
    
    /**
     * Binds the check boxes to their data aspects.
     */
    protected void connectAspectAdaptors() {
    	super.connectAspectAdaptors();
    	// The adaptors wrap each check box's button model. They receive data only after
    	// connectToAPI registers them as observers.
    	recirculationAA = new CheckBoxAspectAdaptor(recirculation.getModel(), "setRecirculationOfVentilationAir");
    	nightworkingAA = new CheckBoxAspectAdaptor(nightworking.getModel(), "setAutomaticNightFunction");
    	coolingAA = new CheckBoxAspectAdaptor(cooling.getModel(), "setCoolingOfSupplyAir");
	}
    
    /**
	 * Helper method to make the locationsInputView used by this class.
	 */
    protected void makeLocationsInputView() {
    	locationsView = VentilationLocationsInputViewEPU.getInstance(parent);
    }
    
    /**
	 * Public method to call when you want to get the static instance of this class.
	 * @param parent Reference to the application frame.
	 * @return The static instance of this class.
	 */
	public static VentilationSystemEPUInputView getInstance(JFrame parent) {
		// Creates the view lazily. Later calls return the first instance and ignore their parent
		// argument.
		if (instance == null) {
			instance = new VentilationSystemEPUInputView(parent);
		}

		return instance;
	}
	
	public void connectToAPI(final ApplicationAPI api) {
		// Uses the actions from createActionListeners and the adaptors from connectAspectAdaptors,
		// so both must have run before this method.
		super.connectToAPI(api);
		editRecirculationAction.setTargetAPI(api);
		editNightworkingAction.setTargetAPI(api);
		editCoolingAction.setTargetAPI(api);
		api.registerDataObserver(recirculationAA);
		api.registerDataObserver(nightworkingAA);
		api.registerDataObserver(coolingAA);
		reductionfactorInputPanelHeat.connectToAPI(api);
		reductionfactorInputPanelCool.connectToAPI(api);
		Object choice = ventilationSystem.getSelectedItem();
		// The comparison is by identity, so the combo must hold the VentilationSystem constant
		// itself. This branch only disables the panels; turning them back on is left to
		// enableExecuting.
		if(choice==VentilationSystem.NONE_EPU){
			reductionfactorInputPanelHeat.setEnabled(false);
			reductionfactorInputPanelCool.setEnabled(false);	
		}
	}

    public void disconnectToAPI(){
    	// Releases everything connectToAPI attached: the edit actions, the adaptors and both
    	// panels.
    	super.disconnectToAPI();
		editRecirculationAction.disconnect();
		editNightworkingAction.disconnect();
		editCoolingAction.disconnect();
		recirculationAA.disconnect();
		nightworkingAA.disconnect();
		coolingAA.disconnect();
		reductionfactorInputPanelHeat.disconnectToAPI();
		reductionfactorInputPanelCool.disconnectToAPI();
    }
    
    public void setStatusReporter(final StatusReporter statusReporter){
    	// The three check box actions report through the same reporter the superclass receives.
    	super.setStatusReporter(statusReporter);
    	editRecirculationAction.setStatusReporter(statusReporter);
    	editNightworkingAction.setStatusReporter(statusReporter);
    	editCoolingAction.setStatusReporter(statusReporter);
	}
    
    /**
     * Enables the reduction factor panels; with no ventilation system
     * they are reset to their default values.
     */
    public void enableExecuting(boolean enable){
    	// Example: with enable true, NONE_EPU selected and the heating default box unchecked,
    	// setReductionFactorPanel enables the panel and its dependents. The branch below then
    	// restores the default factor, ticks the box and turns the dependents off again, while the
    	// panel itself stays enabled.
    	Object choice = ventilationSystem.getSelectedItem();
		setReductionFactorPanel(enable);
    	// This reset runs after setReductionFactorPanel, so for NONE_EPU it overrides the
    	// dependent state that call just set.
    	if (choice == VentilationSystem.NONE_EPU) {
    		reductionfactorInputPanelHeat.setDefaultReductionfactorFactor();
    		reductionfactorInputPanelHeat.selectDefaultValueCheckBox(true);
    		reductionfactorInputPanelHeat.adaptDependentComponents(false);
    		reductionfactorInputPanelCool.setDefaultReductionfactorFactor();
    		reductionfactorInputPanelCool.selectDefaultValueCheckBox(true);
    		reductionfactorInputPanelCool.adaptDependentComponents(false);
		}
    }

	private void setReductionFactorPanel(boolean enable) {
		reductionfactorInputPanelHeat.setEnabled(enable);
		reductionfactorInputPanelCool.setEnabled(enable);
		// Each panel's own default check box decides its dependent components: checked turns them
		// off, unchecked makes them follow the flag.
		if (reductionfactorInputPanelHeat.isDefaultValueCheckBox()){
			reductionfactorInputPanelHeat.adaptDependentComponents(false);
		}
		else{
			reductionfactorInputPanelHeat.adaptDependentComponents(enable);
		}
		if (reductionfactorInputPanelCool.isDefaultValueCheckBox()){
			reductionfactorInputPanelCool.adaptDependentComponents(false);
		}
		else{
			reductionfactorInputPanelCool.adaptDependentComponents(enable);
		}
	}
	
	public void enableRecirculation( boolean enable ) {
    	// Changes only whether the box can be clicked; its action composite stays attached.
    	recirculation.setEnabled(enable);
    }

	/**
     * Night working always stays disabled.
     */
	public void enableNightworking( boolean enable ) {
		nightworking.setEnabled(false);
    }

	public void enableCooling( boolean enable ) {
    	cooling.setEnabled(enable);
    }
	
	protected void initVentSystemsMapping( DisplayOptionMapping mapping ) {
		// The mapping gets four inlet and outlet combinations and then NONE_EPU, the value the
		// enable and reset checks in this class look for.
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE1, VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE2, VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE3, VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE4, VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE5, VentilationSystem.NONE_EPU);
	}
}
