package com.talmerex.epb.adt.input;

/**
 * Wall this ADT contains all information of one wall.
 *
 */
public abstract class Wall extends SeperationConstruction {
	
	public void accept(SeperationConstructionVisitor visitor) {
		visitor.visitWall(this);
	}

	// the Methode cloneWall has to be used only to transfer the values from parent to child!!!
	public abstract Wall cloneWall();
	
	public double getResult_U() {
		return getU();
	}
	
	public double getResult_UMax() {
		return getUMaxValue();
	}
	
	/**
	 * Adds a clone, not this wall, to the U-max facade; cloneWall carries the values across.
	 */
	public void copyForUMax(Facade facadeUMax) {
		Wall clone = cloneWall();
		facadeUMax.addSeperationConstruction_UMax(clone);
	}
}
