/*
 * K-level results panel for the EPU variant, kept as one shared instance. It also connects the
 * covering-volume and fine adaptors, which the base view creates but does not register.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;

import javax.swing.JFrame;

public class Results_K_Level_EPU_View extends Results_K_Level_View {
//	=================================================================
//	Static Fields
//	=================================================================
     private static Results_K_Level_EPU_View kLevelEpuInstance;

	//==================================================================
	//Initializers and Constructor
	//==================================================================
        protected Results_K_Level_EPU_View(JFrame frame){
		super(frame);
	}      

        public static Results_K_Level_EPU_View getInstance(JFrame frame){
            // The frame is used only to build the first instance; later calls return the stored
            // one.
            if(kLevelEpuInstance==null){
                kLevelEpuInstance=new Results_K_Level_EPU_View(frame);
            }
            return kLevelEpuInstance;
        }

	// ==================================================
	// Object overrides
	// ==================================================
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The base connectToAPI leaves out these two adaptors, so this subclass registers them
		// itself after the base wiring.
		api.registerDataObserver(coveringVolumeAdaptor);
		api.registerDataObserver(fineAdaptor);
	}
	
	@Override
	public void disconnectToAPI() {
		// The two extra adaptors are disconnected before the base view, the reverse of the order
		// used in connectToAPI.
		coveringVolumeAdaptor.disconnect();
		fineAdaptor.disconnect();
		super.disconnectToAPI();
	}
}
