/*
 * K-level results panel for the EPW variant, kept as one shared instance. It also connects the
 * covering-volume and fine adaptors, which the base view creates but leaves unregistered.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

import javax.swing.JFrame;

public class Results_K_Level_EPW_View extends Results_K_Level_View {
//	=================================================================
//	Static Fields
//	=================================================================
        private static Results_K_Level_EPW_View kLevelEpwInstance;

	//==================================================================
	//Initializers and Constructor
	//==================================================================
        protected Results_K_Level_EPW_View(JFrame frame){
		super(frame);
	}
        
        /**
         * Singleton pattern
         */
        public static Results_K_Level_EPW_View getInstance(JFrame appFrame){
            // The frame argument only matters on the first call; later calls return the stored
            // instance unchanged.
            if(kLevelEpwInstance==null){
                // The assignment yields the new instance, so the first caller receives it at once.
                return kLevelEpwInstance=new Results_K_Level_EPW_View(appFrame);
            }
            return kLevelEpwInstance;
        }

	// ==================================================
	// Object overrides
	// ==================================================
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The base connectToAPI does not register these two adaptors, so they are added here after
		// it.
		api.registerDataObserver(coveringVolumeAdaptor);
		api.registerDataObserver(fineAdaptor);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// This runs after the base disconnect, which has already released the refresher, the other
		// six adaptors and the feedback view.
		coveringVolumeAdaptor.disconnect();
		fineAdaptor.disconnect();		
	}
}
