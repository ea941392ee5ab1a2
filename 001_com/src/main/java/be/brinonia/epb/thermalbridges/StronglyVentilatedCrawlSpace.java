/*
 * Crawl-space boundary with the fixed reduction factor 1.0, the largest of the boundary types
 * shown.
 */
package be.brinonia.epb.thermalbridges;

public class StronglyVentilatedCrawlSpace extends CrawlSpace {

	@Override
	public double getReductionFactor() {
		return 1.0;
	}

	@Override
	public String toString() {
		return "Kruipruimte, sterk geventileerd";
	}

}
