/*
 * Reads door panel and supply grate inputs, passes them to DoorPanelTransmissionFormula, and
 * writes each result back onto the door panel. The grate steps copy the grate's U_r and A_r onto
 * its parent panel, or 0.0 for a NullSupplyGrate, so one of them has to run before calculate_A_d
 * and calculate_U_d_ind read those values. calculate_U_d_ind also reads A_d and U_dp, so
 * calculate_A_d runs before it, and so does calculate_U_dp_massive for a massive panel; otherwise
 * the getters return whatever the panel already held.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.DoorPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.MassiveDoorPanel;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.calculation.formularium.library.DoorPanelTransmissionFormula;

public class DoorPanelTransmission {


	/**
	 * Only the panel's own d_dp and lambda_dp feed the formula, and the result becomes its U_dp.
	 */
	public static void calculate_U_dp_massive(MassiveDoorPanel door){
		double d_dp = door.get_d_dp();
		double lambda_dp = door.get_lambda_dp();

		double result = DoorPanelTransmissionFormula.calculate_U_dp(
				d_dp, lambda_dp);

		door.setU_dp(result);

	}



	public static void calculate_A_d(DoorPanel doorPanel){

		double A_dp = doorPanel.get_A_dp();
		double A_r = doorPanel.get_A_r();

		double result = DoorPanelTransmissionFormula.calculate_A_d(
				A_dp, A_r);

		doorPanel.set_A_d(result);

	}


	public static void calculate_U_d_ind(DoorPanel doorPanel){

		double U_dp = doorPanel.getU_dp();
		double A_dp = doorPanel.get_A_dp();
		double A_r = doorPanel.get_A_r();
		double U_r = doorPanel.get_U_r();
		// l_p and Psi_p come from the panel's fill panel, so a panel without one throws
		// NullPointerException here.
		double l_p = doorPanel.getFillPanel().get_l_p();
		double Psi_p = doorPanel.getFillPanel().get_Psi_p();
		double A_d = doorPanel.get_A_d();

		double result = DoorPanelTransmissionFormula.calculate_U_d_ind(
				U_dp, A_dp, A_r, U_r, l_p, Psi_p, A_d);

		doorPanel.set_U_d_ind(result);

	}


	public static void calculate_U_r_fixed(FixedSupplyGrate sg){

		double result = sg.get_U_r();

		sg.getParentDoorPanel().set_U_r(result);

	}


	public static void calculate_A_r_fixed(FixedSupplyGrate sg){

		double result = sg.get_A_r();

		sg.getParentDoorPanel().set_A_r(result);

	}


	public static void calculate_U_r_slot(SlotSupplyGrate sg){

		double result = sg.get_U_r();

		sg.getParentDoorPanel().set_U_r(result);

	}


	public static void calculate_A_r_slot(SlotSupplyGrate sg){

		double result = sg.get_A_r();

		sg.getParentDoorPanel().set_A_r(result);

	}


	/**
	 * A null grate sets the parent's U_r to 0.0 rather than leaving it unset; calculate_A_r_null
	 * does the same for A_r.
	 */
	public static void calculate_U_r_null(NullSupplyGrate sg){

		double result = 0.0;

		sg.getParentDoorPanel().set_U_r(result);

	}


	public static void calculate_A_r_null(NullSupplyGrate sg){

		double result = 0.0;

		sg.getParentDoorPanel().set_A_r(result);

	}


}
