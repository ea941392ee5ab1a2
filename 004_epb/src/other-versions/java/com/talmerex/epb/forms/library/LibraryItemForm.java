package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

/**
 * This is the base for every library entry. Each item carries a manufacturer, a product ID and an
 * equivalence flag that starts as false.
 */
public abstract class LibraryItemForm extends Form {

    /**
     * KEY - Manufacturer
     */
    public final static String MANIFACTURER = "setManufacturer";

    /**
     * KEY - Product ID
     */
    public final static String PRODUCT_ID = "setProductid";

    /**
     * KEY - Equivalence
     */
    public final static String EQUIVALENCE = "setEquivalence";

    /**
     * The LibraryItemForm Constructor
     */
    public LibraryItemForm() {
        // All three values start as null.
        this(null, null, null);
    }

    /**
     * The LibraryItemForm Constructor
     * @param owner The owner object of the LibraryItemForm Constructor
     * @param manufacturer The manufacturer of the item
     * @param productID  The product/brand ID of the item
     */
    public LibraryItemForm(Object owner, String manufacturer, String productID) {
        // Library items pass no layer item to Form; only the owner is forwarded.
        super(owner, null);
        // put manufacturer
        this.addPersistentAspect(MANIFACTURER, manufacturer);
        // put productID
        this.addPersistentAspect(PRODUCT_ID, productID);
        // put equivalence
        this.addPersistentAspect(EQUIVALENCE, false);
    }

    /**
     * Empty implementation for visitor
     * @param fv The visitor object
     */
    @Override
    public void accept(FormVisitor fv) {}
}
