package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Form implementation for a layer (mainly used within a construction)
 */
public class LayerForm extends Form {

    /** KEY - Material or group manufacturer **/
    public static final String MATGROUP_MANUF = "setMatgroupOrManufacturer";

    /** KEY - Product ID **/
    public static final String MAT_PRODUCTID = "setMatOrProductID";

    /** KEY - Thickness **/
    public static final String WIDTH = "set_d";

    /** KEY - Lambda value */
    public static final String LAMBDA = "set_lambda" ;

    /** KEY - R value */
    public static final String R = "get_R";


    /**
     * LayerForm Constructor
     */
    public LayerForm() {
        // Both the owner and the layer item are null.
        this(null);
    }

    /**
     * LayerForm Constructor
     * @param layerItem The layer item for this form
     */
    public LayerForm(Form layerItem) {
        // No owner is given; only the layer item is passed on.
        this(null, layerItem);
    }

    /**
     * LayerForm Constructor
     * @param owner The owner object of this form
     * @param layerItem The layer item for this form
     */
    public LayerForm(Object owner, Form layerItem) {
        super(owner, layerItem);
        // put core data (needs to saved)
        this.addPersistentAspect(MATGROUP_MANUF, null);
        this.addPersistentAspect(MAT_PRODUCTID, null);
        // WIDTH is "set_d", the same key string that the heterogeneous layer item uses for
        // thickness, and it is constrained to above 0.
        this.addPersistentAspect(WIDTH, null);


        // put extra's (no need to be saved)
        this.addNonPersistentAspect(LAMBDA, null);
        // R uses "get_R", the same key as HeterogeneLayerLibraryItemForm.R.
        this.addNonPersistentAspect(R, null);


        // constraints
        this.addConstraint( WIDTH , new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));

    }

    /**
     * notify a observer
     * @param e  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer observer) {
        // The event is re-sourced to this layer, so the observer can tell which layer changed.
        e.setSource(this);
        observer.notify(e);
    }

    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) {
        // This dispatches to visitWallLayerForm, so any subclass that does not override accept is
        // visited as a wall layer.
        visitor.visitWallLayerForm(this);
    }
}
