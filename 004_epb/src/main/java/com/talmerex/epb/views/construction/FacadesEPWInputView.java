/*
 * EPW variant of the facades input view, differing from the inherited view only in giving its
 * table model the FacadeAPI_EPW class, which is loaded by name.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class FacadesEPWInputView extends FacadesInputView{
    private static FacadesEPWInputView instance;
    public static FacadesEPWInputView getInstance(JFrame parent){
        if(instance == null)     
            instance = new FacadesEPWInputView(parent);
        return instance;
    }
     
    private FacadesEPWInputView(JFrame parent){
        super(parent);
        initSubclassComponents();
    }
    
    /**
     * Runs once per construction, after super(parent); the Class lookup happens only on the first
     * call and is then cached in facadeAPIEPWClass.
     */
    protected void initSubclassComponents(){
        facadesTableModel.setAPIType(facadeAPIEPWClass == null ? (facadeAPIEPWClass = classForName("com.talmerex.epb.apis.construction.FacadeAPI_EPW")) : facadeAPIEPWClass);
    }
    /**
     * A missing class becomes an unchecked NoClassDefFoundError whose cause is the original
     * ClassNotFoundException.
     */
    static Class classForName(String name) { 
        try { return Class.forName(name); } 
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);} 
    }
    static Class facadeAPIEPWClass;
}
