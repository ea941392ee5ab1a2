/*
 * Add-awning dialog that adds a sun-transmission number field below the control row and offers the
 * validChoisesNIP control values. The field is created in makeChildComponents and laid out in
 * makeBody. It is wired to an EditDoubleValueAction and a TextFieldAspectAdaptor that share the
 * property string "suntranmission". Each overridden step runs the inherited one first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AddAwningNotInPlaneDialog extends AddAwningDialog {
	
	private static final String DIALOG_TITLE = "adddialog.sunblind.not.in.plane.title";
	private static final String SUN_TRANSMISSION = "dialog.label.suntransmission";
	private static final String NO_UNIT = "dialog.label.nounit";

	//Building components
	private DNumberField nrfldSunTranmission;
	private EditDoubleValueAction sunTransmissionAction;
	private TextFieldAspectAdaptor sunTranmissionAA;

	public AddAwningNotInPlaneDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
	}

	
	/**
	 * Covariant return: an AwningControl array still fulfils the Object[] contract and fills the
	 * control combo.
	 */
	protected AwningControl[] getAwningControlChoices() {
		return AwningControl.validChoisesNIP;
	}

	protected void makeChildComponents() {
		super.makeChildComponents();
		// Created after super.makeChildComponents, and before the layout step reads its unit-label
		// width. The unit label text comes from the NO_UNIT key.
		nrfldSunTranmission = new DNumberField(res.getString(NO_UNIT), Lab01);
	}


	protected Component makeBody() {
		JPanel body = new JPanel(new BorderLayout());
		body.add(controlInputPanel, BorderLayout.CENTER);
		// The strut reserves, to the right of the control row, the same width that the number
		// field's unit label takes in the row below.
		body.add(Box.createHorizontalStrut(nrfldSunTranmission.getUnitLabelSize().width), BorderLayout.EAST);
		body.add(SwingUtility.makePanel(SwingUtility.makeLabel(res.getString(SUN_TRANSMISSION), Lab05), nrfldSunTranmission), BorderLayout.SOUTH);
		return body;
	}


	protected Border getLibIdentifierBorder() {
		// Uses the same unit-label width as the strut in makeBody, for the right inset.
		return BorderFactory.createEmptyBorder(0, 0, Lab0x0.height, nrfldSunTranmission.getUnitLabelSize().width);
	}


	protected void connectionActions() {
		super.connectionActions();
		// The action reads the field's text component, while the adaptor below watches its text
		// model. Both use the same property string.
		sunTransmissionAction = new EditDoubleValueAction(res, nrfldSunTranmission.getTextField(), "suntranmission");
		nrfldSunTranmission.addActionListener(sunTransmissionAction);
		nrfldSunTranmission.addFocusListener(sunTransmissionAction);
	}


	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		sunTranmissionAA = new TextFieldAspectAdaptor(nrfldSunTranmission.getTextFieldModel(), "suntranmission");
	}


	/**
	 * Requires setupInfoPanel to have run. The sun-transmission adaptor is registered after the
	 * inherited observers.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		sunTransmissionAction.setTargetAPI(api);
		api.registerDataObserver(sunTranmissionAA);
	}


	public void disconnectToAPI() {
		super.disconnectToAPI();
		sunTransmissionAction.disconnect();
		sunTranmissionAA.disconnect();
	}


	public void setStatusReporter() {
		super.setStatusReporter();
		sunTransmissionAction.setStatusReporter(this);
	}
}
