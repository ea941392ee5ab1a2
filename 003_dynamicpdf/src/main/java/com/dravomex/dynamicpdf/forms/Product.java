/*
 * Holds package-private integer constants; the class declares no methods.
 */
package com.dravomex.dynamicpdf.forms;

class Product{
	static final int valueZero = 0;
	static final int valueOne = 1;
	static final int valueThree = 3;
	static final int valueFour = 4;
	static final int valueThirteen = 13;
	static final int valueThirtyOne = 31;
}
