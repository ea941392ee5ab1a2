/*
 * Cellar boundary whose reduction factor is a fixed 0.8, with a fixed descriptive label.
 */
package be.brinonia.epb.thermalbridges;

public class AccessibleCellar extends Cellar {

	@Override
	public double getReductionFactor() {
		return 0.8;
	}

	@Override
	public String toString() {
		return "Kelder of kruipruimte met venster of deur of verluchting";
	}
	
}
