package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.ApertureKeys;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * This class represents a library item for suncollectors
 */
public class SunCollectorLibraryItemForm extends LibraryItemForm implements ApertureKeys{


    /**
     * The SunCollectorLibraryItemForm Constructor
     */
    public SunCollectorLibraryItemForm(){
        // The implicit LibraryItemForm() call leaves manufacturer and product ID null. The
        // aperture surface starts as null and has no range constraint.
        this.addPersistentAspect( "apperturesurface" , null);

    }
    /**
     * notify a observer
     * @param event  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
         // The event is re-sourced to this item before it reaches the observer.
         event.setSource(this);
         observer.notify(event);
    }
    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) {
        visitor.visitSunCollectorLibraryItemForm(this);
    }
}
