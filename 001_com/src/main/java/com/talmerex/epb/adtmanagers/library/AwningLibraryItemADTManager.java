/*
 * Keeps an AwningLibraryItem in step with this form. The item is built on the first getADT call
 * and then takes four values through ADTManagerTools.updateValue; later update events for the same
 * four aspect names push those values again. The added, removed and cleared handlers, and both
 * connect methods, do nothing.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.AwningLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class AwningLibraryItemADTManager extends AwningLibraryItemForm 
                                         implements Observer {
 
    /**
     * Marked transient, so Java serialization skips it; after deserialization it is null until the
     * next getADT call rebuilds it.
     */
    private transient AwningLibraryItem adt;

    public AwningLibraryItem getADT(){
        if(adt==null) create();
        return adt;
    }
    
    @Override
    public void notify(AspectUpdatedEvent aue) {
        // getADT runs first, so the item exists before accept passes the event on.
        if(getADT()!=null) aue.accept(this);
    }

    @Override
    public void connect(Subject subject) {
        
    }

    @Override
    public void disconnect() {
    }

    /**
     * This two-subject connect overload is empty, like the single-subject one.
     */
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
        // Updates that come before the item exists are dropped, and nothing is lost, because
        // create reads all four values when it runs.
        if(adt!=null) {
            if(aue.getAspect().equals("set_b1")) {
                ADTManagerTools.updateValue("set_b1", adt, this);
            }
            else if(aue.getAspect().equals("set_b2")) {
                ADTManagerTools.updateValue("set_b2", adt, this);
            }
            else if(aue.getAspect().equals("set_b3")) {
                ADTManagerTools.updateValue("set_b3", adt, this);
            }
            else if(aue.getAspect().equals("set_R_sh")) {
                ADTManagerTools.updateValue("set_R_sh", adt, this);
            }
        }
    }

    /**
     * Loads the same four aspect names that catchAspectUpdatedEvent handles.
     */
    private void create() {
        adt = new AwningLibraryItem();
        ADTManagerTools.updateValue("set_b1", adt, this);
        ADTManagerTools.updateValue("set_b2", adt, this);
        ADTManagerTools.updateValue("set_b3", adt, this);
        ADTManagerTools.updateValue("set_R_sh", adt, this);
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect name.
        return false;
    }
    
}
