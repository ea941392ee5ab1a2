/*
 * A singleton variant that shows the EPU detailed view beside the location table and switches the
 * table model to VentilationLocationAPI_EPU.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPU;
import com.talmerex.epb.views.installation.LocationDetailedInputViewEPU;

import javax.swing.JFrame;

public class VentilationLocationsInputViewEPU extends VentilationLocationsInputView{
    private static VentilationLocationsInputViewEPU instance = null;

    protected VentilationLocationsInputViewEPU(JFrame parent){
        super(parent);
	// Runs only after the whole base construction, so the switch replaces the
	// VentilationLocationAPI class set in createTable.
	tableModel.setApiClass(VentilationLocationAPI_EPU.class);
    }

    protected void createDetailedView(){
        detailedInputView = LocationDetailedInputViewEPU.getInstance(parent);
    }

    public static VentilationLocationsInputViewEPU getInstance(JFrame parent){
        if(instance==null){
            instance=new VentilationLocationsInputViewEPU(parent);
        }
        return instance;
    }
}
