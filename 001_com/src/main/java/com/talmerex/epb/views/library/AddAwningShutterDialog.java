/*
 * Base for awning-shutter add dialogs: alongside the inherited awning inputs it builds a read-only
 * system label, shown through an option mapping, and an additional-heat-resistance input panel
 * with its own action adaptor. Components are created in makeChildComponents, the system aspect
 * adaptor is created in connectAspectAdaptors, and connectToAPI registers that adaptor as a data
 * observer, so the three calls must come in that order. Each override runs the superclass step
 * before its own, and disconnectToAPI undoes the registrations made in connectToAPI.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;

import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Abstract class for a dialog for creating a new awning library element.
 */
public abstract class AddAwningShutterDialog extends AddAwningDialog {
	protected static final String SYSTEM = "dialog.label.system";
	private static final String SYSTEM_OUTSIDE = "combo.awning.system.outside";

	protected JLabel system;
	protected AdditionalHeatResistanceInputPanel additionalHeatResistanceInputPanel;

	private OptionMappingAspectAdaptor systemAA;

	private AdditionalHeatResistanceActionAdaptor additionalHeatResistanceActionAdaptor;

	private DisplayOptionMapping systemMapping;

	/**
	 * @param parent
	 *            the parent frame for this window
	 */
	public AddAwningShutterDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	protected Object[] getAwningControlChoices() {
		// Returns the shared AwningControl.validChoisesIP array itself, not a copy.
		return AwningControl.validChoisesIP;
	}

	/**
	 * Set up children for the info panel.
	 */
	protected void makeChildComponents() {
		super.makeChildComponents();

		// Must run before connectAspectAdaptors, which binds system and systemMapping into the
		// aspect adaptor.
		makeSystemInput();

		additionalHeatResistanceInputPanel = new AdditionalHeatResistanceInputPanel();
		additionalHeatResistanceInputPanel.setResourceBundle(res);
		additionalHeatResistanceInputPanel.init();
		// Only the text field inside the R value number field is marked required, not the wrapper
		// component.
		setAsRequiredInput(additionalHeatResistanceInputPanel.getR_Value().getTextField());

		additionalHeatResistanceActionAdaptor = new AdditionalHeatResistanceActionAdaptor(this);
		additionalHeatResistanceActionAdaptor.setAdditionalHeatResistanceInputPanel(additionalHeatResistanceInputPanel);
		additionalHeatResistanceActionAdaptor.setResourceBundle(res);
	}

	void makeSystemInput() {
		system = new JLabel();
		system.setBorder(BorderFactory.createEtchedBorder());
		system.setPreferredSize(Lab05);
		// Maps the outside-awning resource key to AwningSystem.OUTSIDE_AWNING, and gives a null
		// system value its own entry so an unset system still has a display mapping.
		systemMapping = new DisplayOptionMapping(res);
		systemMapping.addDisplayOptionMapping(SYSTEM_OUTSIDE, AwningSystem.OUTSIDE_AWNING);
		systemMapping.addDisplayOptionMapping("", null);
	}

	/**
	 * Creates systemAA, binding the label to the option mapping under the aspect name setSystem;
	 * systemAA stays null until this runs, and connectToAPI and disconnectToAPI both dereference
	 * it.
	 */
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		// Additional heat resistance
		additionalHeatResistanceActionAdaptor.connectAspectAdaptors();

		// Awning system
		systemAA = new OptionMappingAspectAdaptor(system, systemMapping, "setSystem");
	}

	public void connectToAPI(ApplicationAPI applicationAPI) {
		super.connectToAPI(applicationAPI);
		additionalHeatResistanceActionAdaptor.connectToAPI(applicationAPI);
		applicationAPI.registerDataObserver(systemAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		additionalHeatResistanceActionAdaptor.disconnectToAPI();

		// Detaches the system adaptor that connectToAPI registered as a data observer.
		systemAA.disconnect();
	}

	public void setStatusReporter() {
		super.setStatusReporter();
		additionalHeatResistanceActionAdaptor.setStatusReporter();
	}

	protected void connectionActions() {
		super.connectionActions();
		additionalHeatResistanceActionAdaptor.connectionActions();
	}
}
