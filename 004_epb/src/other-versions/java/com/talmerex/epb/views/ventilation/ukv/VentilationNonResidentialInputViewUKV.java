package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;

import javax.swing.JFrame;

/**
 * Extension of the VentilationNonResidentialInputView.
 */
public class VentilationNonResidentialInputViewUKV extends VentilationNonResidentialInputView{
    private static VentilationNonResidentialInputViewUKV instance;
        
    /**
     * Protected, so subclasses and package classes can build further instances outside
     * getInstance.
     */
    protected VentilationNonResidentialInputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static VentilationNonResidentialInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new VentilationNonResidentialInputViewUKV(parent);
        }
        return instance;
    }
    
    /**
     * Uses the UKV occupation view.
     */
    @Override
    protected void createOccupationTab(){
        // The occupation view is a singleton, so each call reuses the same object created with the
        // first caller's parent.
        occupationView = NR_OccupationInputViewUKV.getInstance(parent);
        // Must follow the assignment above, since the wrapper takes the view just set. A new
        // wrapper is made on every call.
        spaceTabView = new DTabbedLayoutView(occupationView);
    }
    
    /**
     * Uses the UKV supply view.
     */
    @Override
    protected void createSupplyTab(){
        supplyView = NR_SupplyInputViewUKV.getInstance(parent);
        // As with occupation, the shared supply view is assigned first and then wrapped.
        supplyTabView = new DTabbedLayoutView(supplyView);
    }
    
    /**
     * Uses the UKV exhaust view.
     */
    @Override
    protected void createExhaustTab(){
        exhaustView = NR_ExhaustInputViewUKV.getInstance(parent);
        // The exhaust wrapper is stored in exhaustTabs.
        exhaustTabs = new DTabbedLayoutView(exhaustView);
    }
 
}
