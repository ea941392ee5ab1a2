/*
 * Single aspect key string for a PV panel library item value.
 */
package com.talmerex.epb.aspects;

public interface PVPanelLibItemAspects {
	final String P_PV_I = "set_P_pv_i";
}
