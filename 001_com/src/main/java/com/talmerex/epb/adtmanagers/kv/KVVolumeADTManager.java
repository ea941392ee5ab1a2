/*
 * Builds a KVVolume from this form's elements the first time it is asked for, then keeps it in
 * step by handling aspect events. The volume and K claim values go through
 * ADTManagerTools.updateValue, the function choice is turned into two purpose flags, and facade
 * and space managers are unwrapped to their own ADTs before being added to or removed from the
 * KVVolume. The catch handlers use adt directly, so they expect getADT or notify to have created
 * it first.
 */
package com.talmerex.epb.adtmanagers.kv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;
import java.util.Vector;

public class KVVolumeADTManager extends KVVolumeForm
                                implements Observer, VolumeADTManager{

    /**
     * Null until the first getADT call; once it is built, nothing in this class sets it back to
     * null.
     */
    private KVVolume adt;

    public KVVolumeADTManager() {
        this(null, null);
    }
    
    public KVVolumeADTManager(Object name, Form parent){
        super(name, parent);
    }

    @Override
    public Volume getVolumeADT() {
        return getADT();
    }

    /**
     * Creates the KVVolume on first use, so every later call returns that same object.
     */
    public KVVolume getADT(){
        if(adt==null) {
            create();
        }
        return adt;
    }

    @Override
    public void notify(AspectUpdatedEvent event) {
        // Calling getADT before accept means the KVVolume already exists before the event is
        // passed on.
        if(getADT()!=null) event.accept(this);
    }

    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect name.
        return false;
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent aae) {
       // The event value must be a FacadeADTManagerEPU, or the cast throws ClassCastException; a
       // manager whose getADT gives null adds nothing.
       if(aae.getAspect().equals("facades")) {
            Facade facade = ((FacadeADTManagerEPU)aae.getValue()).getADT();
            if(facade!=null){
                adt.addFacade(facade);
            }
        } 
        else if(aae.getAspect().equals("spaces")){
            Space space = ((SpaceADTManager)aae.getValue()).getADT();
            if(space!=null){
                adt.addSpace(space);
            }
        }
    }

    /**
     * Clear events are ignored, so facades and spaces leave the KVVolume only through single
     * remove events.
     */
    @Override
    public void catchAspectClearedEvent(AspectClearedEvent ace) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent are) {
       // Mirrors the add handler: the same casts and null skip, but the ADT is removed instead of
       // added.
       if(are.getAspect().equals("facades")) {
            Facade facade = ((FacadeADTManagerEPU)are.getValue()).getADT();
            if(facade!=null){
                adt.removeFacade(facade);
            }
        } 
        else if(are.getAspect().equals("spaces")){
            Space space = ((SpaceADTManager)are.getValue()).getADT();
            if(space!=null){
                adt.removeSpace(space);
            }
        }
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aue) {
        String aspect = aue.getAspect();
        // Only these three aspect names change the KVVolume; any other updated aspect is ignored.
        if(aspect.equals("setVolumeInCubicMeters")){
            ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
        }
        else if (aspect.equals("function")) {
            updateFunction();
        }
        else if (aspect.equals("set_K_claim")) {
            ADTManagerTools.updateValue("set_K_claim", adt, this);
        }
    }

    /**
     * Facades and spaces are copied first, then the two values, and the function flags last; every
     * step writes into the new adt, so it must be assigned first.
     */
    private void create() {
        adt = new KVVolume();
        updateFacades();
        updateSpaces();
        ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
        ADTManagerTools.updateValue("set_K_claim", adt, this);
        updateFunction();
    }

    /**
     * Both flags are cleared before one is set, so changing the function never leaves the old flag
     * on; for example, RESIDENCE_OFFICE gives industry false and living true, while null or an
     * unmatched value leaves both false.
     */
    private void updateFunction() {
        Object value = getElement("function");
        adt.setIndustryPurpose(false);
        adt.setLivingPurpose(false);
        // Values are compared by reference, so only the enum constants themselves match.
        if(value == SubProjectFunction.INDUSTRY){
            adt.setIndustryPurpose(true);
        }
        else if(value == SubFileFunction.INDUSTRY){
            adt.setIndustryPurpose(true);
        }
        else if(value == SubFileFunction.RESIDENCE | value == SubFileFunction.RESIDENCE_OFFICE){
            adt.setLivingPurpose(true);
        }
    }

    private void updateFacades() {
        // The unchecked cast expects the "facades" element to be a Vector of FacadeADTManagerEPU;
        // managers whose getADT returns null are skipped.
        Vector<FacadeADTManagerEPU> facades = (Vector<FacadeADTManagerEPU>)(getElement("facades"));
        Iterator<FacadeADTManagerEPU> facadesIterator = facades.iterator();
        while(facadesIterator.hasNext()){
            FacadeADTManagerEPU facade = facadesIterator.next();
            Facade f = facade.getADT();
            if(f != null) {
                adt.addFacade(f);
            }
        }
    }
    
    private void updateSpaces() {
        // Same pattern as updateFacades, for the "spaces" element and SpaceADTManager.
        Vector<SpaceADTManager> spaces = (Vector<SpaceADTManager>)(getElement("spaces"));
        Iterator<SpaceADTManager> spacesIterator = spaces.iterator();
        while(spacesIterator.hasNext()){
            SpaceADTManager space = spacesIterator.next();
            Space sp = space.getADT();
            if(sp != null) {
                adt.addSpace(sp);
            }
        }
    }
}
