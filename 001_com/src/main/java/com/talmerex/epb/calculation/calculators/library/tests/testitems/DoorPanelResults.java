/*
 * Expected U_d_ind values for the two door panel fixtures in DoorPanels.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

public interface DoorPanelResults {
	public interface Deur01 {
		double U_d_ind = 1.822;
	}
	
	public interface Deur02 {
		double U_d_ind = 2.508;
	}
}
