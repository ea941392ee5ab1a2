/*
 * Supplies the parent class's occupation input view as a single shared instance built on first
 * request.
 */
package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

/**
 * A discrete singleton occupation input tab for nr ventilation ukvcp.
 */

public class NR_OccupationInputViewUKVCP extends NR_OccupationInputView{
    
    private static NR_OccupationInputViewUKVCP instance;
    
    /**
     * Private so that instances come only from getInstance.
     */
    private NR_OccupationInputViewUKVCP(JFrame parent){
        super(parent);
    }
    
    public static NR_OccupationInputViewUKVCP getInstance(JFrame parent){
        if(instance == null){
            // Only the first call's parent reaches the constructor.
            instance = new NR_OccupationInputViewUKVCP(parent);
        }
        return instance;
    }
}
