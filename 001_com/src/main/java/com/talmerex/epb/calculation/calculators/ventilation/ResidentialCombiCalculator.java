/*
 * Sets the combined exhaust rate for the grates of a residential space by double dispatch. The
 * space's exhaust method is visited first, and only an RO method goes on to visit the space's
 * category. Dry1 and Dry2 categories take the dry-room formula, while Wet1, Wet2 and no-demand
 * take the non-dry one. Mech and DO methods leave the space untouched.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.Dry1Category;
import com.talmerex.epb.adt.input.residentialventilation.Dry2Category;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.NoDemandCategory;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialCategoryVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.Wet1Category;
import com.talmerex.epb.adt.input.residentialventilation.Wet2Category;
import com.talmerex.epb.calculation.adtcommunication.fines.VentilationFines;

public class ResidentialCombiCalculator implements ResidentialVentMethodVisitor, ResidentialCategoryVisitor {

    /**
     * Holds the space from the last calculate call, because the method visitor callbacks receive
     * only the method, not the space.
     */
    private Space space;

    public ResidentialCombiCalculator(){}

    public void calculate(ResidentialSpace space){
        // Must be stored before dispatch, because visitROMethod reads it.
        this.space = space;
        space.getExhaustMethod().accept(this);
    }

    public void visitMechMethod(MechMethod method) {
        // do nothing
    }

    public void visitROMethod(ROMethod method) {
        // The cast holds when calculate is the entry point, since calculate only stores a
        // ResidentialSpace.
        ResidentialSpace residentialSpace = (ResidentialSpace) space;
        residentialSpace.accept(this);
    }

    public void visitDOMethod(DOMethod method) {
        // do nothing
    }

    public void visitCategoryWet2(Wet2Category space) {
        calculateCombiNonDry(space);
    }

    public void visitCategoryDry2(Dry2Category space) {
        calculateCombiDry(space);
    }

    public void visitCategoryWet1(Wet1Category space) {
        calculateCombiNonDry(space);
    }

    public void visitNoDemandCategory(NoDemandCategory space) {
        calculateCombiNonDry(space);
    }

    public void visitCategoryDry1(Dry1Category space) {
        calculateCombiDry(space);
    }

    private void calculateCombiDry(Space space) {
        VentilationFines.calculate_q_exhaust_rmr_combi_grates_dryroom(space);
    }

    private void calculateCombiNonDry(Space space) {
        VentilationFines.calculate_q_exhaust_rmr_combi_grates_nondryroom(space);
    }


}
