/*
 * Holds one flag for a central heating system's distribution, whether all pipes lie inside the
 * heated volume, which is false until set.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class CentralDistributionSystem {

	private boolean areAllPipesInsideHeatedVolume;

	public boolean areAllPipesInsideHeatedVolume() {
		return areAllPipesInsideHeatedVolume;
	}

	public void setAllPipesInsideHeatedVolume(boolean areAllPipesInsideHeatedVolume) {
		this.areAllPipesInsideHeatedVolume = areAllPipesInsideHeatedVolume;
	}

}
