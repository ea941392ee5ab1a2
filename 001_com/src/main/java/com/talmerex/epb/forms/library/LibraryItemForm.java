/*
 * Serves as the base for library items, registering a manufacturer, a product id and an
 * equivalence flag that starts as Boolean.FALSE on every item.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

/**
 * A superclass for all library items.
 */

public abstract class LibraryItemForm extends Form
{
	public static final String MANIFACTURER = "setManufacturer";
	public static final String PRODUCT_ID = "setProductid";
	public static final String EQUIVALENCE = "setEquivalence";

	public LibraryItemForm()
	{
		this( null, null, null );
	}

	public LibraryItemForm( Object aName , String aManufacturer, String aProductID  )
	{
		// Form receives null as its second argument for every library item, and visitors do
		// nothing with a subclass that keeps the empty accept below.
		super( aName, null );

		initPersistentElement( MANIFACTURER, aManufacturer );
		initPersistentElement( PRODUCT_ID, aProductID );
		initPersistentElement( EQUIVALENCE, Boolean.FALSE );
	}

	/**
	 * @see Form#accept(FormVisitor)
	 */
	public void accept( FormVisitor visitor ) {}
}
