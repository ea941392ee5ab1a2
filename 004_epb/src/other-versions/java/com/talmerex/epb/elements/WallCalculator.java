/*
 * Updates the resistance of each ordinary layer of a wall library item, then passes the whole item
 * to the finish processor. Items whose getEquivalence is true are left untouched.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;

import java.util.Iterator;

public class WallCalculator {

	private WallLayerCalculator layerCalculator = new WallLayerCalculator();
	private WallItemProcessor finishCalculator = new WallItemProcessor();


	public void calculate(WallLibraryItem wallItem) {
		if (!wallItem.getEquivalence()) {
			for (Iterator<?> i = wallItem.getLayers(); i.hasNext();) {
				Object o = i.next();

				// ignore the Heterogene Layer if there is one
				if (!(o instanceof HeterogeneLayer)) {
					// The cast assumes every non-heterogeneous element from getLayers is a
					// WallLayer; any other type throws ClassCastException.
					layerCalculator.calculate((WallLayer) o);
				}
			}
			finishCalculator.processItem(wallItem);
		}	
	}
	
}
