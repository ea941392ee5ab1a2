/*
 * Computes the default thermal result for a facade opening. The space holder step runs first. Then
 * each profile is calculated and its area-U product is added to the frame, after which the sum is
 * stored and the supply grate is visited. Finally the window area and the independent U are
 * computed. Profiles are themselves FacadeOpening objects, processed by a WindowCalculator.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.envelope.FacadeOpeningCalc;

import java.util.Iterator;

public class OpeningVisitor implements SupplyGrateVisitor {

    private OpeningSpaceHolderVisitor spaceHolderVisitor;
    private WindowCalculator profileProcessor;

    public OpeningVisitor() {
        spaceHolderVisitor = new OpeningSpaceHolderVisitor();
        profileProcessor = new WindowCalculator();
    }

    public void processOpening(FacadeOpening frame) {
        // Psi is settled before any profile is processed.
        spaceHolderVisitor.processOpening(frame);
        Iterator iterator = frame.getProfiles();
        while (iterator.hasNext()) {
            FacadeOpening profile = (FacadeOpening) iterator.next();
            profileProcessor.processOpening(profile);
            // Each profile is calculated before its area-U product is added to the frame.
            FacadeOpeningCalc.addAreaUProduct(frame, profile);
        }
        // The sum is stored only after the loop, so it covers every profile.
        FacadeOpeningCalc.setAreaUProductSum(frame);
        // The grate visit copies or clears the grate's U and area before the window area and the
        // independent U are computed.
        frame.getSupplyGrate().accept(this);
        FacadeOpeningCalc.computeWindowArea(frame);
        FacadeOpeningCalc.computeFullIndependentU(frame);
    }

    public void visitFixedGrate(FixedSupplyGrate grate) {
        FacadeOpeningCalc.copyFixedGrateU(grate);
        FacadeOpeningCalc.copyFixedGrateArea(grate);
    }

    public void visitSlotGrate(SlotSupplyGrate grate) {
        FacadeOpeningCalc.copySlotGrateU(grate);
        FacadeOpeningCalc.copySlotGrateArea(grate);
    }

    public void visitNullGrate(NullSupplyGrate grate) {
        // A null grate has its area and U cleared rather than copied.
        FacadeOpeningCalc.clearGrateArea(grate);
        FacadeOpeningCalc.clearGrateU(grate);
    }
}
