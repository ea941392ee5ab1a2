/*
 * Groups material library items under one base that passes name, manufacturer and product id
 * straight to LibraryItemForm and only declares the lambda key.
 */
package com.talmerex.epb.forms.library;

/**
 * Superclass for all material library items.
 */
public abstract class MaterialLibraryItemForm extends LibraryItemForm
{
	public static final String LAMBDA_VALUE = "getLambda";

	public MaterialLibraryItemForm( Object aName, String aManufacturer, String aProductID  )
	{
		super( aName, aManufacturer, aProductID );
	}
}
