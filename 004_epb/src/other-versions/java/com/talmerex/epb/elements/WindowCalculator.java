/*
 * Works out frame values for a facade opening unless its U_f is already known. Openings that use
 * the default calculation recurse into their profiles. Other openings are dispatched through the
 * WindowVisitor to the FacadeOpeningCalc method for their profile material. The three space holder
 * visits do nothing here.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.WindowVisitor;
import com.talmerex.epb.envelope.FacadeOpeningCalc;

import java.util.Iterator;

public class WindowCalculator implements WindowVisitor{
	public void processOpening(FacadeOpening opening){
		if(!opening.is_U_f_known()){
			if(opening.useDefaultCalculation()){
				// Each profile is cast to FacadeOpening and processed recursively, so the
				// known-U_f check and the default-calculation check apply to every profile on its
				// own.
				for(Iterator<?> iter = opening.getProfiles(); iter.hasNext();)
					processOpening((FacadeOpening) iter.next());
			}else{
				opening.accept(this);
			}
		}
	}
	@Override
	public void visitHardwoodWindow(HardwoodProfiledOpening opening){
		FacadeOpeningCalc.computeHardwoodFrameU(opening);
	}
	@Override
	public void visitSoftwoodWindow(SoftwoodProfiledOpening opening){
		FacadeOpeningCalc.computeSoftwoodFrameU(opening);
	}
	@Override
	public void visitMetalWindow(MetalProfiledOpening opening){
		// Metal frames without thermal interruption get the default metal frame U rather than a
		// computed one.
		if(opening.hasThermalInterruption())
			FacadeOpeningCalc.computeMetalFrameU(opening);
		else
			FacadeOpeningCalc.setDefaultMetalFrameU(opening);
	}
	@Override
	public void visitPVCWindow(PVCProfiledOpening opening){
		FacadeOpeningCalc.computePvcFrameU(opening);
	}
	@Override
	public void visitPURWindow(PURProfiledOpening opening) {
		FacadeOpeningCalc.setDefaultPurFrameU(opening);
	}
	@Override
	public void visitSteelSpaceHolder(FacadeOpening openingSpaceHolder){

	}
	@Override
	public void visitThermalSpaceHolder(FacadeOpening openingSpaceHolder){

	}
	@Override
	public void visitNullSpaceHolder(FacadeOpening openingSpaceHolder){

	}


}
