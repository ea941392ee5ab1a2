/*
 * Adds no behaviour of its own: the constructor only hands the helper to the 1.5.0 reader, which
 * does all the reading, so the two readers differ only in type.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_2;

import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_5_0.EPWVolumeUnmarshaller_v1_5_0;

/**
 * Reads an EPW volume of a 1.5.2 file. The 1.5.2 format adds no EPW volume elements to 1.5.0
 * (XMLrsc_v1_5_2 adds no names), so the 1.5.0 readers are used, bound to the helper's namespace.
 */
public class EPWVolumeUnmarshaller_v1_5_2 extends EPWVolumeUnmarshaller_v1_5_0 implements EPWVolumeUnmarshaller {

	public EPWVolumeUnmarshaller_v1_5_2(UnmarshallHelper helper) {
		super(helper);
	}

}
