/*
 * EPW variant of the volume input view: it gives the ventilation table model the
 * VentilationZoneAPI_EPW class, loaded by name and cached, and uses the EPW airtightness panel.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class EPWVolumeInputView extends EPVolumeInputView {
    public static EPWVolumeInputView getInstance(JFrame parent){
        if(instance == null)
            instance = new EPWVolumeInputView(parent);
        return instance;
    }
    private static EPWVolumeInputView instance = null;
    private EPWVolumeInputView(JFrame parent){
        super(parent);
    }
    /**
     * The Class lookup runs only while ventilationZoneAPIEPWClass is null; later calls reuse the
     * cached value.
     */
    protected void registerVentilationApi() {
        tableModel.setApiClass(ventilationZoneAPIEPWClass == null ? (ventilationZoneAPIEPWClass = classForName("com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW")) : ventilationZoneAPIEPWClass);
    }
    /**
     * Assigns the EPW airtightness panel singleton before the inherited panel setup runs.
     */
    protected void initPanels(){
        airtightnessPanel = AirtightnessEPWInputPanel.getInstance(parent);
        super.initPanels();
    }    
    static Class classForName(String name) { 
        try { 
            return Class.forName(name); } 
        catch (ClassNotFoundException e) { 
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        } 
    }
    static Class ventilationZoneAPIEPWClass;
}
