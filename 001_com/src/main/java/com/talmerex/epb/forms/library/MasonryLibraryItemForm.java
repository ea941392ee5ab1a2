/*
 * Defines a masonry library item, a material item that records whether blocks are glued and
 * whether lambda is known, the material category and type, block manufacturer and product id,
 * block and mortar lambdas, block dimensions, scope and the overall lambda. Four numeric values
 * get a LeftOpenRangeConstraint from 0.0 to positive infinity, and observers and visitors are
 * routed to this form, the visitor through visitMasonry.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Representation of a Masonry Library Item
 */

public class MasonryLibraryItemForm extends MaterialLibraryItemForm
{
	/**
	 * BLOCK_MANIFACTURER and BLOCK_PRODUCTID are keys separate from the item's own MANIFACTURER
	 * and PRODUCT_ID.
	 */
	public static final String GLUED = "setGlued";
	public static final String LAMBDA_KNOWN = "setLambdaKnown";
	public static final String LAMBDA_BLOCK = "getLambda_block";
	public static final String MORTAR = "mortar";
	public static final String LAMBDA_MORTAR = "getLambda_mortar";
	public static final String LENGTH = "setLength";
	public static final String HEIGHT = "setHeight";
	public static final String SCOPE = "setScope";
	public static final String MATERIAL_CATEGORY = "materialcategory";
	public static final String MATERIAL_TYPE = "materialtype";
	public static final String BLOCK_MANIFACTURER = "blockmanifacturer";
	public static final String BLOCK_PRODUCTID = "blockproductid";

	public MasonryLibraryItemForm()
	{
		this( null, null, null );
	}

	public MasonryLibraryItemForm( Object aName, String aManufacturer, String aProductID )
	{
		super( aName, aManufacturer, aProductID );

		// The two flags start as Boolean.FALSE rather than null, so each holds a definite boolean
		// from construction on.
		initPersistentElement( GLUED, Boolean.FALSE );
		initPersistentElement( LAMBDA_KNOWN, Boolean.FALSE );
		initPersistentElement( MATERIAL_CATEGORY, null );
		initPersistentElement( MATERIAL_TYPE, null );
		initPersistentElement( BLOCK_MANIFACTURER, null );
		initPersistentElement( BLOCK_PRODUCTID, null );
		initPersistentElement( LAMBDA_BLOCK, null );
		initPersistentElement( MORTAR, null );
		initPersistentElement( LAMBDA_MORTAR, null );
		initPersistentElement( LENGTH, null );
		initPersistentElement( HEIGHT, null );
		initPersistentElement( SCOPE, null );
		// LAMBDA_VALUE is declared by MaterialLibraryItemForm but registered here, because that
		// superclass registers no element itself.
		initPersistentElement( LAMBDA_VALUE, null );

		// Only block lambda, length, height and scope are constrained; the mortar, the mortar
		// lambda and the overall lambda get no constraint here.
		addConstraint( LAMBDA_BLOCK, new LeftOpenRangeConstraint(0.0,
                                                            Double.POSITIVE_INFINITY) );
		addConstraint( LENGTH, new LeftOpenRangeConstraint(0.0,
                                                      Double.POSITIVE_INFINITY) );
		addConstraint( HEIGHT, new LeftOpenRangeConstraint(0.0,
                                                      Double.POSITIVE_INFINITY) );
		addConstraint( SCOPE, new LeftOpenRangeConstraint(0.0,
                                                     Double.POSITIVE_INFINITY) );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver( com.talmerex.epb.framework.AspectUpdatedEvent anEvent,Observer anObserver)
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}

	/**
	 * @see FormVisitor#visitMasonry(MasonryLibraryItemForm)
	 */
	public void accept(FormVisitor visitor)
	{
		visitor.visitMasonry(this);
	}
}
