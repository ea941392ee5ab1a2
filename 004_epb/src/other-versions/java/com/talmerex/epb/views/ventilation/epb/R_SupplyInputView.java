/*
 * Adapts the supply input view for residential use. It swaps in a supply-type combo limited to
 * SupplyType.validChoises_R, adds an ApiConnector that follows the view's bind and unbind calls,
 * and appends one extra transmission-opening choice once the library is connected. Each override
 * calls the superclass, and where the added step sits relative to that call matters.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.binding.connector.ApiConnector;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JFrame;

public class R_SupplyInputView extends SupplyInputView {
	protected static final String TO_CHOISE2 = "combo.ventilation.to.residential";
	
	/**
	 * Created in createControllers and handed to supplyTypeActionHandler, then bound in
	 * connectToAPI and unbound in disconnectToAPI.
	 */
	protected ApiConnector apiConnector; //R_SupplyInputView additional components
	
	protected R_SupplyInputView(JFrame parent) {
		super(parent);
	}

	protected void initSupplyType() {
		super.initSupplyType();
		// Runs after super.initSupplyType, so the field ends up holding this residential combo
		// instead of whatever the superclass assigned.
		supplyTypeCombo = new DComboBox(SupplyType.validChoises_R); //R_SupplyInputView replaces the JComboBox
		supplyTypeCombo.setRenderer(new MyListCellRenderer(supplyTypeMapping));
		supplyTypeCombo.setPreferredSize(Lab13);
	}
	
	protected void createControllers() {
		super.createControllers();
		// super.createControllers must run first so that supplyTypeActionHandler exists before it
		// receives the connector.
		apiConnector = new ApiConnector(resourceBundle); //R_SupplyInputView extras
		supplyTypeActionHandler.setApiConnector(apiConnector);
	}

	public void connectToAPI(ApplicationAPI api) {
		// The connector is bound before the superclass connects, and in disconnectToAPI it is
		// unbound before the superclass disconnects.
		this.apiConnector.bind(api); //R_SupplyInputView extras
		super.connectToAPI(api);
	}

	public void disconnectToAPI() {
		this.apiConnector.unbind(); //R_SupplyInputView extras
		super.disconnectToAPI();
	}

	public void connectToLibraryAPI(LibraryAPI api) {
		// The superclass call comes first, so the extra opening choice is added after whatever
		// mapping entries that call sets up.
		super.connectToLibraryAPI(api);
		//Expand the TypeOfTransmissionOpening-mapping with the additional option: R_SupplyInputView specific
		this.openingsLibraryMapping.addDisplayOptionMapping(
				resourceBundle.getString(TO_CHOISE2), TransmissionOpening.GAP_HIGHER_THEN_5MM);
	}
	
}
