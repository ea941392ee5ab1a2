package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

/**
 * A discrete singleton supply input tab for nr ventilation UKV.
 */
public class NR_SupplyInputViewUKV extends NR_SupplyInputView{
    /**
     * Set once by getInstance and never reset, so the tab keeps the frame passed on the first
     * call.
     */
    private static NR_SupplyInputViewUKV instance;
    
    private NR_SupplyInputViewUKV(JFrame parent){
        super(parent);
    }
    
    /**
     * Ensure that the class is singular in its implementation.
     * 
     * @param parent The JFrame parent element.
     * @return The already instantiated instance.
     */
    public static NR_SupplyInputViewUKV getInstance(JFrame parent){
        // Later calls skip construction and return the same object whatever parent they pass.
        if(instance == null){
            instance = new NR_SupplyInputViewUKV(parent);
        }
        return instance;
    }
}
