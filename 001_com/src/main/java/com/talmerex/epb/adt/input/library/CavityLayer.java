/*
 * Wall layer whose R value is stored and returned as given, zero until setR is called.
 */
package com.talmerex.epb.adt.input.library;

public class CavityLayer extends WallLayer implements LayerWithR {
	private double rValue;

	public CavityLayer() {
		super();
	}

	public double getR() {
		return rValue;
	}

	public void setR(double rValue) {
		this.rValue = rValue;
	}
}
