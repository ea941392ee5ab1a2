/*
 * Concrete boundary with a fixed reduction factor of 1.0 and a Dutch label returned by toString.
 */
package be.brinonia.epb.thermalbridges;

/**
 * Boundary with an adjacent unheated space (aangrenzende onverwarmde ruimte).
 */
public class AOR extends ThermalBridgeBoundary {

	@Override
	public double getReductionFactor() {
		return 1.0;
	}

	@Override
	public String toString() {
		return "Aangrenzende onverwarmde ruimte";
	}

}
