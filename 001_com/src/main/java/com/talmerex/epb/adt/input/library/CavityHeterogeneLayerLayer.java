package com.talmerex.epb.adt.input.library;

/**
 * Abstract; adds only d to the fields of HeterogeneLayerLayer.
 */
public abstract class CavityHeterogeneLayerLayer extends HeterogeneLayerLayer {

	private double d;

	/**
	 * Gets the d
	 * 
	 * @return Returns a double
	 */
	public double get_d() {
		return d;
	}

	/**
	 * Sets the d
	 * 
	 * @param d
	 *            The d to set
	 */
	public void set_d(double d) {
		this.d = d;
	}

}
