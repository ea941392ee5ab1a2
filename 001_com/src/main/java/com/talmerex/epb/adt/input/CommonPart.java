/*
 * Always reports being a common part and takes its K claim from its parent integrated K-volume.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.ukv.UKVVolume;

public class CommonPart extends UKVVolume {

	@Override
	public boolean isCommonPart() {
		return true;
	}

	@Override
	public double get_K_claim() {
		return getParentIntegratedKVolume().get_K_claim();
	}
}
