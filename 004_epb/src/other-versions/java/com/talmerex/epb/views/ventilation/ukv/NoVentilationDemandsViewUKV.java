package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;

public class NoVentilationDemandsViewUKV extends NoVentilationDemandsView{
    
    /**
     * This is a resource key, not display text. The bundle needs an entry under this exact key.
     */
    private static final String MESSAGE = "label.ventilation.nodemands.type";
    private static NoVentilationDemandsViewUKV instance;
    
    /**
     * Protected rather than private, so subclasses and package classes can construct instances
     * besides getInstance.
     */
    protected NoVentilationDemandsViewUKV(JFrame parent){
        super(parent);
    }
    
    protected String getNoDemandsLabel(){
        return resourceBundle.getString(MESSAGE);
    }
    
    /**
     * Ensure that the class is singular in its implementation.
     * 
     * @param parent The JFrame parent element.
     * @return The already instantiated instance.
     */
    public static NoVentilationDemandsViewUKV getInstance(JFrame parent){
        // The first call fixes the parent. Later calls return the same view.
        if(instance == null){
            instance = new NoVentilationDemandsViewUKV(parent);
        }
        return instance;
    }
}
