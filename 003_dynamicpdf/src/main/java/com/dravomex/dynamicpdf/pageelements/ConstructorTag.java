package com.dravomex.dynamicpdf.pageelements;

/**
 * Marker type passed to package-level constructors to tell them apart from
 * the private ones.
 */
class ConstructorTag
{
	
	/**
	 * Carries no data. Only its type selects the package-level constructor.
	 */
	ConstructorTag()
	{
	}
}
