/*
 * Abstract base for heat-generator input panels. Subclasses implement four numbered enable hooks,
 * disableAll, two status setters and getHeatGenerator, which returns an untyped Object. The
 * constructor only forwards the parent frame.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;

public abstract class GeneratorInputView extends JPanelView {
    protected GeneratorInputView(JFrame parent) {
        super(parent);
    } 
    
    public abstract void enableComponentStatus1();


    public abstract void enableComponentStatus2();


    public abstract void enableComponentStatus3();


    public abstract void enableComponentStatus4();
    

    public abstract Object getHeatGenerator(); 
    
    public abstract void disableAll();
    public abstract void setComponentStatus(boolean localSystem) ;
    public abstract void setComponentStatusNone(boolean b) ;
     
}
