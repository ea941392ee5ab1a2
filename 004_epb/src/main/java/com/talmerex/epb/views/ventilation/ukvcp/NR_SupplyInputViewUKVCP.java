package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

import javax.swing.JFrame;

/**
 * A discrete singleton supply input tab for nr ventilation.
 */
public class NR_SupplyInputViewUKVCP extends NR_SupplyInputView{
    /**
     * Set once by getInstance and never reset, so the tab keeps the frame passed on the first
     * call.
     */
    private static NR_SupplyInputViewUKVCP instance;
    
    private NR_SupplyInputViewUKVCP(JFrame parent){
        super(parent);
    }
    
    /**
     * Ensure that the class is singular in its implementation.
     * 
     * @param parent The JFrame parent element.
     * @return The already instantiated instance.
     */
    public static NR_SupplyInputViewUKVCP getInstance(JFrame parent){
        // Later calls return the same object whatever parent they pass.
        if(instance == null){
            instance = new NR_SupplyInputViewUKVCP(parent);
        }
        return instance;
    }
    
}
