package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.R_SupplyInputView;

import javax.swing.JFrame;

/**
 * Supply input tab for the residential building type.
 * 
 */
public class R_SupplyInputViewUKV extends R_SupplyInputView{
    /**
     * Holds the single residential supply tab once created and is never cleared.
     */
    private static R_SupplyInputViewUKV instance;
    
    private R_SupplyInputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static R_SupplyInputViewUKV getInstance(JFrame parent){
        // Later calls return this instance whatever parent they pass.
        if(instance == null){
            instance = new R_SupplyInputViewUKV(parent);
        }
        return instance;
    }
}
