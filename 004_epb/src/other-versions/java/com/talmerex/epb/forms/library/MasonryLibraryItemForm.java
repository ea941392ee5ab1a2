package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * This class represents a library item for a masonry construction.
 */
public class MasonryLibraryItemForm extends MaterialLibraryItemForm {

    /**
     * GLUED starts as false, as LAMBDA_KNOWN does.
     */
    public final static String GLUED = "setGlued";

    public final static String LAMBDA_KNOWN = "setLambdaKnown";

    /**
     * Despite the "get" prefix, this key is registered as persistent and is constrained to above
     * 0.
     */
    public final static String LAMBDA_BLOCK = "getLambda_block";

    public final static String MORTAR = "mortar";

    public final static String LAMBDA_MORTAR = "getLambda_mortar";

    public final static String LENGTH = "setLength";

    public final static String HEIGHT = "setHeight";

    public final static String SCOPE = "setScope";

    public final static String MATERIAL_CATEGORY = "materialcategory";

    public final static String MATERIAL_TYPE = "materialtype";

    public final static String BLOCK_MANIFACTURER = "blockmanifacturer";

    public final static String BLOCK_PRODUCTID = "blockproductid";


    /**
     * Constructor for the MasonryLibraryItemForm
     */
    public MasonryLibraryItemForm(){
        this(null, null, null);
    }

    /**
     * Constructor for the MasonryLibraryItemForm
     * @param owner The owner form
     * @param manifacturer The manifacturer name
     * @param productID The product ID
     */
    public MasonryLibraryItemForm(Object owner, String manifacturer, String productID){
        // The parent constructors run first and add manufacturer, product ID and equivalence.
        // Everything below is added on top of those keys.
        super(owner, manifacturer, productID);
        // Both flags start as false rather than null, so they can be read as booleans straight
        // away.
        this.addPersistentAspect(GLUED,false);
        this.addPersistentAspect(LAMBDA_KNOWN,false);
        this.addPersistentAspect(MATERIAL_CATEGORY, null);
        this.addPersistentAspect(MATERIAL_TYPE, null);
        this.addPersistentAspect(BLOCK_MANIFACTURER, null);
        this.addPersistentAspect(BLOCK_PRODUCTID, null);
        this.addPersistentAspect(LAMBDA_BLOCK, null);
        this.addPersistentAspect(MORTAR, null);
        this.addPersistentAspect(LAMBDA_MORTAR, null);
        this.addPersistentAspect(LENGTH, null);
        this.addPersistentAspect(HEIGHT, null);
        this.addPersistentAspect(SCOPE, null);
        // LAMBDA_VALUE is only declared in MaterialLibraryItemForm; it is registered here without
        // any range constraint.
        this.addPersistentAspect(LAMBDA_VALUE, null);
        // Block lambda, length, height and scope must each be above 0, so zero is rejected.
        // LAMBDA_MORTAR has no constraint.
        this.addConstraint(LAMBDA_BLOCK, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint(LENGTH, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint(HEIGHT, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint(SCOPE, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
    }

    /**
     * notify a observer
     * @param e  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer observer) {
        e.setSource(this);
        observer.notify(e);
    }

    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) {
        // This dispatches to visitMasonry.
        visitor.visitMasonry(this);
    }
}
