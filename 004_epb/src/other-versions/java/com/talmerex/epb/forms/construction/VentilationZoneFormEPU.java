/*
 * Ventilation-zone variant that adds three Boolean flags, each false by default, on top of the
 * base aspects. It stamps itself as the source of observer events and sends visitors only to
 * visitVentilationZoneFormEPU.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class VentilationZoneFormEPU extends VentilationZoneForm {    
    public static final String RECIRCULATION = "setRecirculationOfVentilationAir";
    public static final String NIGHTWORKING = "setAutomaticNightFunction";
    public static final String COOLING = "setCoolingOfSupplyAir";
    
    /**
     * Builds a zone with a null name and a null parent through the two-argument constructor.
     */
    public VentilationZoneFormEPU() {
        this(null, null);
    }

    public VentilationZoneFormEPU(Object name, Form parent) {
        super(name, parent);
        
        addPersistentAspect(PREHEATING, new Boolean(false));        
        addPersistentAspect(RECIRCULATION, new Boolean(false));
        addPersistentAspect(NIGHTWORKING, new Boolean(false));
        addPersistentAspect(COOLING, new Boolean(false));
    }

    /**
     * Sets this form as the event source, then passes the same event object on to the observer.
     */
    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitVentilationZoneFormEPU(this);
    }
    
}
