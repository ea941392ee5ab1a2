/*
 * Add-awning dialog whose body is a ReductionFactorInputPanel, which is also given the inherited
 * control panel. Wiring for that panel is delegated to a ReductionFactorActionAdaptor. Each
 * lifecycle override calls the inherited step first and then the adaptor's matching method, for
 * actions, aspect adaptors, status reporting, GUI listeners and both API connections. The glazing
 * manufacturer and product combos are marked as required input.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.options.AwningControl;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.Border;

/**
 * This dialog adds an in-plane awning to the library.
 */
public class AddAwningInPlaneDetailDialog extends AddAwningDialog{

	private static final String DIALOG_TITLE = "adddialog.sunblind.in.plane.detail.title";
	private ReductionFactorInputPanel reductionFactorInputPanel;
	private ReductionFactorActionAdaptor reductionFactorActionAdaptor;


	public AddAwningInPlaneDetailDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
	}


	/**
	 * The reduction panel receives controlInputPanel, which super.makeChildComponents has just
	 * created, so this call must come after super. The adaptor receives the panel before any later
	 * setup step uses it.
	 */
	protected void makeChildComponents() {
		super.makeChildComponents();
		reductionFactorInputPanel = new ReductionFactorInputPanel();
		reductionFactorInputPanel.setResourceBundle(res);
		reductionFactorInputPanel.setControlInputPanel(controlInputPanel);
		reductionFactorInputPanel.init();
		setAsRequiredInput(reductionFactorInputPanel.getCbxGlazingManuf());
		setAsRequiredInput(reductionFactorInputPanel.getCbxGlazingProduct());
		reductionFactorActionAdaptor = new ReductionFactorActionAdaptor(this);
		reductionFactorActionAdaptor.setResourceBundle(res);
		reductionFactorActionAdaptor.setReductionFactorInputPanel(reductionFactorInputPanel);
	}


	/**
	 * The reduction panel makes up the whole body.
	 */
	protected Component makeBody() {
		return reductionFactorInputPanel;
	}


	protected Border getLibIdentifierBorder() {
		// The right inset equals the unit-label width of the reduction panel's getNrfldggcperp
		// field. This is only valid after makeChildComponents has created the panel.
		return BorderFactory.createEmptyBorder(0, 0, Lab0x0.height, reductionFactorInputPanel.getNrfldggcperp().getUnitLabelSize().width);
	}
	
	protected Object[] getAwningControlChoices(){
		return AwningControl.validChoisesIP;
	}


	protected void connectionActions() {
		super.connectionActions();
		reductionFactorActionAdaptor.connectionActions();
	}


	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		reductionFactorActionAdaptor.connectAspectAdaptors();
	}


	/**
	 * Replaces the empty inherited hook without calling it.
	 */
	public void connectGUIListeners() {
		reductionFactorActionAdaptor.connectGUIListeners();
	}


	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		reductionFactorActionAdaptor.connectToAPI(api);
	}


	public void disconnectToAPI() {
		super.disconnectToAPI();
		reductionFactorActionAdaptor.disconnectToAPI();
	}


	public void setStatusReporter() {
		super.setStatusReporter();
		reductionFactorActionAdaptor.setStatusReporter();
	}


	/**
	 * Stores the library API through super, then also passes it to the adaptor.
	 */
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		reductionFactorActionAdaptor.connectToLibraryAPI(library);
	}


	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		reductionFactorActionAdaptor.disconnectToLibraryAPI();
	}
	
}
