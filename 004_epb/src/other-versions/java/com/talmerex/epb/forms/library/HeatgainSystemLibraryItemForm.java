package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * This class represents a library item for heat gain system.
 */
public class HeatgainSystemLibraryItemForm extends LibraryItemForm{

    /**
     * Key for thermal efficiency
     */
    public final static String THERMAL_EFFICIENCY = "setThermalEfficieny";

    /**
     * Constructor for HeatgainSystemLibraryItemForm
     */
    public HeatgainSystemLibraryItemForm(){
        // Owner, manufacturer and product ID all start as null.
        this(null, null, null);
    }

    /**
     * Constructor for HeatgainSystemLibraryItemForm
     * @param owner The owner object of the form
     * @param manifacturer The manifacturer
     * @param productID The Product ID
     */
    public HeatgainSystemLibraryItemForm(Object owner, String manifacturer, String productID){
        super(owner, manifacturer, productID);
        // Efficiency is registered without a default, so it stays null until a value is set.
        this.addPersistentAspect(THERMAL_EFFICIENCY, null);
        // Efficiency is a fraction from 0 to 1, so a percentage such as 85 falls outside the
        // range.
        this.addConstraint(THERMAL_EFFICIENCY, new ClosedRangeConstraint(0, 1));
    }

    /**
     * notify a observer
     * @param e  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer observer) {
       // The event is re-sourced to this form before it is passed on, so the observer sees this
       // item as the origin of the change.
       e.setSource(this);
       observer.notify(e);
    }

    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) { visitor.visitHeatgainSystemLibraryItemForm(this);  }
}
