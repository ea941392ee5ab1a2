/*
 * Cellar boundary whose reduction factor is a fixed 0.5, with a fixed descriptive label.
 */
package be.brinonia.epb.thermalbridges;

public class InaccessibleCellar extends Cellar {

	@Override
	public double getReductionFactor() {
		return 0.5;
	}

	@Override
	public String toString() {
		return "Kelder of kruipruimte zonder venster of deur of verluchting";
	}
}
