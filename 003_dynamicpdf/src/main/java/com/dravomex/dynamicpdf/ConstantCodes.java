/*
 * Package-private int constants, each named after its own value, for use within this package.
 */
package com.dravomex.dynamicpdf;

class ConstantCodes {

    static final int CODE_0  = 0;
    static final int CODE_1  = 1;
    static final int CODE_3  = 3;
    static final int CODE_4  = 4;
    static final int CODE_13 = 13;
    static final int CODE_31 = 31;

}
