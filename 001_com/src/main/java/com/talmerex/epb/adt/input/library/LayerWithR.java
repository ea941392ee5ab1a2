/*
 * Declares a getter and setter pair for a single R value.
 */
package com.talmerex.epb.adt.input.library;

public interface LayerWithR {
	public double getR();
	public void setR(double R);

}
