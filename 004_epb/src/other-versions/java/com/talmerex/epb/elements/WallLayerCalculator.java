/*
 * Thin wrapper that hands one wall layer to WallLibraryCalc.updateLayerResistance.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.envelope.WallLibraryCalc;

public class WallLayerCalculator {
	public void calculate(WallLayer layer)
	{
		WallLibraryCalc.updateLayerResistance(layer);
	}
}
