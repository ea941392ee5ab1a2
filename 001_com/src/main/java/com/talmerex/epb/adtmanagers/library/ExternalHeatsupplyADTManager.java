/*
 * Keeps an ExternalHeatSupply in step with this library form. On the first getADT call, create
 * builds the object and loads five values. Two of them go to the supply itself and three go to the
 * object returned by its getFuel method. catchAspectUpdatedEvent sends each of those five aspect
 * names to the same target that create used, and ignores any other aspect.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class ExternalHeatsupplyADTManager extends ExternalHeatsupplyLibraryItemForm
                                          implements Observer{
 
    /**
     * Transient, so it is left out of Java serialization and rebuilt by the next getADT call.
     */
    private transient ExternalHeatSupply adt;

    public ExternalHeatSupply getADT(){
        if(adt==null) create();
        return adt;
    }
    
    @Override
    public void notify(AspectUpdatedEvent aue) {
        // getADT runs before accept, so the supply exists before the event is handed on.
        if(getADT()!=null) aue.accept(this);
    }

    @Override
    public void connect(Subject subject) {
        
    }

    @Override
    public void disconnect() {
    }

    public void connect(Subject rowSubject,
                        Subject columnSubject) {
        
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent aae) {
        
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent ace) {
        
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent are) {
        
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aue) {
        // This handler has no null check on adt; it relies on notify having called getADT first.
        if(aue.getAspect().equals("set_eta_equiv_dh")){
            ADTManagerTools.updateValue("set_eta_equiv_dh", adt, this);
        }
        else if(aue.getAspect().equals("setConversionFactorPE")){
            // Primary energy, input and CO2 factors are written to the fuel object, not to the
            // supply itself.
            ADTManagerTools.updateValue("setConversionFactorPE", adt.getFuel(), this);
        }
        else if(aue.getAspect().equals("set_f_input")){
            ADTManagerTools.updateValue("set_f_input", adt.getFuel(), this);
        }
        else if(aue.getAspect().equals("set_f_co2")){
            ADTManagerTools.updateValue("set_f_co2", adt.getFuel(), this);
        }
        else if(aue.getAspect().equals("set_green_energy_prod")){
            ADTManagerTools.updateValue("set_green_energy_prod", adt, this);
        }
    }

    /**
     * Loads the five values with the same targets as the update handler, so the values set at
     * creation match the ones set by later events.
     */
    private void create() {
        adt = new ExternalHeatSupply();
        ADTManagerTools.updateValue("set_eta_equiv_dh", adt, this);
        ADTManagerTools.updateValue("setConversionFactorPE", adt.getFuel(), this);
        ADTManagerTools.updateValue("set_f_input", adt.getFuel(), this);
        ADTManagerTools.updateValue("set_f_co2", adt.getFuel(), this);
        ADTManagerTools.updateValue("set_green_energy_prod", adt, this);
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect name.
        return false;
    }
    
}
