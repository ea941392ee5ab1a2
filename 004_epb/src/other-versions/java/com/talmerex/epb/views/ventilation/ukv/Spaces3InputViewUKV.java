package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.Spaces3InputView;

import javax.swing.JFrame;

/**
 * Part 3 of the ventilation space inputs.
 */
public class Spaces3InputViewUKV extends Spaces3InputView{
    /**
     * Single shared instance of part 3 of the ventilation space inputs.
     */
    private static Spaces3InputViewUKV instance;
    
    private Spaces3InputViewUKV(JFrame parent){
        super(parent);
    }
    
     /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static Spaces3InputViewUKV getInstance(JFrame parent){
        // Created on the first call only. Later parents are ignored.
        if(instance == null){
            instance = new Spaces3InputViewUKV(parent);
        }
        return instance;
    }
}
