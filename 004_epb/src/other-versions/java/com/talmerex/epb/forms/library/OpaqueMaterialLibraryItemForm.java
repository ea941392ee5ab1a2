package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * This class represents a data structure of a material layer out of the library
 */
public class OpaqueMaterialLibraryItemForm extends MaterialLibraryItemForm {

    /**
     * The OpaqueMaterialLibraryItemForm Constructor
     */
    public OpaqueMaterialLibraryItemForm(){
        // Owner, manufacturer and product ID all start as null.
        this(null,null,null);
    }

    /**
     * The OpaqueMaterialLibraryItemForm Constructor
     * @param owner The owner object of the OpaqueMaterialLibraryItemForm
     * @param manifacturer The manifacturer name of the item
     * @param productID  The product ID of the item
     */
    public OpaqueMaterialLibraryItemForm(Object owner, String manifacturer, String productID){
        super(owner, manifacturer, productID);
        // LAMBDA_VALUE is declared by MaterialLibraryItemForm but registered here, starting as
        // null.
        this.addPersistentAspect(LAMBDA_VALUE, null);
        // A lambda of 0 or below is rejected; there is no upper bound.
        this.addConstraint(LAMBDA_VALUE, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
    }
    /**
     * notify a observer
     * @param e  The save element of the update event
     * @param listener The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer listener) {
       // The event is re-sourced to this item before it reaches the listener.
       e.setSource(this);
       listener.notify(e);
    }
    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) { visitor.visitOpaqueMaterialLibraryItemForm(this);  }
}
