/*
 * Library item for a supply grate. It stores a controllability flag, a grate type, four
 * airtightness values, a surface and a u-value with its own boolean flag. Every numeric value
 * starts null and is bound to an open range from 0 to positive infinity. Events are re-sourced to
 * this form before observers receive them.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.AirtightnessKeys;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.GrateType;

public class SupplygrateLibraryItemForm extends LibraryItemForm implements AirtightnessKeys{

    /**
     * Defaults: no id, brand, model or type, and the controllable flag is false rather than null.
     */
    public SupplygrateLibraryItemForm(){
        this( null , null , null , false , null );
    }

    public SupplygrateLibraryItemForm(String id ,
                                      String brand ,
                                      String model ,
                                      Boolean isControlable ,
                                      GrateType type ) {
        // The arguments map by position to the parent's (owner, manufacturer, productID), so id
        // becomes the owner, brand the manufacturer and model the product ID.
        super( id , brand , model );
        //Grate
        this.addPersistentAspect( "setIsControlable" , isControlable);
        this.addPersistentAspect( "type" , type);

        //airtightness (persistent)
        this.addPersistentAspect( "rate2pa" , null );
        this.addPersistentAspect( "rate10pa" , null );
        this.addPersistentAspect( "height10pa" , null );
        this.addPersistentAspect( "height2pa" , null );

        //surface related
        this.addPersistentAspect( "surface" , null );
        // A literal boolean flag stored beside "u". It starts false, not null.
        this.addPersistentAspect( "uknown" , false );
        this.addPersistentAspect( "u" , null );

        // Each constraint key must equal a key registered above character for character. All six
        // numeric keys get the same open range, 0 to positive infinity.
        this.addConstraint("rate2pa", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("height2pa", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("rate10pa", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("height10pa", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("u", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("surface", new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));

    }

    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer listener) {
       e.setSource(this);
       listener.notify(e);
    }

    @Override
    public void accept(FormVisitor visitor) {
         visitor.visitSupplyGrateLibraryItemForm( this );
    }
}
