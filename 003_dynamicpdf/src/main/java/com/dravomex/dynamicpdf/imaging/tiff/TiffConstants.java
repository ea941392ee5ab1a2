/*
 * Holds six package-wide integer constants: 0, 1, 3, 4, 13 and 31.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

class TiffConstants {
	static final int KIND_NONE = 0;
	
	static final int KIND_ONE = 1;
	
	static final int KIND_THREE = 3;
	
	static final int KIND_FOUR = 4;
	
	static final int KIND_THIRTEEN = 13;
	
	static final int KIND_THIRTYONE = 31;
}
