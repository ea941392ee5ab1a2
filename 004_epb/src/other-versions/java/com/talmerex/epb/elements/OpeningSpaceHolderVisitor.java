/*
 * Adjusts a facade opening's psi value according to its space holder. Single glazing resets psi.
 * Otherwise the space holder's accept calls back one of the visit methods: a steel holder updates
 * psi from the frame, a thermal holder updates it from the joint, and a null holder changes
 * nothing. The window-profile visit methods also leave the opening unchanged.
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

public class OpeningSpaceHolderVisitor implements WindowVisitor {

    public void processOpening(FacadeOpening opening) {
        // Single glazing skips the space holder dispatch; its psi is reset instead.
        if (opening.hasSingleGlazing()) {
            FacadeOpeningCalc.resetPsi(opening);
        } else {
            opening.getSpaceHolder().accept(this);
        }
    }

    public void visitHardwoodWindow(HardwoodProfiledOpening opening) {
    }

    public void visitSoftwoodWindow(SoftwoodProfiledOpening opening) {
    }

    public void visitMetalWindow(MetalProfiledOpening opening) {
    }

    public void visitPVCWindow(PVCProfiledOpening opening) {
    }

    public void visitPURWindow(PURProfiledOpening opening) {
    }

    /**
     * For a steel holder, psi is taken through the frame-based update.
     */
    public void visitSteelSpaceHolder(FacadeOpening opening) {
        FacadeOpeningCalc.updatePsiFromFrame(opening);
    }

    /**
     * For a thermal holder, psi is taken through the joint-based update.
     */
    public void visitThermalSpaceHolder(FacadeOpening opening) {
        FacadeOpeningCalc.updatePsiFromJoint(opening);
    }

    public void visitNullSpaceHolder(FacadeOpening opening) {
    }

}
