/*
 * EPU variant of the facades input view: it keeps the inherited view and only points its table
 * model at the FacadeAPI_EPU class, which is loaded by name.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class FacadesEPUInputView extends FacadesInputView {

    private static FacadesEPUInputView instance;

    public static FacadesEPUInputView getInstance(JFrame parent) {
	if (instance == null)
	    instance = new FacadesEPUInputView(parent);
	return instance;
    }

    public FacadesEPUInputView(JFrame parent) {
	super(parent);
	initSubclassComponents();
    }

    /**
     * Called from the constructor right after super(parent) returns; the class is resolved once
     * and then reused from the static facadeAPIEPUClass field.
     */
    protected void initSubclassComponents() {
	facadesTableModel.setAPIType(facadeAPIEPUClass == null ? (facadeAPIEPUClass = classForName("com.talmerex.epb.apis.construction.FacadeAPI_EPU")) : facadeAPIEPUClass);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the ClassNotFoundException as its
     * cause, so callers handle no checked exception.
     */
    static Class classForName(String name) { 
        try { return Class.forName(name); } 
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);} 
    }
    
    static Class facadeAPIEPUClass;
}
