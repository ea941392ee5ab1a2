/*
 * EPW energy sector input panel without tabs: the EPW feedback view, a spacer and the EPW facades
 * view stacked in one column. The base constructor runs initComponents and then layoutComponents.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagLayout;

import javax.swing.JFrame;

public class EnergySectorEPWInputView extends EnergySectorInputView{
    private static EnergySectorEPWInputView instance;
    public static EnergySectorEPWInputView getInstance(JFrame parent){
        if(instance == null)
            instance = new EnergySectorEPWInputView(parent);
        return instance;
    }
    private EnergySectorEPWInputView(JFrame parent){
        super(parent);
        
    }
    
    protected void initComponents(){
        super.initComponents();
        // Replaces the EPU feedback singleton that super.initComponents assigned, so this panel
        // shows the EPW one; the EPU singleton has still been created by then.
        feedbackView = EnergySectorEPWFeedbackView.getInstance(parent);
        
    }
    /**
     * Sets only facadesView; facadesTab is left unset because layoutComponents adds the facades
     * view directly.
     */
    protected void initFacades(){
        facadesView = FacadesEPWInputView.getInstance(parent);

    }

    protected void layoutComponents() {
        this.setLayout(new GridBagLayout());
        // Rows 0 to 2 hold the feedback view, the spacer and the facades view.
        add(feedbackView, ConstraintsFactory.createNewConstraints(0,0,1));
        add(spacer, ConstraintsFactory.createNewConstraints(0,1,1));
        add(facadesView, ConstraintsFactory.createNewConstraints(0,2,1));
    }
}
