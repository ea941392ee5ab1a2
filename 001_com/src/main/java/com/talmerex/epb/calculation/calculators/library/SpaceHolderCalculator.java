/*
 * Computes the edge Psi value of a facade opening through WindowVisitor double dispatch. calculate
 * handles single glazing directly. Otherwise it hands the opening's space holder to this visitor,
 * and the steel or thermal space holder visit then calls the matching WindowTransmission Psi
 * routine. The window-material visits and the null space holder visit compute nothing here.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.WindowVisitor;
import com.talmerex.epb.calculation.adtcommunication.library.WindowTransmission;

public class SpaceHolderCalculator implements WindowVisitor {

	public void calculate(FacadeOpening window) {
		// Single glazing takes its own Psi routine, and the space holder is never consulted.
		if(window.hasSingleGlazing()) {
			WindowTransmission.calculate_Psi_singleGlazing(window);
		}
		else {
			// accept picks which visit method runs, so the Psi routine follows the space holder's
			// runtime type rather than an if-chain.
			window.getSpaceHolder().accept(this);
		}
	}
	
	public void visitHardwoodWindow(
			HardwoodProfiledOpening window) {
		
	}

	public void visitSoftwoodWindow(
			SoftwoodProfiledOpening window) {
		
	}
	
	public void visitMetalWindow(
			MetalProfiledOpening window) {
		
	}
	
	public void visitPVCWindow(
			PVCProfiledOpening window) {
		
	}
	
	public void visitPURWindow(
			PURProfiledOpening window) {
		
	}

	public void visitSteelSpaceHolder(FacadeOpening window) {
		WindowTransmission.calculate_Psi_steel(window);
	}

	public void visitThermalSpaceHolder(FacadeOpening window) {
		WindowTransmission.calculate_Psi_thermal(window);
	}

	public void visitNullSpaceHolder(FacadeOpening parentWindow) {
		
	}
}
