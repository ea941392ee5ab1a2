/*
 * EPU facade panel: it supplies the EPU walls and windows singletons to FacadeInputView, which
 * lays them out.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class FacadeEPUInputView extends FacadeInputView {
    private static FacadeEPUInputView instance;

    public static FacadeEPUInputView getInstance(JFrame parent) {
	if (instance == null)
	    instance = new FacadeEPUInputView(parent);
	return instance;
    }

    private FacadeEPUInputView(JFrame parent) {
	super(parent);
    }

    /**
     * Both views must be assigned before super.initComponents(), because the base constructor lays
     * them out right after that call.
     */
    protected void initComponents() {
	wallsView = WallsEPUInputView.getInstance(parent);
	windowsView = WindowsEPUInputView.getInstance(parent);
	super.initComponents();
    }
}
