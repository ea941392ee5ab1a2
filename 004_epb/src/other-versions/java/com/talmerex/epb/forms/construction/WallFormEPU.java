/*
 * Wall variant with no aspects of its own. It stamps itself as the source of observer events and
 * is visited as a plain wall before being visited as an EPU wall.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WallFormEPU extends WallForm {
            
    public WallFormEPU() {
        this(null, null);
    }

    public WallFormEPU(Object name, Form parent) {
        super(name, parent);

    }    

    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    /**
     * super.accept runs first, so a visitor receives visitWallForm and then visitWallFormEPU.
     */
    public void accept(FormVisitor visitor) {
        super.accept(visitor);
        visitor.visitWallFormEPU(this);
    }
    
}
