/*
 * Filter-type byte values that begin each PNG-predicted row, used by ImagePredictor's switch.
 */
package com.dravomex.dynamicpdf.io.compression;

/**
 * @exclude
 */
class PngFilterType {
	static final int None = 0;
	static final int Sub = 1;
	static final int Average = 3;
	static final int Paeth = 4;
	static final int Thirteen = 13;
	static final int ThirtyOne = 31;
}
