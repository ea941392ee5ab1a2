/*
 * Computes the frame U_f of facade openings through WindowVisitor. calculate does nothing for
 * openings whose U_f is known. With the default calculation it recurses into each child profile.
 * Otherwise the opening dispatches to the visit method for its frame material, which calls the
 * matching WindowTransmission routine. The space holder visits do nothing in this visitor.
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

import java.util.Iterator;

public class WindowProfileCalculator implements WindowVisitor {

	public WindowProfileCalculator() {
		
	}
	
	public void calculate(FacadeOpening window) {
		if(!window.is_U_f_known()) {
			if(window.useDefaultCalculation()) {
				Iterator profiles = window.getProfiles();
				while(profiles.hasNext()) {
					FacadeOpening profile = (FacadeOpening)profiles.next();
						// Each profile goes through calculate again, so its own known-U_f flag and
						// calculation mode decide what happens, and nested profiles recurse
						// further.
						calculate(profile);
				}
			}
			else {
				// accept selects the material-specific visit below, so no U_f is computed directly
				// in this method.
				window.accept(this);
			}
		}
		

	}
	
	public void visitHardwoodWindow(
			HardwoodProfiledOpening window) {
		WindowTransmission.calculate_U_f_hardwoord(window);
	}

	public void visitSoftwoodWindow(
			SoftwoodProfiledOpening window) {
		WindowTransmission.calculate_U_f_softwood(window);
	}
	
	public void visitMetalWindow(
			MetalProfiledOpening window) {
		
		// Metal frames split on thermal interruption into two separate U_f routines.
		if(window.hasThermalInterruption()) {
			WindowTransmission.calculate_U_f_metal_ti(window);
		}
		else {
			WindowTransmission.calculate_U_f_metal_noti(window);
		}
	}
	
	public void visitPVCWindow(
			PVCProfiledOpening window) {
		WindowTransmission.calculate_U_f_PVC(window);
	}
	
	public void visitPURWindow(
			PURProfiledOpening window) {
		WindowTransmission.calculate_U_f_PUR(window);
	}

	public void visitSteelSpaceHolder(FacadeOpening parentWindow) {
		// do nothing
	}

	public void visitThermalSpaceHolder(FacadeOpening parentWindow) {
		// do nothing
	}

	public void visitNullSpaceHolder(FacadeOpening parentWindow) {
		// do nothing
	}

	
}
