/*
 * Routes one heterogeneous layer to the HeterogeneLayerCalc method that matches its runtime type.
 * The upward, horizontal and downward cavity subclasses each get their own cavity method, and any
 * other layer gets calcLayerR.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerDownward;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerHorizontal;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerUpward;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.envelope.HeterogeneLayerCalc;

public class HeterogeneLayerCalculator {

	public void dispatch(HeterogeneLayerLayer layer) {
		// The instanceof tests run in order, so if one cavity class extends another, the first
		// matching branch wins. A null layer fails every test and is passed to calcLayerR.
		if(layer instanceof CavityHeterogeneLayerLayerUpward){
			HeterogeneLayerCalc.calcCavityRNew((CavityHeterogeneLayerLayerUpward) layer);
		}else if (layer instanceof CavityHeterogeneLayerLayerHorizontal) {
			HeterogeneLayerCalc.calcCavityRA((CavityHeterogeneLayerLayerHorizontal) layer);
		}else if(layer instanceof CavityHeterogeneLayerLayerDownward){
			HeterogeneLayerCalc.calcCavityRDo((CavityHeterogeneLayerLayerDownward) layer);
		}else {
			HeterogeneLayerCalc.calcLayerR(layer);
		}
	}

}
