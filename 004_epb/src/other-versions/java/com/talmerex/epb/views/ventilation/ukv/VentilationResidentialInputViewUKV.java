package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;

import javax.swing.JFrame;

/**
 * Extension of the VentilationResidentialInputView.
 */
public class VentilationResidentialInputViewUKV extends VentilationResidentialInputView{
    private static VentilationResidentialInputViewUKV instance;
        
    /**
     * Protected, so subclasses and package classes can build further instances outside
     * getInstance.
     */
    protected VentilationResidentialInputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static VentilationResidentialInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new VentilationResidentialInputViewUKV(parent);
        }
        return instance;
    }
    
    /**
     * Uses the UKV occupation view.
     */
    @Override
    protected void createOccupationTab(){
        // Only the view field is set. Unlike the non-residential variant, this override builds no
        // tab wrapper.
        occupationView = R_OccupationInputViewUKV.getInstance(parent);
    }
    
    /**
     * Uses the UKV supply view.
     */
    @Override
    protected void createSupplyTab(){
        // Returns the one shared supply tab, bound to the parent of its first caller.
        supplyView = R_SupplyInputViewUKV.getInstance(parent);
    }
    
    /**
     * Uses the UKV exhaust view.
     */
    @Override
    protected void createExhaustTab(){
        // Same rule: the exhaust view is shared and only assigned here.
        exhaustView = R_ExhaustInputViewUKV.getInstance(parent);
    }
}
