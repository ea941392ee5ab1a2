/*
 * A singleton variant that shows the EPW detailed view, switches the table model to
 * VentilationLocationAPI_EPW, and makes the table viewport taller than in the base view.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.views.installation.LocationDetailedInputViewEPW;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTable;

public class VentilationLocationsInputViewEPW extends VentilationLocationsInputView{
    private static VentilationLocationsInputViewEPW instance = null;

    protected VentilationLocationsInputViewEPW(JFrame parent){
        super(parent);
	// Runs after the base constructor has finished, so it replaces the API class that createTable
	// set.
	tableModel.setApiClass(VentilationLocationAPI_EPW.class);
    }

    protected void createDetailedView(){
        detailedInputView = LocationDetailedInputViewEPW.getInstance(parent);
    }

    /**
     * Keeps the base column widths (32 + 224 = 256) but raises the viewport height from 271 to
     * 391, which is 120 pixels more.
     */
    protected void configureColumns(JTable table){
        locationTable.getColumnModel().getColumn(0).setPreferredWidth(32);
        locationTable.getColumnModel().getColumn(1).setPreferredWidth(224);
        locationTable.setPreferredScrollableViewportSize(new Dimension(256, 391));
    }

    public static VentilationLocationsInputViewEPW getInstance(JFrame parent){
        if(instance==null){
            instance=new VentilationLocationsInputViewEPW(parent);
        }
        return instance;
    }
}
