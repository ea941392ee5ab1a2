package com.talmerex.epb.forms.library;

/**
 * LibraryItemForm structure for materials
 */
public abstract class MaterialLibraryItemForm extends LibraryItemForm {

    /**
     * KEY - Lambda value of the material
     */
    public final static String LAMBDA_VALUE = "getLambda" ;

    /**
     * MaterialLibraryItemForm Constructor
     * @param owner The owner object of the form
     * @param manifacturer The manifacturer
     * @param productID  The Product/Brand ID
     */
    public MaterialLibraryItemForm(Object owner, String manifacturer, String productID) {
        // This constructor registers nothing itself; subclasses add LAMBDA_VALUE where they need
        // it.
        super(owner, manifacturer, productID);
    }
}
