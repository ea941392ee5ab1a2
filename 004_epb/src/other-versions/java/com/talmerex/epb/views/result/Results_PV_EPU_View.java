/*
 * PV results panel for the EPU variant; beyond Results_PV_EP_View it adds only a single shared
 * instance reached through getInstance.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_PV_EPU_View extends Results_PV_EP_View {
//	=================================================================
//	Static Fields
//	=================================================================
    private static Results_PV_EPU_View pvEpuInstance;

	//==================================================================
	//Initializers and Constructor
	//==================================================================
        protected Results_PV_EPU_View(JFrame frame){
		super(frame);
	}

        /**
         * Singleton pattern
         */
        public static Results_PV_EPU_View getInstance(JFrame appFrame){
            // The frame is used only to build the first instance; later calls return the stored
            // one, whatever frame they pass.
            if(pvEpuInstance==null){
                // The assignment yields the new instance, so it is stored and returned in one
                // step.
                return pvEpuInstance= new Results_PV_EPU_View(appFrame);
            }
            return pvEpuInstance;
        }
}
