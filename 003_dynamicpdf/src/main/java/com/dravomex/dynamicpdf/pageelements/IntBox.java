package com.dravomex.dynamicpdf.pageelements;

/**
 * Provides a <code>int</code> holder that can be referred to by reference.
 */
class IntBox
{
	/**
	 * Mutable, so a callee can change the value and the caller sees the change.
	 */
	int value;

	IntBox(int value)
	{
		this.value = value;
	}
}
