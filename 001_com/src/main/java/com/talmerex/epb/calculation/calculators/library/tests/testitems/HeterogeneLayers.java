/*
 * Builds one heterogeneous layer test fixture of thickness 0.12 from six sublayers. The three
 * cavity sublayers (horizontal, upward and downward) are given a thickness, and the three solid
 * sublayers a lambda, and each sublayer gets an f value. The sublayers are also stored in public
 * static fields so a test can read each one's result after calculation. Every call replaces those
 * fields.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerDownward;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerHorizontal;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerUpward;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;

public class HeterogeneLayers implements HeterogeneLayersResults {
	public static CavityHeterogeneLayerLayerHorizontal layer1;
	public static HeterogeneLayerLayer layer2;
	public static CavityHeterogeneLayerLayerUpward layer3;
	public static CavityHeterogeneLayerLayerDownward layer4;
	public static HeterogeneLayerLayer layer5;
	public static HeterogeneLayerLayer layer6;
	
	public static HeterogeneLayerLibraryItem getLaag_met_holtes01() {
		HeterogeneLayerLibraryItem heterogeneLayerLibraryItem = new HeterogeneLayerLibraryItem();
		heterogeneLayerLibraryItem.set_d(0.12);
		
		layer1 = new CavityHeterogeneLayerLayerHorizontal();
		// Each sublayer gets its parent set and is then added to it. The addLayer order matches
		// Laag1 to Laag6 in the results.
		layer1.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer1);
		layer1.set_d(0.03);
		layer1.set_f(3.79);
		
		layer2 = new HeterogeneLayerLayer();
		layer2.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer2);
		// Solid sublayers set no thickness. Their expected R equals the parent's 0.12 divided by
		// lambda, e.g. 0.12 / 0.12 = 1 and 0.12 / 0.055 ≈ 2.182.
		layer2.set_lambda(0.12);
		layer2.set_f(7.21);
		
		layer3 = new CavityHeterogeneLayerLayerUpward();
		layer3.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer3);
		layer3.set_d(0.08);
		layer3.set_f(8.0);
		
		layer4 = new CavityHeterogeneLayerLayerDownward();
		layer4.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer4);
		layer4.set_d(1.2);
		layer4.set_f(2.5);
		
		layer5 = new HeterogeneLayerLayer();
		layer5.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer5);
		layer5.set_lambda(0.055);
		// The six f values add up to 100: 3.79 + 7.21 + 8.0 + 2.5 + 78 + 0.5.
		layer5.set_f(78);
		
		layer6 = new HeterogeneLayerLayer();
		layer6.setParentHeterogeneLayer(heterogeneLayerLibraryItem);
		heterogeneLayerLibraryItem.addLayer(layer6);
		layer6.set_lambda(35);
		layer6.set_f(0.5);
		
		return heterogeneLayerLibraryItem;
	}
}
