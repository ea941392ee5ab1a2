/*
 * Spreads one volume-wide budget of exempt area, the 2 percentage claim, over the volume's new
 * separation constructions so that their U-max fines are lowered. calculate works in two phases.
 * First, an inner visitor computes an A_T claim for each applicable construction, and UMaxFines
 * then derives the volume totals and the budget. Second, the constructions, plus the total
 * glazing, are visited in sorted order, and each one still marked NO exempt either takes the
 * exemption in full or takes the remaining budget. The epVolume field is set by calculate and read
 * by every visit method, so calculate must run before any visit.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.CurtainWallVisitor;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.calculation.adtcommunication.fines.UMaxFines;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.data.primitives.UMaxLabels;

import java.util.SortedSet;
import java.util.TreeSet;

public class TwoPercentageAlgorithm implements SeperationConstructionVisitor, CurtainWallVisitor {
    /**
     * Reassigned at the start of each calculate call. Both this visitor and the inner
     * A_T_calculator read it, since the inner class is non-static.
     */
    private Volume epVolume;
    
    public void calculate(Volume epVolume, Window totalGlazing) {
        this.epVolume = epVolume;
        // A TreeSet with no comparator orders by the elements' compareTo, and that order decides
        // which constructions get the budget first. Elements that compare as equal collapse into
        // one. Because this is a new set, adding totalGlazing below leaves the volume's own list
        // unchanged.
        SortedSet<SeparationConstruction> sortedConstructions = new TreeSet<>(epVolume.getUMaxSeperationConstructionList());
        
        //phase 1, A_t_claim berekenen per constructie
        for (SeparationConstruction separationConstruction : sortedConstructions) {
            // Existing constructions and those labelled SEPARATION_2 or SEPARATION_3 are skipped
            // in both phases.
            if (!isApplicableOnConstruction(separationConstruction)) {
                continue;
            }

            // A fresh inner visitor per construction is enough, because its only state is the
            // outer epVolume.
            new A_T_calculator().calculate(separationConstruction);
        }
        //add totalglazing to the sorted items (it is one of the context (global) constructions not part of the list
        sortedConstructions.add(totalGlazing);
        //phase 2, the exemptions  + total items
        UMaxFines.calculate_A_T_claim(epVolume);
        // This sets the budget that the second loop reads through get_A_2percentage_claim and
        // lowers through sub_A_2percentage_claim.
        UMaxFines.calculate_A_2percentage_claim(epVolume);
        
        for (SeparationConstruction separationConstruction : sortedConstructions) {
            // The budget is checked before each construction. If it starts at zero or below,
            // nothing is visited, and once it drops to zero or below, the remaining constructions
            // keep their current exempt setting.
            if (epVolume.getResults().get_A_2percentage_claim() <= 0) {
                return;
            }
            
            if (!isApplicableOnConstruction(separationConstruction)) {
                continue;
            }
            
            // Double dispatch: accept calls the visit method for the concrete type, which routes
            // to applySurfaceReduction or applyGlazingSurfaceReduction.
            separationConstruction.accept(this);
        }
        
    }

    /**
     * Only new constructions whose U-max label is neither SEPARATION_2 nor SEPARATION_3 take part.
     */
    private boolean isApplicableOnConstruction(SeparationConstruction constr) {
        return !constr.isExistingSeparationConstruction()
                && (constr.getUMaxLabel() != UMaxLabels.SEPARATION_2)
                && (constr.getUMaxLabel() != UMaxLabels.SEPARATION_3);
    }

    @Override
    public void visitWall(Wall wall) {
        applySurfaceReduction(wall);
    }

    @Override
    public void visitWindow(Window window) {
        applyGlazingSurfaceReduction(window);
    }

    @Override
    public void visitCurtainWall(CurtainWall wall) {
        // Hands the curtain wall to its own curtain-wall dispatch, which can call back
        // visitWallSurfaceCurtainWall and visitGlazingSurfaceCurtainWall on this visitor.
        wall.acceptCWVisitor(this);
    }

    @Override
    public void visitGlassBlock(GlassBlock block) {
        applySurfaceReduction(block);
    }
    
    @Override
    public void visitTransparantDoor(TransparantDoor door) {
        applySurfaceReduction(door);
    }

    private void applySurfaceReduction(SeparationConstruction constr) {
        // Constructions already marked YES or PARTIAL are left alone, so within one run each
        // construction is handled at most once.
        if (constr.getExempt() == ExemptSetting.NO) {
            //if no cells are exempt, thus everything is free to expose

            double remainingTotalExemptSurface = epVolume.getResults().get_A_2percentage_claim();

            // Example: with a budget of 10 and a surface of 6, the whole construction is exempt
            // and only the Bt-null fine is computed. With a surface of 25, the fine is computed
            // with a reduction of 10, and then the budget drops by 25 to -15, which ends the loop.
            if (constr.getTotalSurface() <= remainingTotalExemptSurface) {
                UMaxFines.calculateUMaxFine_Bt_null_constr(constr, epVolume);
                constr.setExempt(ExemptSetting.YES);
            } else {
                // reduceer tot maximaal zodat we ervanaf zijn.

                constr.set_Surface_reduction(remainingTotalExemptSurface);
                constr.setExemptSurface(remainingTotalExemptSurface);

                new FineUMaxCalculator().calculate(constr);

                // The reduction is meant only for the FineUMaxCalculator call just above, so it is
                // reset before later calculations read the construction.
                constr.set_Surface_reduction(0);
                constr.setExempt(ExemptSetting.PARTIAL);
                epVolume.getResults().sub_A_2percentage_claim(constr.getTotalSurface());
            }
        }
    }
    
    private void applyGlazingSurfaceReduction(TransparantSC constr) {
        if (constr.getExempt() == ExemptSetting.NO) {
            //if nothing is exempt, everything free to expose.

            double remainingTotalExemptSurface = epVolume.getResults().get_A_2percentage_claim();

            // Same rule as applySurfaceReduction, but it compares and subtracts the glazing A_g
            // claim instead of the total surface.
            if (constr.get_A_g_claim() <= remainingTotalExemptSurface) {
                UMaxFines.calculateUMaxFine_Bt_null_constr(constr, epVolume); //this portion is fully exposed!
                constr.setExempt(ExemptSetting.YES);
            } else {
                // reduceer tot maximaal zodat we ervanaf zijn.

                constr.set_A_g_claim_reduction(remainingTotalExemptSurface);
                constr.setExemptGlazingSurface(remainingTotalExemptSurface);

                new FineUMaxCalculator().calculate(constr);

                constr.set_A_g_claim_reduction(0);
                constr.setExempt(ExemptSetting.PARTIAL);
                epVolume.getResults().sub_A_2percentage_claim(constr.get_A_g_claim());
            }
        }

    }

    /**
     * Phase-one visitor that routes each construction kind to its own UMaxFines A_T claim method,
     * using the outer epVolume.
     */
    private class A_T_calculator implements SeperationConstructionVisitor, CurtainWallVisitor {
        public void calculate(SeparationConstruction constr) {
            constr.accept(this);
        }
        
        @Override
        public void visitWall(Wall wall) {
            UMaxFines.calculate_A_T_claim_wall(wall, epVolume);
        }

        @Override
        public void visitWindow(Window window) {
            UMaxFines.calculate_A_T_claim_window(window, epVolume);
        }

        @Override
        public void visitCurtainWall(CurtainWall wall) {
            wall.acceptCWVisitor(this);
        }

        @Override
        public void visitGlassBlock(GlassBlock block) {
            UMaxFines.calculate_A_T_claim_gb(block, epVolume);
        }

        @Override
        public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall cw) {
            UMaxFines.calculate_A_T_claim_cw(cw, epVolume);
        }

        /**
         * The glazing parts of a curtain wall get no A_T claim of their own in phase one.
         */
        @Override
        public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall cw) {
            //this will not happen
        }

        @Override
        public void visitTransparantDoor(TransparantDoor door) {
            UMaxFines.calculate_A_T_claim_trdoor(door, epVolume);
        }
    }

    @Override
    public void visitWallSurfaceCurtainWall(CurtainWall.WallSurfaceCurtainWall cw) {
        applySurfaceReduction(cw);
    }

    @Override
    public void visitGlazingSurfaceCurtainWall(CurtainWall.GlazingSurfaceCurtainWall cw) {
        applyGlazingSurfaceReduction(cw);
    }
}
