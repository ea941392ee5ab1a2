/*
 * Wall layer holding one R value as given, the same shape as CavityLayer.
 */
package com.talmerex.epb.adt.input.library;

public class HeterogeneLayer extends WallLayer implements LayerWithR {
	private double rValue;

	public HeterogeneLayer() {
		super();
	}

	public double getR() {
		return rValue;
	}

	public void setR(double rValue) {
		this.rValue = rValue;
	}
}
