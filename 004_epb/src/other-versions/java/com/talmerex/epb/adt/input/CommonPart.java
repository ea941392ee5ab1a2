/*
 * Marks a volume as a common part whose K claim is read from its parent integrated K volume.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.ukv.UKVVolume;

public class CommonPart extends UKVVolume {

	
	
	public boolean isCommonPart() {
		return true;
	}

	
	public double get_K_claim() {
		return getParentIntegratedKVolume().get_K_claim();
	}

	
	
	
}
