/*
 * Library item for a transmission opening. It stores whether the opening is fixed and two air
 * rates keyed "rate2pa" and "rate10pa". Both rates start null and are limited to an open range
 * from 0 to positive infinity.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TransmissionOpeningLibraryItemForm extends LibraryItemForm {

    /** KEY - airrate@2PA */
    public final static String RATE_2_PA = "rate2pa";

    /** KEY - airrate@10PA */
    public final static String RATE_10_PA = "rate10pa";

    /** KEY - is not operable opening */
    public final static String FIXED = "setIsFixed";

    public TransmissionOpeningLibraryItemForm() {
        // The default fixed flag is false. Owner, manufacturer and product id stay null.
        this(null, null, null, false);
    }

    /**
     * fixed is a boxed Boolean and is stored as given, so a null argument leaves FIXED null
     * instead of false.
     */
    public TransmissionOpeningLibraryItemForm( Object owner, String manufacturer, String productID, Boolean fixed ) {
        super(owner, manufacturer, productID);

        this.addPersistentAspect( FIXED , fixed );
        this.addPersistentAspect( RATE_2_PA , null );
        this.addPersistentAspect( RATE_10_PA , null );

        // The rate keys match the supply grate's literal "rate2pa" and "rate10pa" keys and get the
        // same open range.
        this.addConstraint(RATE_2_PA, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint(RATE_10_PA, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer listener) {
       e.setSource(this);
       listener.notify(e);
    }

    @Override
    public void accept(FormVisitor visitor) {
         visitor.visitTransmissionOpeningLibraryItemForm( this );
    }
}
