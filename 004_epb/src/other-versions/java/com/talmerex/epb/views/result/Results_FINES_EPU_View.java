/*
 * Variant of the fines results view that greys out the overheating line and leaves its adaptor
 * unregistered, so the data feeds every other fines line but not that one. It keeps its own
 * singleton, separate from the base class and the sibling variant.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

import javax.swing.JFrame;

public class Results_FINES_EPU_View extends Results_FINES_View {
	
	// ==================================== SINGLETON ====================================
	private static Results_FINES_EPU_View instance = null;
	
	// ==================================== CONSTRUCTOR ====================================
	@Override
	protected void initComponents() {
		// Runs from the base constructor, so the overheating components exist once
		// super.initComponents returns and are disabled during construction.
		super.initComponents();
		
		summerLabel.setEnabled(false);
		summerValue.setEnabled(false);
	}
	
	protected Results_FINES_EPU_View(JFrame parent) {
		super(parent);
	}
	
	// ==================================== GETTERS ====================================
	public static Results_FINES_EPU_View getInstance(JFrame parent) {
		if(instance == null){
			instance = new Results_FINES_EPU_View(parent);
		}
		return instance;
	}

	// ==================================== PUBLIC METHODS ====================================
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		api.registerDataObserver(eAdaptor);
		api.registerDataObserver(kAdaptor);
		api.registerDataObserver(uAdaptor);
		api.registerDataObserver(vAdaptor);
		api.registerDataObserver(totalAdaptor);	
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		eAdaptor.disconnect();
		kAdaptor.disconnect();
		uAdaptor.disconnect();
		vAdaptor.disconnect();
		totalAdaptor.disconnect();
	}
}
