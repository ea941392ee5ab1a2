package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

/**
 * Singleton residential occupation tab. The private constructor leaves getInstance as the only way
 * to create it.
 */
public class R_OccupationInputViewUKV extends R_OccupationInputView{
    
    private static R_OccupationInputViewUKV instance;
    
    private R_OccupationInputViewUKV(JFrame parent){
        super(parent);
    }
    
    /**
     * A discrete singleton view.
     * 
     * @param parent The JFrame parent, i.e. the main frame
     * @return The singleton instance of this view. 
     */
    public static R_OccupationInputViewUKV getInstance(JFrame parent){
        // Only the first caller's parent is used.
        if(instance == null){
            instance = new R_OccupationInputViewUKV(parent);
        }
        return instance;
    }
}
