/*
 * Window variant with no extra aspects. It sets itself as the event source before notifying an
 * observer, and it is visited as a window before being visited as an EPW window.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WindowFormEPW extends WindowForm {        
    
    public WindowFormEPW() {
        this(null, null);
    }
    
    public WindowFormEPW(Object name, Form parent) {
        super(name, parent);
    }

    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    /**
     * Order of calls: visitWindowForm through super.accept, then visitWindowFormEPW.
     */
    public void accept(FormVisitor visitor) {
        super.accept(visitor);
        visitor.visitWindowFormEPW(this);
    }
    
  
}
