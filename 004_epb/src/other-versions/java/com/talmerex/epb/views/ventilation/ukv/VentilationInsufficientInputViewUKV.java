package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.VentilationInsufficientInputView;

import javax.swing.JFrame;

/**
 * This is a messaging view.
 */
public class VentilationInsufficientInputViewUKV extends VentilationInsufficientInputView{
    
    private static VentilationInsufficientInputViewUKV instance;
    
    /**
     * Protected, so subclasses and package classes can build further instances outside
     * getInstance.
     */
    protected VentilationInsufficientInputViewUKV(JFrame parent){
        super(parent);
    }
    
    /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static VentilationInsufficientInputViewUKV getInstance(JFrame parent){
        // The first call's parent is kept for the lifetime of the view.
        if(instance == null){
            instance = new VentilationInsufficientInputViewUKV(parent);
        }
        return instance;
    }
}
