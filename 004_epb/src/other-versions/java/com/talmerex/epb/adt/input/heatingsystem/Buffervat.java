/*
 * Input holding one flag, whether it sits inside the heated volume; the flag defaults to true.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class Buffervat {
	private boolean insideHeatedVolume = true;

	public boolean isInsideHeatedVolume() {
		return insideHeatedVolume;
	}

	public void setInsideHeatedVolume(boolean insideHeatedVolume) {
		this.insideHeatedVolume = insideHeatedVolume;
	}
}
