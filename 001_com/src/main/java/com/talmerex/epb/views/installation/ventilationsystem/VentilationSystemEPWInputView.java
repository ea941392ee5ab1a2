/*
 * Builds the EPW form of the ventilation system input view: its own system combo, an M_InputPanel
 * and one reduction factor panel above the inherited preheating panel, held as a single shared
 * instance. makeChildComponents and makeVentilationSystemInput create the widgets, and
 * setLayoutManagerAndConstraints places them. connectToAPI and disconnectToAPI pass the API on to
 * both panels. When the selected system is VentilationSystem.NONE_EPW, enableExecuting resets both
 * panels to their defaults. The recirculation, night working and cooling hooks do nothing here.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VentilationSystemEPWInputView extends VentilationSystemEPInputView {
	/**
	 * These keys are used in both makeVentilationSystemInput and initVentSystemsMapping, and both
	 * register the same five key and constant pairs.
	 */
	protected static final String SYSTEM_CHOISE1 = "combo.vs.epw.system.choise1";
	protected static final String SYSTEM_CHOISE2 = "combo.vs.epw.system.choise2";
	protected static final String SYSTEM_CHOISE3 = "combo.vs.epw.system.choise3";
	protected static final String SYSTEM_CHOISE4 = "combo.vs.epw.system.choise4";
	protected static final String SYSTEM_CHOISE5 = "combo.vs.epw.system.choise5";
	
	/**
	 * Enabled, reset and connected in step with reductionfactorInputPanel.
	 */
	private M_InputPanel m_inputPanel;
	private ReductionFactorInputPanelEPW reductionfactorInputPanel;
	private JPanel space4;

	private JPanel space5;
	
	/** Private reference to this (singleton)*/
	private static VentilationSystemEPWInputView instance;
	

    protected void makeChildComponents() {
    	// The superclass call comes first, so the panels are added to an already built set of
    	// inherited widgets.
    	super.makeChildComponents();
    	m_inputPanel = new M_InputPanel(parent);
    	reductionfactorInputPanel = new ReductionFactorInputPanelEPW(parent); 
    	space4 = SpacingFactory.createHorizontalSpacingType2();
    	space5 = SpacingFactory.createHorizontalSpacingType2();
    }

    
    /**
     * Creates a new <code>VentilationSystemEPWInputView</code>.
     * @param parent the owning component
     */
    protected VentilationSystemEPWInputView(final JFrame parent) {
        super(parent);
    }
    protected void makeLocationsInputView() {
		// Creates a new locations view each time this runs, while the EPU view takes a shared
		// instance.
		locationsView = new VentilationLocationsInputViewEPW(parent);
	}

    /**
     * Creates the ventilation system view component
     */
	protected void makeVentilationSystemInput() {
		// Builds the label, the display mapping and the combo here, so the combo is filled from
		// VentilationSystem.validChoicesEpw.
		ventilationSystemLabel = new JLabel(res
				.getString("label.vs.ventilationsystem"));
		ventilationSystemLabel.setPreferredSize(Lab04);
		
		ventilationSystemsMapping = new DisplayOptionMapping(res);
		ventilationSystemsMapping.addDisplayOptionMapping(
				SYSTEM_CHOISE1, VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
		ventilationSystemsMapping.addDisplayOptionMapping(
				SYSTEM_CHOISE2, VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET);
		ventilationSystemsMapping.addDisplayOptionMapping(
				SYSTEM_CHOISE3, VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
		ventilationSystemsMapping.addDisplayOptionMapping(
				SYSTEM_CHOISE4, VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
		ventilationSystemsMapping.addDisplayOptionMapping(
				SYSTEM_CHOISE5, VentilationSystem.NONE_EPW);
		
		ventilationSystem = new DComboBox(
				VentilationSystem.validChoicesEpw);
		// The renderer uses the mapping to show the resource text for each VentilationSystem
		// constant in the list.
		ventilationSystem.setRenderer(
				new MyListCellRenderer(ventilationSystemsMapping));
		ventilationSystem.setPreferredSize(Lab09);
	}
	
	protected void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		// The second argument to createNewConstraints runs from 0 to 6, one value per component,
		// ending with preheatingPanel.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0,1);
		this.add(ventilationSystemLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(ventilationSystem, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		this.add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		this.add(m_inputPanel,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(space4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		this.add(reductionfactorInputPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(space5, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		this.add(preheatingPanel, constraints);
	}
    
    /**
	 * Public method to call when you want to get the static instance of this class.
	 * @param parent Reference to the application frame.
	 * @return The static instance of this class.
	 */
	public static VentilationSystemEPWInputView getInstance(JFrame parent) {
		// Creates the view lazily. Later calls return the first instance and ignore their parent
		// argument.
		if (instance == null) {
			instance = new VentilationSystemEPWInputView(parent);
		}

		return instance;
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void connectToAPI(final ApplicationAPI api) {
		super.connectToAPI(api);
		m_inputPanel.connectToAPI(api);
		reductionfactorInputPanel.connectToAPI(api);
		// The check is by identity against NONE_EPW and only disables the panels; enableExecuting
		// can turn them back on.
		Object choice = ventilationSystem.getSelectedItem();
		if (choice == VentilationSystem.NONE_EPW){
			m_inputPanel.setEnabled(false);
			reductionfactorInputPanel.setEnabled(false);
		}
	}
	/**
     * {@inheritDoc}.
     */
    public void disconnectToAPI(){
    	// Undoes connectToAPI for the superclass and both panels.
    	super.disconnectToAPI();
    	m_inputPanel.disconnectToAPI();
    	reductionfactorInputPanel.disconnectToAPI();
    }
	/**
     * Empty method
     */
	public void enableRecirculation(boolean enable) {
		//Just an empty implementation.
   }
	/**
     * Empty method
     */
	public void enableNightworking(boolean enable) {
		//Just an empty implementation.
    }
	/**
     * Empty method
     */
	public void enableCooling(boolean enable) {
		//Just an empty implementation.
    }
	
	protected void initVentSystemsMapping(DisplayOptionMapping mapping) {
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE1, VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE2, VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE3, VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE4, VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
		mapping.addDisplayOptionMapping(
				SYSTEM_CHOISE5, VentilationSystem.NONE_EPW);
	}
	
	/**
	 * Enables the input panels; with no ventilation system they are
	 * reset to their default values.
	 */
	public void enableExecuting(boolean enable){
		// Example: with enable true, NONE_EPW selected and both default boxes unticked, the two
		// helpers enable the panels and their dependents. The branch below then restores the
		// defaults, ticks both boxes and turns the dependents off, while the panels stay enabled.
		Object choice = ventilationSystem.getSelectedItem();
		setMInputPanelState(enable);
		setReductionFactorPanel(enable);
		// This runs after both helpers, so for NONE_EPW the reset wins over the dependent state
		// they set.
		if (choice == VentilationSystem.NONE_EPW) {
			m_inputPanel.setDefaultMultiplicationFactor();
			m_inputPanel.selectDefaultValueCheckBox(true);
			m_inputPanel.adaptDependentComponents(false);
			reductionfactorInputPanel.setDefaultReductionfactorFactor();
			reductionfactorInputPanel.selectDefaultValueCheckBox(true);
			reductionfactorInputPanel.adaptDependentComponents(false);	
	    }
	}
	/**
	 * Example: enable true with the default box ticked calls adaptDependentComponents(false); with
	 * it unticked, adaptDependentComponents(true).
	 */
	private void setReductionFactorPanel(boolean enable) {
		reductionfactorInputPanel.setEnabled(enable);
		// Each panel's own default check box decides its dependent components: checked turns them
		// off, unchecked makes them follow the flag.
		if (reductionfactorInputPanel.isDefaultValueCheckBox()){
			reductionfactorInputPanel.adaptDependentComponents(false);
		}
		else{
			reductionfactorInputPanel.adaptDependentComponents(enable);
		}
	}

	private void setMInputPanelState(boolean enable){
		// Follows the same rule as setReductionFactorPanel: a ticked default box always turns the
		// dependents off, whatever the flag.
		m_inputPanel.setEnabled(enable);
		if (m_inputPanel.isDefaultValueCheckBox()){
			m_inputPanel.adaptDependentComponents(false);
		}
		else{
			m_inputPanel.adaptDependentComponents(enable);
		}
	}
}
