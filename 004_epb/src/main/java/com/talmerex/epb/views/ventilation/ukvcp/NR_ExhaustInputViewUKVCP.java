/*
 * Supplies the exhaust input view from its parent class as one lazily created shared instance.
 */
package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;

import javax.swing.JFrame;

/**
 * A discrete singleton exhaust input tab for nr ventilation.
 */

public class NR_ExhaustInputViewUKVCP extends NR_ExhaustInputView{
    
    private static NR_ExhaustInputViewUKVCP instance;
    
    private NR_ExhaustInputViewUKVCP(JFrame parent){
        super(parent);
    }
    
    public static NR_ExhaustInputViewUKVCP getInstance(JFrame parent){
        if(instance == null){
            // Created on the first call only; later calls return this object and ignore their
            // parent argument.
            instance = new NR_ExhaustInputViewUKVCP(parent);
        }
        return instance;
    }
}
