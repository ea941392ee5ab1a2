/*
 * Fine results panel for the EP-U case. It reuses the shared fines layout, greys out the
 * overheating row and fills the net-energy heating row with hidden placeholders. One lazily
 * created instance is handed out through getInstance.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DNumberLabel;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Boeteresultaten voor EP-U
 */
@SuppressWarnings("serial")
public class Results_FINES_EPU_View extends Results_FINES_View {
    
    /**
     * Shared instance; only the parent passed on the first getInstance call is used, and later
     * calls ignore their argument.
     */
    private static Results_FINES_EPU_View instance;
    
    @Override
    protected void makeChildComponents() {
        // Runs from the superclass constructor, so the overheating widgets exist once
        // super.makeChildComponents returns and can be disabled here.
        super.makeChildComponents();
        overheatingFineLabel.setEnabled(false);
        overheatingFine.setEnabled(false);
    }
    
    protected Results_FINES_EPU_View(JFrame parent) {
        super(parent);
    }
    
    public static Results_FINES_EPU_View getInstance(JFrame parent){
        if (instance == null) {
        	instance = new Results_FINES_EPU_View(parent);
        }
        return instance;
    }
     
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // The overheating adaptor is left unregistered here; only the other six adaptors are tied
        // to the API.
        api.registerDataObserver(this.eFineAA);
        api.registerDataObserver(this.kFineAA);
        api.registerDataObserver(this.uFineAA);
        api.registerDataObserver(this.vFineAA);
        api.registerDataObserver(this.totalFineAA);
        api.registerDataObserver(this.maxFineAA);
    }
         
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        this.eFineAA.disconnect();
        this.kFineAA.disconnect();
        this.uFineAA.disconnect();
        this.vFineAA.disconnect();
        this.totalFineAA.disconnect();
        this.maxFineAA.disconnect();
    }

    @Override
    protected DNumberLabel getNEDHeatFine() {
        // Supplies a hidden placeholder for the value cell of the net-energy heating row; a new
        // label is made on every layout pass.
        DNumberLabel numberLabel = new DNumberLabel();
        numberLabel.setVisible(false);
        return numberLabel;

    }

    @Override
    protected JLabel getNEDHeatFineLabel() {
        return new JLabel(); // to hide it from the user
    }

}
