/*
 * Distribution input with one flag for whether all pipes lie inside the heated volume; the flag is
 * false unless set.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class CentralDistributionSystem {

	private boolean allPipesInsideHeatedVolume;

	public boolean areAllPipesInsideHeatedVolume() {
		return allPipesInsideHeatedVolume;
	}

	public void setAllPipesInsideHeatedVolume(boolean allPipesInsideHeatedVolume) {
		this.allPipesInsideHeatedVolume = allPipesInsideHeatedVolume;
	}

}
