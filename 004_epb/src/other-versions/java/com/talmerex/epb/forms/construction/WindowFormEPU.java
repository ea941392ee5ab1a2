/*
 * Window variant that adds two permanent-use Boolean flags, keyed with _a and _b and both false.
 * It stamps itself as the source of observer events and is visited first as a window, then as an
 * EPU window.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WindowFormEPU extends WindowForm {
               
    public static final String PERMANENT_AWNING = "setPermanentlyUsed";
    public static final String PERMANENT_AWNING1 = "setPermanentlyUsed_a";
    public static final String PERMANENT_AWNING2 = "setPermanentlyUsed_b";

    public WindowFormEPU() {
        this(null, null);
    }

    public WindowFormEPU(Object name, Form parent) {
        super(name, parent);
        addPersistentAspect(PERMANENT_AWNING1, new Boolean(false));  
        addPersistentAspect(PERMANENT_AWNING2, new Boolean(false)); 
    }

    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    /**
     * super.accept runs first, so a visitor sees visitWindowForm before visitWindowFormEPU.
     */
    public void accept(FormVisitor visitor) {
        super.accept(visitor);
        visitor.visitWindowFormEPU(this);
    }
    
  
}
