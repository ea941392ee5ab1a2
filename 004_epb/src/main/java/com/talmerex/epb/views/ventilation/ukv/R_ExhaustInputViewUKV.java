package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;

import javax.swing.JFrame;

/**
 * Singleton exhaust tab for the residential ventilation view.
 */
public class R_ExhaustInputViewUKV extends R_ExhaustInputView{
    
    private static R_ExhaustInputViewUKV instance;
    
    private R_ExhaustInputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static R_ExhaustInputViewUKV getInstance(JFrame parent){
        // Constructed once. The parent given on later calls has no effect.
        if(instance == null){
            instance = new R_ExhaustInputViewUKV(parent);
        }
        return instance;
    }
}
