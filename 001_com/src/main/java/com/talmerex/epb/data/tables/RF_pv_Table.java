/*
 * Returns a constant 0.75 for every panel; the argument is never read.
 */
package com.talmerex.epb.data.tables;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;

public class RF_pv_Table {
	
	public static double get_RF_pv(PVPanel panel){
		return 0.75;
		
	}
}
