package com.talmerex.epb.adtmanagers.project;

import com.talmerex.epb.adt.input.Volume;

/**
 * Callers look this up under a sub form's "volume" element and skip a null volume.
 */
public interface VolumeADTManager {

	/**
	 * @return The volume ADT of the implementer.
	 */
	public Volume getVolumeADT();
}
