/*
 * Gives access to the calculation object behind a window form.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.windows.TransparantSC;

public interface WindowAdtManager {

	public TransparantSC getADT();
}
