/*
 * Gives the EPU air flow panel a single, lazily created shared instance and adds no behaviour of
 * its own to AirFlowPanel.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.AirFlowPanel;

import javax.swing.JFrame;

public class AirFlowPanelEPU extends AirFlowPanel{
    
    private static AirFlowPanelEPU instance;

    @SuppressWarnings("LeakingThisInConstructor")
    protected AirFlowPanelEPU(JFrame parent) {
        super(parent);

    }
    
    /**
     * The parent of the first call is kept; later calls return the same panel whatever parent they
     * pass.
     */
    public static AirFlowPanelEPU getInstance(JFrame parent){
        if(instance == null){
            instance = new AirFlowPanelEPU(parent);
        }
        
        return instance;
    }
}
