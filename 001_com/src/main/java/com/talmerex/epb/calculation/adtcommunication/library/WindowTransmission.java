/*
 * Fills in the thermal properties of facade openings and their supply grates and combines them
 * into a window U-value stored with set_U_ind. Frame U_f comes from a table by profile thickness,
 * from a linked configuration object, or from a constant, depending on the profile type; Psi comes
 * from PsiValues or is zeroed for single glazing. Grate methods copy U_r and A_r onto the parent
 * window, where calculate_A_w and the U_w methods read them, so they must run first. Per-profile
 * AU terms accumulate through add_AU, and calculate_AU then stores the sum for the default route.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.calculation.formularium.library.WindowTransmissionFormula;
import com.talmerex.epb.data.tables.PsiValues;
import com.talmerex.epb.data.tables.U_f_Table;

public class WindowTransmission {

	/**
	 * Only the profile thickness drives the lookup; the result is stored on the window for the U_w
	 * methods to read.
	 */
	public static void calculate_U_f_hardwoord(HardwoodProfiledOpening window) {
		double U_f;
		U_f = U_f_Table.get_U_f_hardwoord(window.getProfileThickness());
		window.set_U_f(U_f);
	}
	
	public static void calculate_U_f_softwood(SoftwoodProfiledOpening window) {
		double U_f;
		U_f = U_f_Table.get_U_f_softwoord(window.getProfileThickness());
		window.set_U_f(U_f);
	}

	/**
	 * Takes U_f from the window's thermal interruption distance object, whereas the noti variant
	 * below uses a constant whatever the window holds.
	 */
	public static void calculate_U_f_metal_ti(MetalProfiledOpening window) {
		double U_f = window.getThermalInterruptionDistance().get_U_f();
		window.set_U_f(U_f);
	}
	public static void calculate_U_f_metal_noti(MetalProfiledOpening window) {
		double U_f = 9.0;
		window.set_U_f(U_f);
	}
	
	public static void calculate_U_f_PVC(PVCProfiledOpening window) {
		double U_f = window.getChamberConfiguration().get_U_f();
		window.set_U_f(U_f);
	}
	
	public static void calculate_U_f_PUR(PURProfiledOpening window) {
		double U_f = 2.8;
		window.set_U_f(U_f);
	}

	/**
	 * Psi_steel and Psi_thermal write the same field, so the last one called wins.
	 */
	public static void calculate_Psi_steel(FacadeOpening window) {
		double Psi = new PsiValues().get_PsiValueSteel(window);
		window.set_Psi(Psi);
	}

	public static void calculate_Psi_thermal(FacadeOpening window) {
		double Psi = new PsiValues().get_PsiValueThermal(window);
		window.set_Psi(Psi);
	}

	public static void calculate_U_w_ind(FacadeOpening window) {
		double U_g = window.get_U_g();
		double U_f = window.get_U_f();
		double Psi_g = window.get_Psi();

		double U_w_ind = WindowTransmissionFormula.calculate_U_w_ind(U_g, U_f, Psi_g);
		window.set_U_ind(U_w_ind);
	}
	

	/**
	 * Differs from calculate_U_w_ind by also passing the grate's U_r and A_r and the window area
	 * A_w, so the grate methods and calculate_A_w must have run.
	 */
	public static void calculate_U_w_ind_grate(FacadeOpening window) {
		double U_g = window.get_U_g();
		double U_f = window.get_U_f();
		double Psi_g = window.get_Psi();

		double A_r = window.get_A_r();
		double U_r = window.get_U_r();
		
		double A_w = window.get_A_w();

		double U_w_ind = WindowTransmissionFormula.calculate_U_w_ind_grate(U_g, U_f, U_r, A_r, A_w, Psi_g);
		window.set_U_ind(U_w_ind);
	}

	public static void calculate_U_r_fixed(FixedSupplyGrate grate) {
		double U_r = grate.get_U_r();
		grate.getParentWindow().set_U_r(U_r);
	}

	public static void calculate_A_r_fixed(FixedSupplyGrate grate) {
		double A_r = grate.get_A_r();
		grate.getParentWindow().set_A_r(A_r);
	}

	public static void calculate_U_r_slot(SlotSupplyGrate grate) {
		double U_r = grate.get_U_r();
		grate.getParentWindow().set_U_r(U_r);
	}

	public static void calculate_A_r_slot(SlotSupplyGrate grate) {
		double A_r = grate.get_A_r();
		grate.getParentWindow().set_A_r(A_r);
	}

	/**
	 * A null grate writes zeros so the window's grate values are defined rather than left unset.
	 */
	public static void calculate_U_r_null(NullSupplyGrate grate) {
		double U_r = 0.0;
		grate.getParentWindow().set_U_r(U_r);
	}

	public static void calculate_A_r_null(NullSupplyGrate grate) {
		double A_r = 0.0;
		grate.getParentWindow().set_A_r(A_r);
	}

	/**
	 * Adds one profile's AU term to the window's running total; it is called once per profile, and
	 * calling it twice for the same profile counts that profile twice.
	 */
	public static void calculate_AU_sum(FacadeOpening window, FacadeOpening profile) {
		double A_f = profile.get_A_f();
		double U_f = profile.get_U_f();
		
		double AU = WindowTransmissionFormula.calculate_AU(A_f, U_f);
		window.add_AU(AU);
	}

	/**
	 * Copies the accumulated sum into AU, which calculate_U_w_ind_default reads, so every
	 * calculate_AU_sum call must come first.
	 */
	public static void calculate_AU(FacadeOpening window) {
		double AU = window.get_AU_sum();
		window.set_AU(AU);
	}

	/**
	 * Dereferences the fill panel, so the window must have one; A_r comes from the grate methods.
	 */
	public static void calculate_A_w(FacadeOpening window) {
		double A_g = window.get_A_g();
		double A_p = window.getFillPannel().get_A_p();
		double A_r = window.get_A_r();
		double A_f_profiles = window.get_A_f_profiles();
		double A_w = WindowTransmissionFormula.calculate_A_w(A_g, A_p, A_r, A_f_profiles);
		window.set_A_w(A_w);
	}

	public static void calculate_U_w_ind_default(FacadeOpening window) {
		double A_g = window.get_A_g();
		double U_g = window.get_U_g();
		double AU = window.get_AU();
		double A_p = window.getFillPannel().get_A_p();
		double U_p = window.getFillPannel().get_U_p();
		double A_r = window.get_A_r();
		double U_r = window.get_U_r();
		// Without a space holder l_g stays 0.0 instead of dereferencing null.
		double l_g = 0.0;
		if (window.getSpaceHolder()!=null)
			l_g = window.getSpaceHolder().get_l_g();
		double Psi_g = window.get_Psi();
		double l_p = window.getFillPannel().get_l_p();
		double Psi_p = window.getFillPannel().get_Psi_p();
		double A_w = window.get_A_w();
		
		double U_w_ind = WindowTransmissionFormula.calculate_U_w_ind_default(A_g, U_g, AU, A_p, U_p, A_r, U_r, l_g, Psi_g, l_p, Psi_p, A_w);
		window.set_U_ind(U_w_ind);
	}
	
	/**
	 * Single glazing sets Psi to 0.0 rather than looking it up in PsiValues.
	 */
	public static void calculate_Psi_singleGlazing(FacadeOpening window) {
		double Psi = 0.0;
		window.set_Psi(Psi);
	}



}
