/*
 * Supplies the default thermal-bridge boundary types as a new mutable list in a fixed order: AOR,
 * accessible cellar, inaccessible cellar, moderately ventilated crawl space and strongly
 * ventilated crawl space. Each call builds fresh instances, so a caller can change its list
 * without affecting others.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import java.util.ArrayList;
import java.util.List;

public class ThermalBridgeBoundaryHelper {

	public static List<ThermalBridgeBoundary> getDefaultBoundaries() {
		List<ThermalBridgeBoundary> boundaries = new ArrayList<ThermalBridgeBoundary>();
		boundaries.add(new AOR());
		boundaries.add(new AccessibleCellar());
		boundaries.add(new InaccessibleCellar());
		boundaries.add(new ModeratelyVentilatedCrawlSpace());
		boundaries.add(new StronglyVentilatedCrawlSpace());
		
		return boundaries;
	}
}
