/*
 * Processes a facade opening in three passes: the window frame pass, the opening space holder
 * pass, then a visitor dispatch on the opening's supply grate. The fixed and slot grate visits
 * copy grate U and area before calling computeIndependentUWithGrate on the parent window, while
 * the null grate calls computeIndependentU.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.envelope.FacadeOpeningCalc;

public class SupplyGrateCalculator implements SupplyGrateVisitor{
	private OpeningSpaceHolderVisitor openingCalculator = new OpeningSpaceHolderVisitor();
	private WindowCalculator windowCalculator = new WindowCalculator();

	public void processOpening(FacadeOpening opening){
		windowCalculator.processOpening(opening);
		openingCalculator.processOpening(opening);
		// Double dispatch: the grate's accept calls back into one of the visit methods below, and
		// it runs last, after both helper passes on the same opening.
		opening.getSupplyGrate().accept(this);
	}


	@Override
	public void visitFixedGrate(FixedSupplyGrate grate) {
		FacadeOpeningCalc.copyFixedGrateU(grate);
		FacadeOpeningCalc.copyFixedGrateArea(grate);
		FacadeOpeningCalc.computeIndependentUWithGrate(grate.getParentWindow());
	}
	@Override
	public void visitSlotGrate(SlotSupplyGrate grate) {
		FacadeOpeningCalc.copySlotGrateU(grate);
		FacadeOpeningCalc.copySlotGrateArea(grate);
		FacadeOpeningCalc.computeIndependentUWithGrate(grate.getParentWindow());
	}
	@Override
	public void visitNullGrate(NullSupplyGrate grate) {
		FacadeOpeningCalc.computeIndependentU(grate.getParentWindow());
	}
	
}
