/*
 * Exposes one accessor that returns the CommonPart an implementing manager maintains.
 */
package com.talmerex.epb.adtmanagers.cp;

import com.talmerex.epb.adt.input.CommonPart;

public interface CommonPartADTManager {
	CommonPart getADT();
}
