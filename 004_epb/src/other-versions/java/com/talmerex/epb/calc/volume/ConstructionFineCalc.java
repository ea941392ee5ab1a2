/*
 * Computes fines and thresholds for single constructions and rolls them up into volume totals that
 * feed the U and window Bt terms. Each element method reads a bU or R value, checks it against the
 * element's maximum through ConstructionFineFormula, and stores the fine and threshold on the
 * element. Volume totals follow an add-then-set pattern: add_* methods accumulate into a *_sum
 * field once per element, and a matching calc method copies the finished sum into the final field.
 * So every add call for a volume must come before its calc. A bU must be stored before any fine
 * that reads it, and A_T_claim before the 2 percent claim.
 */
package com.talmerex.epb.calc.volume;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.energy.UMaxCategory;
import com.talmerex.epb.engine.formula.transmission.TransmissionFormula;
import com.talmerex.epb.engine.formula.volume.ConstructionFineFormula;

public class ConstructionFineCalc {
    /**
     * Uses getUgMaxValue and A_g_claim as limit and area, where the SeperationConstruction methods
     * use getUMaxValue and getTotalSurface; bU must already be stored.
     */
    public static void calcWindowFine(Window window) {
        double bu = window.getResults().get_bU();
        double uMax = window.getUgMaxValue();
        double threshold = ConstructionFineFormula.threshold(bu, uMax);

        window.setFine(
            ConstructionFineFormula.windowFine(bu, uMax, window.get_A_g_claim()));
        window.setFineTreshold(threshold);
    }

    /**
     * calcConstructionFineU and calcConstructionFineUPlain differ only in the fine function they
     * call; both read the stored bU, so it must be computed first.
     */
    public static void calcConstructionFineU(SeperationConstruction sepCon) {
        double bu = sepCon.getResults().get_bU();
        double umax = sepCon.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(bu, umax);

        sepCon.setFine(
            ConstructionFineFormula.fineU(bu, umax, sepCon.getTotalSurface())
        );
        sepCon.setFineTreshold(threshold);
    }

    public static void calcConstructionFineUPlain(SeperationConstruction sepCon) {
        double bu = sepCon.getResults().get_bU();
        double umax = sepCon.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(bu, umax);

        sepCon.setFine(
            ConstructionFineFormula.fineUPlain(bu, umax, sepCon.getTotalSurface())
        );
        sepCon.setFineTreshold(threshold);
    }

    /**
     * The R-based variants compare the construction's own R with getRMaxValue using thresholdR;
     * they neither read nor set bU.
     */
    public static void calcConstructionFineR(SeperationConstruction sepCon) {
        double b = sepCon.get_R();
        double rMax = sepCon.getRMaxValue();
        double threshold = ConstructionFineFormula.thresholdR(b, rMax);

        sepCon.setFine(
            ConstructionFineFormula.fineR(b, rMax, sepCon.getTotalSurface())
        );
        sepCon.setFineTreshold(threshold);
    }

    public static void calcConstructionFineRAlt(SeperationConstruction sepCon) {
        double b = sepCon.get_R();
        double rMax = sepCon.getRMaxValue();
        double threshold = ConstructionFineFormula.thresholdR(b, rMax);

        sepCon.setFine(
            ConstructionFineFormula.fineRAlt(b, rMax, sepCon.getTotalSurface())
        );
        sepCon.setFineTreshold(threshold);
    }

    /**
     * Unlike the fine methods above, this takes the raw U and also stores it as bU, so later steps
     * that read bU see the unadjusted value.
     */
    public static void calcConstructionBu(SeperationConstruction construction) {
        double u = construction.getU();
        double uMax = construction.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(u, uMax);
        double fine = ConstructionFineFormula.fineFromU(u, uMax, construction.getTotalSurface());

        construction.getResults().set_bU(u);
        construction.setFine(fine);
        construction.setFineTreshold(threshold);
    }

    /**
     * Applies both checks at once, passing bU with uMax and R with rMax together to thresholdUR
     * and fineUR.
     */
    public static void calcConstructionFineUr(SeperationConstruction construction) {
        double bu = construction.getResults().get_bU();
        double uMax = construction.getUMaxValue();
        double r = construction.get_R();
        double rMax = construction.getRMaxValue();
        double threshold = ConstructionFineFormula.thresholdUR(bu, uMax, r, rMax);

        construction.setFine(
            ConstructionFineFormula.fineUR(bu, uMax, r, rMax, construction.getTotalSurface())
        );
        construction.setFineTreshold(threshold);
    }

    /**
     * Same as calcConstructionFineU, except that n_j is also passed to the fine function.
     */
    public static void calcConstructionFineUnj(SeperationConstruction construction) {
        double bu = construction.getResults().get_bU();
        double uMax = construction.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(bu, uMax);

        construction.setFine(
            ConstructionFineFormula.fineUnj(bu, uMax, construction.getTotalSurface(), construction.get_n_j())
        );
        construction.setFineTreshold(threshold);
    }

    /**
     * Both Store variants compute from the raw U and write it into bU after setting the fine,
     * leaving the same state as calcConstructionBu apart from the fine function used.
     */
    public static void calcConstructionFineUStore(SeperationConstruction construction) {
        double u = construction.getU();
        double uMax = construction.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(u, uMax);
        
        construction.setFine(
            ConstructionFineFormula.fineUStore(u, uMax, construction.getTotalSurface())
        );
        construction.setFineTreshold(threshold);
        construction.getResults().set_bU(u);
    }

    public static void calcConstructionFineUStoreBu(SeperationConstruction construction) {
        double u = construction.getU();
        double uMax = construction.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(u, uMax);
        
        construction.setFine(
            ConstructionFineFormula.fineUStoreBu(u, uMax, construction.getTotalSurface())
        );
        construction.setFineTreshold(threshold);
        construction.getResults().set_bU(u);
    }

    /**
     * Adds this window's heat transfer, from bU, surface and n_j, into H_total_w_sum; calcUwAvg
     * turns the sums into U_w_avg, so every window must be added first.
     */
    public static void addWindowHTotal(Window window, Volume volume) {
        double bu = window.getResults().get_bU();
        double surface = window.getSurface();
        double H_total_w = TransmissionFormula.heatTransfer(bu, surface, window.get_n_j());

        volume.getResults().add_H_total_w_sum(H_total_w);
    }

    /**
     * Accumulates the window's total surface into A_total_w_sum, which calcUwAvg pairs with
     * H_total_w_sum.
     */
    public static void addWindowATotal(Window window, Volume volume) {
        double total_w_sum = window.getTotalSurface();

        volume.getResults().add_A_total_w_sum(total_w_sum);
    }

    /**
     * Fixes both sums into H_total_w and A_total_w and derives U_w_avg from them; calcDeltaU reads
     * A_total_w and U_w_avg, so it must run after this.
     */
    public static void calcUwAvg(Volume volume) {
        double h_total_w_sum = volume.getResults().get_H_total_w_sum();
        double a_total_w_sum = volume.getResults().get_A_total_w_sum();
        double UwAvg = ConstructionFineFormula.averageU(h_total_w_sum, a_total_w_sum);

        volume.getResults().set_H_total_w(h_total_w_sum);
        volume.getResults().set_A_total_w(a_total_w_sum);
        volume.getResults().set_U_w_avg(UwAvg);
    }

    public static void calcDeltaU(Volume volume) {
        double u_w_avg = volume.getResults().get_U_w_avg();
        // The limit is the WINDOW_1_1 category's UMax, not a value read from any window, so
        // delta_U compares the volume average against that single constant.
        double u_max = UMaxCategory.WINDOW_1_1.getUMax();
        double delta_U = ConstructionFineFormula.threshold(u_w_avg, u_max);
        double bt_w = ConstructionFineFormula.windowBt(u_w_avg, u_max, volume.getResults().get_A_total_w());

        volume.getResults().set_delta_U(delta_U);
        volume.getResults().set_Bt_w(bt_w);
    }

    /**
     * Needs A_T_claim, which calcAClaim sets from the summed claim areas, so all addAClaim* calls
     * and calcAClaim must run first.
     */
    public static void calcAClaim2Percentage(Volume volume) {
        double A_2percentage_claim = ConstructionFineFormula.twoPercentClaim(volume.getResults().get_A_T_claim());
        volume.getResults().set_A_2percentage_claim(A_2percentage_claim);
    }

    /**
     * Clears the construction's fine and deducts its total surface from the 2 percent allowance;
     * because the fine is now 0.0, a later addBtUSum for it adds nothing.
     */
    public static void subAClaim2Percentage(SeperationConstruction sepCon, Volume volume) {
        sepCon.setFine(0.0);
        volume.getResults().sub_A_2percentage_claim(sepCon.getTotalSurface());
    }

    /**
     * Same as subAClaim2Percentage, but deducts the claimed glazed area A_g_claim instead of the
     * total surface.
     */
    public static void subAClaim2PercentageSc(TransparantSC transparantDoor, Volume volume) {
        transparantDoor.setFine(0.0);
        volume.getResults().sub_A_2percentage_claim(
            transparantDoor.get_A_g_claim());
    }

    /**
     * Adds whatever fine is stored at call time, so the fine calculation and any
     * subAClaim2Percentage clearing must come first for this element.
     */
    public static void addBtUSum(SeperationConstruction sepCon, Volume volume) {
        double fine = sepCon.getFine();
        volume.getResults().add_Bt_U_sum(fine);
    }

    /**
     * Copies the finished fine sum into Bt_U; calcBtWCp later overwrites Bt_U, so it must run
     * after this.
     */
    public static void calcBtU(Volume volume) {
        double Bt_U_sum = volume.getResults().get_Bt_U_sum();
        volume.getResults().set_Bt_U(Bt_U_sum);
    }

    /**
     * Wall claim area comes from surface and n_j; windows, curtain walls, glass blocks and
     * transparent doors add to the same A_T_claim_sum through the methods below.
     */
    public static void addAClaimWall(Wall wall, Volume volume) {
        double surface = wall.getSurface();
        double totalSurface = ConstructionFineFormula.claimSurface(surface, wall.get_n_j());
        volume.getResults().add_A_T_claim_sum(totalSurface);
    }

    /**
     * Glazed entries also pass A_g_j, calling glazedClaimSurface instead of claimSurface.
     */
    public static void addAClaimWindow(Window window, Volume volume) {
        double totalSurface = ConstructionFineFormula.glazedClaimSurface(window.getSurface(), window.get_n_j(),
            window.get_A_g_j());
        volume.getResults().add_A_T_claim_sum(totalSurface);
    }

    public static void calcAClaim(Volume volume) {
        double A_T_claim_sum = volume.getResults().get_A_T_claim_sum();
        volume.getResults().set_A_T_claim(A_T_claim_sum);
    }

    /**
     * Adds the common part's own Bt_U into the volume's common-part sum, so that Bt_U must be
     * final before this call.
     */
    public static void addBtWCpSum(Volume volume, CommonPart commonPart) {
        double totalBt_U = commonPart.getResults().get_Bt_U();

        volume.getResults().add_Bt_w_cp_sum(totalBt_U);
    }

    /**
     * Reads Bt_U, then replaces it with a value that combines it with the common-part sum and the
     * volume count; calling this twice would fold the common parts in again.
     */
    public static void calcBtWCp(Volume volume) {
        double bt_U = volume.getResults().get_Bt_U();
        double totalBt_w_cp = volume.getResults().get_Bt_w_cp_sum();
        volume.getResults().set_Bt_w_cp(totalBt_w_cp);

        double result = ConstructionFineFormula.btUWithCommonParts(bt_U, totalBt_w_cp, volume.getVolumeCount());
        volume.getResults().set_Bt_U(result);
    }

    /**
     * Takes b_u from the parent facade's boundary and applies it to U; calcConstructionBuFromUg
     * does the same with U_g.
     */
    public static void calcConstructionBuFromBoundary(SeperationConstruction sepCon) {
        double bu = ConstructionFineFormula.reducedU(sepCon.getParentFacade().getBoundary().get_b_u(),
            sepCon.getU());
        sepCon.getResults().set_bU(bu);
    }

    public static void calcConstructionBuFromUg(SeperationConstruction sepCon) {
        double bu = ConstructionFineFormula.reducedU(sepCon.getParentFacade().getBoundary().get_b_u(),
            sepCon.get_U_g());
        sepCon.getResults().set_bU(bu);
    }

    /**
     * Curtain walls and glass blocks use surface and n_j through fineSurfaceUnj, while
     * calcCurtainWallFineUg handles a curtain wall like a window, using getUgMaxValue and
     * A_g_claim.
     */
    public static void calcCurtainWallFine(CurtainWall curtainWall) {
        double bU = curtainWall.getResults().get_bU();
        double uMax = curtainWall.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(bU, uMax);

        curtainWall.setFine(
            ConstructionFineFormula.fineSurfaceUnj(bU, uMax, curtainWall.getSurface(), curtainWall.get_n_j()));
        curtainWall.setFineTreshold(threshold);
    }

    public static void calcCurtainWallFineUg(CurtainWall curtainWall) {
        double bu = curtainWall.getResults().get_bU();
        double uMax = curtainWall.getUgMaxValue();
        double threshold = ConstructionFineFormula.threshold(bu, uMax);

        curtainWall.setFine(
            ConstructionFineFormula.windowFine(bu, uMax, curtainWall.get_A_g_claim()));
        curtainWall.setFineTreshold(threshold);
    }

    public static void calcGlassBlockFine(GlassBlock glassBlock) {
        double bU = glassBlock.getResults().get_bU();
        double uMax = glassBlock.getUMaxValue();
        double threshold = ConstructionFineFormula.threshold(bU, uMax);

        glassBlock.setFine(
            ConstructionFineFormula.fineSurfaceUnj(bU, uMax, glassBlock.getSurface(), glassBlock.get_n_j()));
        glassBlock.setFineTreshold(threshold);
    }

    public static void addCurtainWallAClaim(CurtainWall curtainWall, Volume volume) {
        double totalSurface = ConstructionFineFormula.glazedClaimSurface(curtainWall.getSurface(),
            curtainWall.get_n_j(), curtainWall.get_A_g_j());
        volume.getResults().add_A_T_claim_sum(totalSurface);
    }

    /**
     * Glass blocks and transparent doors count as plain surfaces with n_j, without A_g_j.
     */
    public static void addGlassBlockAClaim(GlassBlock glassBlock, Volume volume) {
        double surface = glassBlock.getSurface();
        double totalSurface = ConstructionFineFormula.claimSurface(surface, glassBlock.get_n_j());
        volume.getResults().add_A_T_claim_sum(totalSurface);
    }

    public static void addTransparantDoorAClaim(TransparantDoor transparantDoor, Volume volume) {
        double surface = transparantDoor.getSurface();
        double totalSurface = ConstructionFineFormula.claimSurface(surface, transparantDoor.get_n_j());
        volume.getResults().add_A_T_claim_sum(totalSurface);
    }
}
