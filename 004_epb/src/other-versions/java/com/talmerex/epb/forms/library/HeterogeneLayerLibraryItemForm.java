package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * This class represents a data structure of a heterogene layer
 */
public class HeterogeneLayerLibraryItemForm extends MaterialLibraryItemForm {

    /**
     * Layers key
     */
    public final static String LAYERS = "layers";

    /**
     * Thickness KEY
     */
    public final static String THICKNESS = "set_d";

    /**
     * The R value
     */
    public final static String R = "get_R";

    /**
     * The HeterogeneLayerLibraryItemForm Constructor
     */
    public HeterogeneLayerLibraryItemForm(){
        // Owner, manufacturer and product ID all start as null.
        this(null,null,null);
    }

    /**
     * The HeterogeneLayerLibraryItemForm Constructor
     * @param owner The owner object of the HeterogeneLayerLibraryItemForm
     * @param manifacturer The manifacturer name of the item
     * @param productID  The product ID of the item
     */
    public HeterogeneLayerLibraryItemForm(Object owner, String manifacturer, String productID){
        super(owner, manifacturer, productID);
        // LAYERS is a composite aspect and starts as an empty Vector, not null.
        this.addCompositeAspect(LAYERS, new Vector<>());

        // THICKNESS uses the same "set_d" key string as LayerForm.WIDTH.
        this.addPersistentAspect(THICKNESS, null);
        // R shares LayerForm's "get_R" key and is not saved with the item.
        this.addNonPersistentAspect(R, null);

        // Thickness must be above 0; zero is rejected and there is no upper bound.
        this.addConstraint(THICKNESS, new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));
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
    public void accept(FormVisitor visitor) { visitor.visitHeterogeneLayerLibraryItemForm(this);  }
}
