/*
 * Concrete boundary whose reduction factor is 1.0, the same as AOR, with its own Dutch label.
 */
package be.brinonia.epb.thermalbridges;

/**
 * Boundary with the outside (buitenomgeving); shown as the outside-wall choice of a thermal
 * bridge.
 */
public class Outside extends ThermalBridgeBoundary {

	@Override
	public double getReductionFactor() {
		return 1.0;
	}

	@Override
	public String toString() {
		return "Buitenomgeving";
	}

}
