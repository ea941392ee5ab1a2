package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

/**
 * Singleton exhaust tab for non-residential ventilation. The constructor is private, so only
 * getInstance creates it.
 */
public class NR_ExhaustInputViewUKV extends NR_ExhaustInputView{

    private static NR_ExhaustInputViewUKV instance;
    
    private NR_ExhaustInputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static NR_ExhaustInputViewUKV getInstance(JFrame parent){
        // Created on the first call only. The parent passed on later calls is ignored.
        if(instance == null){
            instance = new NR_ExhaustInputViewUKV(parent);
        }
        return instance;
    }
}
