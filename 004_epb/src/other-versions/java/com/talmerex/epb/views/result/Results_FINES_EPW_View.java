/*
 * Variant of the fines results view that shows every fines line, the overheating one included, and
 * keeps its own lazily created singleton.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

import javax.swing.JFrame;

public class Results_FINES_EPW_View extends Results_FINES_View {
	
	// ==================================== SINGLETON ====================================
	private static Results_FINES_EPW_View instance = null;
	
	// ==================================== CONSTRUCTOR ====================================
	protected Results_FINES_EPW_View(JFrame parent) {
		super(parent);
	}
	
	// ==================================== GETTERS ====================================
	public static Results_FINES_EPW_View getInstance(JFrame parent) {
		// Only the parent passed on the first call is used.
		if(instance == null){
			instance = new Results_FINES_EPW_View(parent);
		}
		return instance;
	}
	
	// ==================================== PUBLIC METHODS ====================================
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		// Registers all six adaptors built by the base class, including the overheating one; the
		// base connectToAPI has already set the note text.
		api.registerDataObserver(eAdaptor);
		api.registerDataObserver(kAdaptor);
		api.registerDataObserver(uAdaptor);	
		api.registerDataObserver(summerAdaptor);	
		api.registerDataObserver(vAdaptor);
		api.registerDataObserver(totalAdaptor);	
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		// Disconnects exactly the adaptors registered in connectToAPI.
		eAdaptor.disconnect();
		kAdaptor.disconnect();
		uAdaptor.disconnect();
		summerAdaptor.disconnect();
		vAdaptor.disconnect();
		totalAdaptor.disconnect();
	}

}
