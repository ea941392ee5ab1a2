/*
 * Declares a class with no fields or methods.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

public class Lambda_WallLayer {

}
