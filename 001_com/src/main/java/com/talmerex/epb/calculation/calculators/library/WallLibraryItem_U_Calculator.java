/*
 * Runs a fixed sequence of U_WallLibraryItem steps that turns a wall's layer resistances into its
 * U value. The steps are total R, the mechanical-fixing correction, DELTA_U and total thickness.
 * The last step is either the ordinary U or a buried U, chosen by comparing basement wall and
 * floor thickness.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.calculation.adtcommunication.library.U_WallLibraryItem;

public class WallLibraryItem_U_Calculator {
	
	public void calculate(WallLibraryItem wall) {
		// The layer R values must already be in the results; WallLibraryItem_U_Composite fills
		// them before calling this.
		U_WallLibraryItem.calculate_R_tot(wall);
		
		if(wall.isMechAttached()) {
			if(wall.isCalcMethodDetailed()) {
				U_WallLibraryItem.calculate_DELTA_U_f_detailed(wall);
			}
			else {
				U_WallLibraryItem.calculate_DELTA_U_f_default(wall);
			}
		}
		else {
			// Without mechanical fixings the correction is set to 0 explicitly, so
			// calculate_DELTA_U reads zero for it.
			wall.getResults().set_DELTA_U_f(0);
		}
		
		U_WallLibraryItem.calculate_DELTA_U(wall);
		U_WallLibraryItem.calculate_d_tot(wall);
		
		// Only an R_1_ind of exactly 0 selects the buried branch; Muur01d sets it to 0 to reach
		// this path.
		if(wall.get_R_1_ind() == 0) {
			U_WallLibraryItem.calculate_d_basementfloor(wall);
			U_WallLibraryItem.calculate_d_basementwall(wall);

			if (wall.getResults().get_d_basementwall() < wall.getResults().get_d_basementfloor()) {
				U_WallLibraryItem.calculate_U_bur_floor_thicker_than_walls(wall);
			} 
			else {
				U_WallLibraryItem.calculate_U_bur_floor_thinner_than_walls(wall);
			}
		} 
		else {
			U_WallLibraryItem.calculate_U(wall);
		}
	}
}
