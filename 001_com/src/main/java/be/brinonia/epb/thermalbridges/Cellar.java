/*
 * Abstract common parent for cellar boundaries, adding nothing to ThermalBridgeBoundary.
 */
package be.brinonia.epb.thermalbridges;

public abstract class Cellar extends ThermalBridgeBoundary {

}
