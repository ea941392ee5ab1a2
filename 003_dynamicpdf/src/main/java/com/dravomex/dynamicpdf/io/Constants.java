package com.dravomex.dynamicpdf.io;

//This is used to declare static constants used in this package.
class Constants {
	// This represents a held constant of value 0.
	static final int CONST_ZERO = 0;
	// This represents a held constant of value 1.
	static final int CONST_ONE = 1;
	// This represents a held constant of value 3.
	static final int CONST_THREE = 3;
	// This represents a held constant of value 4.
	static final int CONST_FOUR = 4;
	// This represents a held constant of value 13.
	static final int CONST_THIRTEEN = 13;
	// This represents a held constant of value 31.
	static final int CONST_THIRTY_ONE = 31;	
}
