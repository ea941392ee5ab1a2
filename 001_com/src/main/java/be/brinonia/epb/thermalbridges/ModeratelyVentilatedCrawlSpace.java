/*
 * Crawl-space boundary whose reduction factor is the fixed 0.8, shown under its own fixed label.
 */
package be.brinonia.epb.thermalbridges;

public class ModeratelyVentilatedCrawlSpace extends CrawlSpace {

	@Override
	public double getReductionFactor() {
		return 0.8;
	}

	@Override
	public String toString() {
		return "Kruipruimte, matig geventileerd";
	}

}
