package com.talmerex.epb.adt.input.heatingsystem;

/**
 * From norm: 'Boolean: Is the buffervessel inside the heated volume?', which
 * belongs to the heating system.
 */
public class Buffervat {

	/**
	 * Defaults to inside the heated volume until a caller sets otherwise.
	 */
	private boolean isInsideHeatedVolume = true;

	public boolean isInsideHeatedVolume() {
		return isInsideHeatedVolume;
	}

	public void setInsideHeatedVolume(boolean insideHeatedVolume) {
		this.isInsideHeatedVolume = insideHeatedVolume;
	}

}
