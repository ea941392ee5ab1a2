/*
 * Extends the awning-shutter add dialog with a reduction-factor section: it builds a
 * ReductionFactorInputPanel linked to the inherited controlInputPanel, plus a
 * ReductionFactorActionAdaptor that is handed that panel. Each lifecycle override runs the
 * superclass step first and then forwards the same call to the adaptor, so connect and disconnect
 * calls stay paired across both levels. The body stacks the inherited additional-heat-resistance
 * panel above the new reduction-factor panel.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AddAwningShutterDetailDialog extends AddAwningShutterDialog {
	private static final String DIALOG_TITLE = "adddialog.sunblind.shutter.detail.title";

	private ReductionFactorInputPanel reductionFactorInputPanel;
	private ReductionFactorActionAdaptor reductionFactorActionAdaptor;

	public AddAwningShutterDetailDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(AddAwningShutterDetailDialog.DIALOG_TITLE));
	}

	@Override
	protected void makeChildComponents() {
		// Superclass setup runs first because it creates additionalHeatResistanceInputPanel, which
		// makeBody and getLibIdentifierBorder later read; res and controlInputPanel are handed to
		// the new panel before its init() runs.
		super.makeChildComponents();

		reductionFactorInputPanel = new ReductionFactorInputPanel();
		reductionFactorInputPanel.setResourceBundle(res);
		reductionFactorInputPanel.setControlInputPanel(controlInputPanel);
		reductionFactorInputPanel.init();
		// The adaptor is given the same panel and bundle, and its later connect calls act on that
		// panel, so this wiring has to finish before any of them.
		reductionFactorActionAdaptor = new ReductionFactorActionAdaptor(this);
		reductionFactorActionAdaptor.setReductionFactorInputPanel(reductionFactorInputPanel);
		reductionFactorActionAdaptor.setResourceBundle(res);
	}

	@Override
	protected Component makeBody() {
		JPanel body = new JPanel(new BorderLayout());

		body.add(additionalHeatResistanceInputPanel, BorderLayout.NORTH);
		body.add(reductionFactorInputPanel, BorderLayout.SOUTH);

		return body;
	}

	@Override
	protected Border getLibIdentifierBorder() {
		// Pads only the right side, by the width of the B1 field's unit label; a unit label 30
		// pixels wide gives insets (0, 0, 0, 30).
		return BorderFactory.createEmptyBorder(0, 0, 0, additionalHeatResistanceInputPanel.getB1().getUnitLabelSize().width);
	}

	@Override
	protected void connectionActions() {
		super.connectionActions();

		reductionFactorActionAdaptor.connectionActions();
	}

	@Override
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();

		reductionFactorActionAdaptor.connectAspectAdaptors();
	}

	@Override
	public void connectGUIListeners() {
		// Forwards only to the reduction-factor adaptor; this override does not call the
		// superclass version.
		reductionFactorActionAdaptor.connectGUIListeners();
	}

	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		super.connectToAPI(applicationAPI);

		reductionFactorActionAdaptor.connectToAPI(applicationAPI);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		reductionFactorActionAdaptor.disconnectToAPI();
	}

	@Override
	public void setStatusReporter() {
		super.setStatusReporter();

		reductionFactorActionAdaptor.setStatusReporter();
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI libraryAPI) {
		super.connectToLibraryAPI(libraryAPI);

		reductionFactorActionAdaptor.connectToLibraryAPI(libraryAPI);
	}

	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();

		reductionFactorActionAdaptor.disconnectToLibraryAPI();
	}
}
