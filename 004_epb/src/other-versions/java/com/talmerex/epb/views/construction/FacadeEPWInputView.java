/*
 * EPW facade panel: it hands the EPW walls and windows singletons to FacadeInputView for layout
 * and wiring.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class FacadeEPWInputView extends FacadeInputView{
    private static FacadeEPWInputView instance;
    public static FacadeEPWInputView getInstance(JFrame parent){
        if(instance == null)
            instance = new FacadeEPWInputView(parent);
        return instance;
    }
    private FacadeEPWInputView(JFrame parent){
        super(parent);

    }
    /**
     * Assigned first because layoutComponents, run by the base constructor right after this
     * method, adds wallsView and windowsView.
     */
    protected void initComponents(){
        wallsView = WallsEPWInputView.getInstance(parent);
        windowsView = WindowsEPWInputView.getInstance(parent);
        super.initComponents();
    }
}
