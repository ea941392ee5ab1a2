/*
 * Keeps a FittingTypeEPU and its single LampEPU in step with this library form. create builds both
 * objects, loads the two lamp values, attaches the lamp to the fitting, and then loads nine
 * fitting values. Update events for the two lamp aspect names go to the lamp, "get_PHIS_k" is
 * skipped, and every other aspect name is passed unchanged to ADTManagerTools.updateValue against
 * the fitting.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.adt.input.illumination.LampEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class FittingTypeADTManagerEPU extends FittingLibraryItemForm
                                      implements Observer{
 
    private transient FittingTypeEPU adt;
    /**
     * The only lamp added to the fitting; it is kept here so that later lamp events can update it
     * directly.
     */
    private transient LampEPU lamp;

    public FittingTypeADTManagerEPU(){
        // The default constructor passes a null name, manufacturer and product ID, and false for
        // both flags.
        this(null, null, null, false, false);
    }
    
    public FittingTypeADTManagerEPU(Object name, String manufacturer,
                                 String productID, Boolean customIllumination,
                                 Boolean fluxKnown){
        super(name, manufacturer, productID, customIllumination, fluxKnown);
    }

    public FittingTypeEPU getADT(){
        if(adt==null) create();
        return adt;
    }
    
    @Override
    public void notify(AspectUpdatedEvent aue) {
        // getADT runs before accept, so both adt and lamp exist before the event is handed on.
        if(getADT()!=null) aue.accept(this);
    }

    @Override
    public void connect(Subject subject) {
        
    }

    @Override
    public void disconnect() {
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
        // lamp values go to the lamp, the read-only flux aspect is skipped
        if(aue.getAspect().equals("set_PHI_m") ||
                                 aue.getAspect().equals("set_n_j")) {
            ADTManagerTools.updateValue(aue.getAspect(), lamp, this);
        } 
        else if(!aue.getAspect().equals("get_PHIS_k")) {
               // No name check is made here, so any new form aspect reaches the fitting without a
               // new branch; there is also no null check, so this relies on notify having created
               // adt.
               ADTManagerTools.updateValue(aue.getAspect(), adt, this);
        }
    }

    private void create() {
        adt = new FittingTypeEPU();
        // The lamp gets its values before addLamp attaches it to the fitting.
        lamp = new LampEPU();
        ADTManagerTools.updateValue("set_PHI_m", lamp, this);
        ADTManagerTools.updateValue("set_n_j", lamp, this);
        adt.addLamp(lamp);
        // These nine names are the fitting values loaded at creation; later changes arrive through
        // the catch-all branch of the update handler.
        ADTManagerTools.updateValue("setManufacturer", adt, this);
        ADTManagerTools.updateValue("setName", adt, this);
        ADTManagerTools.updateValue("setProductid", adt, this);
        ADTManagerTools.updateValue("setLightStrengthCustomizable", adt, this);
        ADTManagerTools.updateValue("setIsFluxKnown", adt, this);
        ADTManagerTools.updateValue("set_N2_k", adt, this);
        ADTManagerTools.updateValue("set_N4_k", adt, this);
        ADTManagerTools.updateValue("set_N5_k", adt, this);
        ADTManagerTools.updateValue("set_P_fitting_k", adt, this);
    }

    public void connect(Subject rowSubject,
                        Subject columnSubject) {
        
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect name.
        return false;
    }
    
}
