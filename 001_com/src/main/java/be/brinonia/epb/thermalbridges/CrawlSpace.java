/*
 * Abstract common parent for crawl space boundaries, adding nothing to ThermalBridgeBoundary.
 */
package be.brinonia.epb.thermalbridges;

public abstract class CrawlSpace extends ThermalBridgeBoundary {

}
