/*
 * Supplies the parent class's occupation input view as one lazily created shared instance.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

/**
 * A discrete singleton occupation input tab for nr ventilation ukv.
 */

public class NR_OccupationInputViewUKV extends NR_OccupationInputView{
    
    private static NR_OccupationInputViewUKV instance;
    
    /**
     * Private, so getInstance is the only way to build one.
     */
    private NR_OccupationInputViewUKV(JFrame parent){
        super(parent);
    }
    
    public static NR_OccupationInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new NR_OccupationInputViewUKV(parent);
        }
        // Later calls return the first object, whatever parent they pass.
        return instance;
    }
}
