package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

/**
 * Extension of the VentilationNonResidentialInputView.
 */
public class VentilationNonResidentialInputViewUKVCP extends VentilationNonResidentialInputView{
    private static VentilationNonResidentialInputViewUKVCP instance;
        
    /**
     * Protected, so subclasses and package classes can build further instances outside
     * getInstance.
     */
    protected VentilationNonResidentialInputViewUKVCP(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static VentilationNonResidentialInputViewUKVCP getInstance(JFrame parent){
        if(instance == null){
            instance = new VentilationNonResidentialInputViewUKVCP(parent);
        }
        return instance;
    }
    
    /**
     * Uses the UKVCP occupation view.
     */
    @Override
    protected void createOccupationTab(){
        // Each call reuses the same UKVCP occupation view, created with the parent of its first
        // caller.
        occupationView = NR_OccupationInputViewUKVCP.getInstance(parent);
        // Must follow the assignment above, since the wrapper takes the view just set. A new
        // wrapper is made on every call.
        spaceTabView = new DTabbedLayoutView(occupationView);
    }
    
    /**
     * Uses the UKVCP supply view.
     */
    @Override
    protected void createSupplyTab(){
        supplyView = NR_SupplyInputViewUKVCP.getInstance(parent);
        // As with occupation, the shared supply view is assigned first and then wrapped.
        supplyTabView = new DTabbedLayoutView(supplyView);
    }
    
    /**
     * Uses the UKVCP exhaust view.
     */
    @Override
    protected void createExhaustTab(){
        exhaustView = NR_ExhaustInputViewUKVCP.getInstance(parent);
        // The exhaust wrapper is stored in exhaustTabs.
        exhaustTabs = new DTabbedLayoutView(exhaustView);
    }
    
}
