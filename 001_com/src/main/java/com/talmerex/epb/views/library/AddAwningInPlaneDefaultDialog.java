/*
 * Add-awning dialog that places a system combo box above the inherited control row. Each
 * overridden setup step calls super first and then handles the system combo. The combo is created
 * in makeChildComponents, before makeBody lays it out. connectionActions and connectAspectAdaptors
 * then attach an EditAwningSystemAction and a ComboBoxAspectAdaptor keyed "setSystem". The API
 * connection wires this pair after the inherited fields, and disconnecting releases it after them.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.library.EditAwningSystemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AddAwningInPlaneDefaultDialog extends AddAwningDialog {

	/**
	 * Resource-bundle keys for the dialog title, the system label and the display text of each
	 * AwningSystem option.
	 */
	private static final String DIALOG_TITLE = "adddialog.sunblind.in.plane.default.title";
	private static final String SYSTEM = "dialog.label.system";
	private static final String SYSTEM_OUTSIDE = "combo.awning.system.outside";
	private static final String SYSTEM_INSIDE = "combo.awning.system.inside";
	private static final String SYSTEM_INTER = "combo.awning.system.inter";
	private static final String SYSTEM_OTHER = "combo.awning.system.other";

	//Building components
	private JComboBox cbxSystem;

	//Actions
	private EditAwningSystemAction systemAction;

	//Aspect adaptors
	private ComboBoxAspectAdaptor systemAA;
	
	
	public AddAwningInPlaneDefaultDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
	}
	
	/**
	 * cbxSystem must exist before setLayoutManagerAndConstraints calls makeBody and before
	 * connectionActions adds its listener.
	 */
	protected void makeChildComponents() {
		super.makeChildComponents();
		makeSystemInput();
	}
	
	protected Component makeBody() {
		JPanel body = new JPanel(new BorderLayout());
		// System row on top, inherited control panel at the bottom. The system label uses Lab04,
		// the same size getControlLabelSize returns below.
		body.add(SwingUtility.makePanel(SwingUtility.makeLabel(res.getString(SYSTEM), Lab04), cbxSystem), BorderLayout.NORTH);
		body.add(controlInputPanel, BorderLayout.SOUTH);
		return body;
	}

	protected Border getLibIdentifierBorder() {
		// Only a bottom gap of Lab0x0's height separates the identifier panel from the body.
		return BorderFactory.createEmptyBorder(0, 0, Lab0x0.height, 0);
	}
	
	/**
	 * Lab08 and Lab04 are also the system combo and label sizes, so both rows use the same widths.
	 */
	protected Dimension getControlComboBoxSize() {
		return Lab08;
	}
	
	protected Dimension getControlLabelSize() {
		return Lab04;
	}
	
	/**
	 * The order of the mapping entries does not affect the combo. Items appear in the order of
	 * AwningSystem.validChoises, and the mapping is handed only to the renderer.
	 */
	private void makeSystemInput() {
		DisplayOptionMapping systemMapping = new DisplayOptionMapping(res);
		systemMapping.addDisplayOptionMapping(SYSTEM_OUTSIDE, AwningSystem.OUTSIDE_AWNING);
		systemMapping.addDisplayOptionMapping(SYSTEM_INTER, AwningSystem.UNVENTILATED_INTER_AWNING);
		systemMapping.addDisplayOptionMapping(SYSTEM_OTHER, AwningSystem.OTHER_AWNING);
		systemMapping.addDisplayOptionMapping(SYSTEM_INSIDE, AwningSystem.INSIDE_AWNING);
		
		cbxSystem = new DComboBox(AwningSystem.validChoises);
		cbxSystem.setRenderer(new MyListCellRenderer(systemMapping));
		cbxSystem.setPreferredSize(Lab08);
	}


	/**
	 * Same control choices as the in-plane detail dialog.
	 */
	protected Object[] getAwningControlChoices() {
		return AwningControl.validChoisesIP;
	}
	
	/**
	 * Like the control combo, the system combo commits only through its action listener.
	 */
	protected void connectionActions() {
		super.connectionActions();
		systemAction = new EditAwningSystemAction(res);
		cbxSystem.addActionListener(systemAction);
	}
	
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		systemAA = new ComboBoxAspectAdaptor(cbxSystem, "setSystem");
	}

	/**
	 * Must follow setupInfoPanel so that systemAction and systemAA exist.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		systemAction.setTargetAPI(api);
		api.registerDataObserver(systemAA);
	}
	

	public void disconnectToAPI() {
		super.disconnectToAPI();
		systemAction.disconnect();
		systemAA.disconnect();
	}
	
	/**
	 * Runs from setupInfoPanel after connectionActions, so systemAction has already been created.
	 */
	@Override
	public void setStatusReporter(){
		super.setStatusReporter();
		systemAction.setStatusReporter(this);
	}
	
}
