/*
 * Fills in every layer's R and then computes the wall's U. A layer of type LayerWithR copies its
 * given R into its results, and any other layer is calculated from its own data. The U calculator
 * runs only after all layers are done. Walls whose equivalence flag is set are skipped entirely.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.LayerWithR;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;

import java.util.Iterator;

public class WallLibraryItem_U_Composite {
	private WallLayer_R_Calculator wallLayer_R_Calculator = new WallLayer_R_Calculator();
	private WallLibraryItem_U_Calculator wallLibraryItem_U_Calculator = new WallLibraryItem_U_Calculator();

	public void calculate(WallLibraryItem wallLibraryItem) {
		
		if(!wallLibraryItem.getEquivalence()) {
			Iterator layers = wallLibraryItem.getLayers();
			
			while(layers.hasNext()) {
				WallLayer layer = (WallLayer) layers.next();
				
				if(!(layer instanceof LayerWithR)) {
					wallLayer_R_Calculator.calculate(layer);
				}
				else {
					layer.getResults().set_R(((LayerWithR) layer).getR());
				}
			}
			
			wallLibraryItem_U_Calculator.calculate(wallLibraryItem);
		}
		
	}

}
