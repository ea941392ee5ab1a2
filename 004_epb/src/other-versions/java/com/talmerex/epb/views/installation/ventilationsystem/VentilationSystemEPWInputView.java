/*
 * Sets up the EPW variant of the ventilation input panel, which keeps the base preheating panel
 * intact and places it below the system choice and an M_InputPanel instance. Its hooks run from
 * the base constructor. Connecting or disconnecting the API is passed on to that input panel after
 * the base handlers. A static field keeps one lazily created view.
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

/**
 * The ventilation system input view for EPW mode.
 * 
 */
public class VentilationSystemEPWInputView extends VentilationSystemEPInputView {

	/**
	 * These are assigned in createComponents during super(frame), so the fields have no
	 * initializer that would reset them afterwards.
	 */
	protected M_InputPanel inputPanel;
	protected JPanel spacingPanel2;

	private static VentilationSystemEPWInputView instance = null;

	@Override
	protected void createComponents() {
		// The base version builds the system choice, locations view and preheating panel before
		// the extra panel is fetched.
		super.createComponents();
		inputPanel = M_InputPanel.getInstance(parent);
		spacingPanel2 = SpacingFactory.createHorizontalSpacingType2();
	}

	/**
	 * Protected constructor; use {@link #getInstance(JFrame)}.
	 * 
	 * @param frame the frame.
	 */
	protected VentilationSystemEPWInputView(JFrame frame) {
		super(frame);
	}
	
	@Override
	protected void createLocationsView() {
		// This runs inside the base createComponents, before createPreheatingPanel adds this view
		// to preheatingPanel.
		locationsInputView = VentilationLocationsInputViewEPW.getInstance(parent);
	}

	@Override
	protected void createSystemChoice() {
		// This builds the label and combo as the base version does. The four resource keys map to
		// the four VentilationSystem options so the renderer shows localized names, and keeping
		// the mapping in a field lets localeChanged refresh them.
		ventilationSystemLabel = new JLabel(resourceBundle.getString(VENITILATION_SYSTEM));
		ventilationSystemLabel.setPreferredSize(Lab06);
		displayOptionMapping = new DisplayOptionMapping(resourceBundle);
		displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE1,VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
		displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE2,VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET);
		displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE3,VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
		displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE4,VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
		ventilationSystemComboBox = new DComboBox(VentilationSystem.validChoises);
		ventilationSystemComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		ventilationSystemComboBox.setPreferredSize(Lab10);
	}
	
	@Override
	protected void layoutComponents() {
		// Unlike the EPU layout, this adds the preheating panel whole, so the reduction values and
		// locations stay grouped inside its border.
		setLayout(new GridBagLayout());
        // add ventilationSystemLabel, constraints in (0, 0)
        GridBagConstraints ventilationSystemLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(ventilationSystemLabel, ventilationSystemLabelConstraints);
        // add ventilationSystemComboBox, constraints in (1, 0)
        GridBagConstraints ventilationSystemComboBoxConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(ventilationSystemComboBox, ventilationSystemComboBoxConstraints);
        GridBagConstraints spacingPanelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        add(spacingPanel, spacingPanelConstraints);
        GridBagConstraints inputPanelConstraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        add(inputPanel, inputPanelConstraints);
        GridBagConstraints spacingPanel2Constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(spacingPanel2, spacingPanel2Constraints);
        GridBagConstraints preheatingPanelConstraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(preheatingPanel, preheatingPanelConstraints);
	}

	/**
	 * Gets the single instance of VentilationSystemEPWInputView.
	 * 
	 * @param frame the frame.
	 * @return single instance of VentilationSystemEPWInputView
	 */
	public static VentilationSystemEPWInputView getInstance(JFrame frame) {
		// The frame is used only on the first call; later calls return the same view.
		if (instance == null) {
			instance = new VentilationSystemEPWInputView(frame);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Base bindings and the initial enable state come first, then the input panel is bound.
		super.connectToAPI(api);
		inputPanel.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		// This releases the base handlers and adaptors first, then the input panel, in the same
		// order connectToAPI binds them.
		super.disconnectToAPI();
		inputPanel.disconnectToAPI();
	}

	/**
	 * Enables recirculation checkbox - not used 
	 * 
	 * @param enabled
	 */
	public void enableRecirculation(boolean enabled) {
	}

	/**
	 * Enables night working - not used 
	 * 
	 * @param enabled
	 */
	public void enableNightworking(boolean enabled) {
	}

	/**
	 * Enables cooling - not used 
	 * 
	 * @param enabled
	 */
	public void enableCooling(boolean enabled) {
	}
}
