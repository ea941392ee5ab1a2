package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.calculation.CalculateMaxRateAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JFrame;

/**
 * 
 * Contains additional features that pertain only to the EPB-standard
 *
 */
public class R_SupplyInputView extends SupplyInputView {
	
	protected final static String TO_CHOISE2 = "combo.ventilation.to.residential";
	// Additional actions
	protected CalculateMaxRateAction	maxRateAction;
	
	/**
	 * Constructor 
	 * 
	 * @param parent
	 */
	protected R_SupplyInputView(JFrame parent) {
		super(parent);	
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.SupplyInputView#makeSupplyTypeInput()
	 */
	protected void makeSupplyTypeInput(){
		super.makeSupplyTypeInput();
		
		// Replaces the combo built by super with one limited to SupplyType.validChoises_R; super
		// runs first, so this instance is the one that remains.
		supplyType = new DComboBox(
				SupplyType.validChoises_R);
		supplyType.setRenderer(
				new MyListCellRenderer(typeMapping));
		supplyType.setPreferredSize(Lab09);
	}
	

	/**
	 * Creates action listeners for buttons
	 * 
	 */
	protected void connectActionListeners(){	
		super.connectActionListeners();
		
		// Added to the supply-type edit composite, so it runs together with the other supply-type
		// edit actions.
		maxRateAction = new CalculateMaxRateAction(res);
		editSupplyTypeActionComposite.addAction(maxRateAction);
	}
	
	public void connectToAPI(ApplicationAPI applicationAPI){
		// maxRateAction exists only after connectActionListeners has run; its target is set before
		// super connects.
		maxRateAction.setTargetAPI(applicationAPI);
		super.connectToAPI(applicationAPI);
	}
	
	public void disconnectToAPI(){
		// Detached before super disconnects, the reverse of the order used in connectToAPI.
		maxRateAction.disconnect();
		super.disconnectToAPI();
	}
	
	/**
	 * Returns required option mappings to the api in the view
	 * 
	 * NOTE: when overriding call super.connectToLibraryAPI 1st !!!
	 * 
	 * @param libraryAPI
	 */
	public void connectToLibraryAPI(LibraryAPI libraryAPI){
		super.connectToLibraryAPI(libraryAPI);
		// Runs after super, so the residential gap option is added to the opening mapping that
		// super has prepared.
		openingMapping.addDisplayOptionMapping(res.getString(TO_CHOISE2), TransmissionOpening.GAP_HIGHER_THEN_5MM);
	}
}
