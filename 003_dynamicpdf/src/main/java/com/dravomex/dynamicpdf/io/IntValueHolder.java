package com.dravomex.dynamicpdf.io;

// The integer value holder class used to hold integer values in reference to number.
class IntValueHolder {
	//This holds the value number.
	int value;

	/**
	 * The constructor that accepts the integer value and initializes the value holder with this value.
	 * 
	 * @param value
	 *            the value to hold.
	 */
	IntValueHolder (int value) {
		// The field is not final, so package code may overwrite it later.
		this.value = value;
	}
}
