/*
 * Computes per-construction fines for exceeding a maximum U value or falling short of a minimum R
 * value, and builds per-volume window, claim-surface and fine totals on the volume's results. Each
 * construction method reads the construction's value and its limit and asks UMaxFinesFormula for a
 * threshold and a fine. It then writes the fine, the U or R fine and the threshold back onto the
 * same construction. Volume figures follow an accumulate-then-total pattern: add_* calls run once
 * per construction, and a later method copies the running sum into its final field. Totals are
 * therefore only correct after every construction of the volume has been visited.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.ClaimsInformation;
import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TotalWindow;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.calculation.formularium.fines.UMaxFinesFormula;
import com.talmerex.epb.calculation.formularium.temperature.TransmissionLossesFormula;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.data.primitives.UMaxLabels;

/**
 * Holds no state of its own; every method is static and reads from and writes to the construction
 * or volume results passed in.
 */
public class UMaxFines {

    /**
     * Reads the bU_glz result rather than a raw U, so that result must already be set for the
     * total window; the area is the claimed glazing area, not a non-exempt surface.
     */
    public static void calculateUMaxFine_Bt_totalWindow(TotalWindow constr) {
        double U_w_gem = constr.getResults().get_bU_glz();
        double U_w_max = constr.getUMaxValue();

        // The threshold depends only on the value and its limit, not on the area, so it is stored
        // even when the fine itself comes out as zero.
        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U_w_gem, U_w_max);
        double A_w = constr.get_A_g_claim();

        double result = UMaxFinesFormula.calculateUMaxFine_Bt_totalwindow(U_w_gem, U_w_max, A_w);
        // The whole fine is a U fine here, so fine and UMaxFine get the same value and RMinFine is
        // left as it was.
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
        
    }

    /**
     * Compares the glazing value against the glazing-specific limit from getUgMaxValue, not
     * against the whole-window limit.
     */
    public static void calculateUMaxFine_Bt_window(Window constr) {
        double U_g_i = constr.getResults().get_bU_glz();
        double U_g_max = constr.getUgMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U_g_i, U_g_max);

        double A_g_claim = constr.get_A_g_claim();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_window(U_g_i, U_g_max, A_g_claim);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Uses only the non-exempt surface as area, so the part of the roof counted as exempt adds
     * nothing to the fine.
     */
    public static void calculateUMaxFine_Bt_roof(SeparationConstruction constr) {
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_roof(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Same flow as the roof, but uses the wall-specific formula.
     */
    public static void calculateUMaxFine_Bt_wall(SeparationConstruction constr) {
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_wall(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Judged on thermal resistance against a minimum rather than on U against a maximum, so the
     * result goes to RMinFine and UMaxFine is untouched.
     */
    public static void calculateUMaxFine_Bt_wallground(SeparationConstruction constr) {
        double R = constr.get_R();
        double R_min = constr.getRMinValue();
        double fine_treshold = UMaxFinesFormula.calculate_R_treshold(R, R_min);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_wallground(R, R_min, A);
        constr.setFine(result);
        constr.setRMinFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Same R-based flow as the ground wall, with the basement-specific formula.
     */
    public static void calculateUMaxFine_Bt_wallbasement(SeparationConstruction constr) {
        double R = constr.get_R();
        double R_min = constr.getRMinValue();
        double fine_treshold = UMaxFinesFormula.calculate_R_treshold(R, R_min);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_wallbasement(R, R_min, A);
        constr.setFine(result);
        constr.setRMinFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Unlike most methods here, starts from the raw U and derives bU itself instead of reading it
     * from results.
     */
    public static void calculateUMaxFine_Bt_flooroutside(SeparationConstruction constr) {
        double U = constr.getU();
        double U_max = constr.getUMaxValue();

        // The threshold uses the unscaled U, while the fine below uses the possibly scaled bU.
        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double bU;
        Boundary boundary = constr.getParentFacade().getBoundary();
        // bU is scaled only for an AOR boundary that uses detailed calculation; every other
        // boundary keeps U as is. Example: with b_u 0.8 and U 0.30, bU becomes 0.24.
        if (boundary instanceof AORBoundary) {
            AORBoundary aorBoundary = (AORBoundary) boundary;
            if(aorBoundary.usesDetailedCalculation()){
                bU = aorBoundary.get_b_u() * U;
            }else {
                bU = U;
            }
        } else {
            bU = U;
        }
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_flooroutside(bU, U_max, A);
        // Writes the derived bU into results, replacing any value an earlier calculate_bU call
        // stored.
        constr.getResults().set_bU(bU);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Floors on ground are judged on both U and R, and the threshold combines both criteria in one
     * value.
     */
    public static void calculateUMaxFine_Bt_floorground(SeparationConstruction constr) {
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();
        double R = constr.get_R();
        double R_min = constr.getRMinValue();

        double fine_treshold = UMaxFinesFormula.calculate_UR_treshold(U, U_max, R, R_min);
        double A = constr.getNonExemptSurface();
        double resultUmax = UMaxFinesFormula.calculateUMaxFineUmax_Bt_floorground(U, U_max, A);
        double resultRmin = UMaxFinesFormula.calculateUMaxFineRmin_Bt_floorground(R, R_min, A);
        // Each part's fine is kept separately on the construction, and the two are passed to the
        // formula to give the overall fine.
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_floorground(resultUmax, resultRmin);
        constr.setFine(result);
        constr.setUMaxFine(resultUmax);
        constr.setRMinFine(resultRmin);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * The fine starts at zero and stays zero unless the global claim settings enable U max claims
     * on doors.
     */
    public static void calculateUMaxFine_Bt_door(SeparationConstruction constr) {
        double result = 0.0;
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();
        // Computed whatever the claim flag says, so doors without a claim still report how far
        // they are from the limit.
        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        if (ClaimsInformation.getInstance().isUMaxClaimOnDoors()) {
            double A = constr.getNonExemptSurface();
            result = UMaxFinesFormula.calculateUMaxFine_Bt_door(U, U_max, A);
        }
        // Always written, so a door fined earlier is reset to zero once the claim flag is off.
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Uses the raw U, and after fining stores that same U as the bU result, so no boundary factor
     * applies to this kind of construction.
     */
    public static void calculateUMaxFine_Bt_seperation2(SeparationConstruction constr) {
        double U = constr.getU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_seperation2(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
        constr.getResults().set_bU(U);
    }

    /**
     * Same flow as calculateUMaxFine_Bt_seperation2, with its own formula; bU is again set to the
     * unscaled U.
     */
    public static void calculateUMaxFine_Bt_separation3(SeparationConstruction constr) {
        double U = constr.getU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_separation3(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);

        constr.getResults().set_bU(U);
    }

    /**
     * Heat transfer of one window from its bU, full surface and n_j multiplier; it is always
     * stored on the window even when it is left out of the volume sum.
     */
    public static void calculate_H_total_w(Window window, Volume epVolume) {
        double bU = window.getResults().get_bU();
        double A = window.getSurface();
        double n_j = window.get_n_j();
        double result = TransmissionLossesFormula.calculate_L_D_seci_sepi(bU, A, n_j);
        window.getResults().set_H_w(result);

        // Only new windows count towards the volume's window totals
        if (!window.isExistingSeparationConstruction()) {
            epVolume.getResults().add_H_total_w_sum(result);
        }

    }

    /**
     * Pairs with calculate_H_total_w: both skip existing windows, so the two sums cover the same
     * set of windows for the average.
     */
    public static void calculate_A_total_w(Window window, Volume epVolume) {
        if (!window.isExistingSeparationConstruction()) {
            double result = window.getTotalSurface();
            epVolume.getResults().add_A_total_w_sum(result);
        }

    }

    /**
     * Must run after calculate_H_total_w and calculate_A_total_w have visited every window; it
     * also freezes the running sums into the final H and A fields.
     */
    public static void calculate_U_w_avg(Volume epVolume) {
        double H_total_w = epVolume.getResults().get_H_total_w_sum();
        double A_total_w = epVolume.getResults().get_A_total_w_sum();

        double result = UMaxFinesFormula.calculate_U_w_avg(H_total_w, A_total_w);

        epVolume.getResults().set_H_total_w(H_total_w);
        epVolume.getResults().set_A_total_w(A_total_w);
        epVolume.getResults().set_U_w_avg(result);

    }

    /**
     * The limit is the fixed WINDOW_1_1 label value rather than any single window's limit, and the
     * threshold is kept on the volume as delta_U.
     */
    public static void calculate_Bt_w(Volume epVolume) {
        double U_w_avg = epVolume.getResults().get_U_w_avg();
        double U_w_max = UMaxLabels.WINDOW_1_1.get_U_max();
        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U_w_avg, U_w_max);

        double A_total_w = epVolume.getResults().get_A_total_w();
        // Reads the frozen A_total_w, so calculate_U_w_avg must have run first.
        double result = UMaxFinesFormula.calculate_Bt_w(U_w_avg, U_w_max, A_total_w);
        epVolume.getResults().set_delta_U(fine_treshold);
        epVolume.getResults().set_Bt_w(result);
    }

    /**
     * Depends on A_T_claim, so calculate_A_T_claim has to run before this.
     */
    public static void calculate_A_2percentage_claim(Volume epVolume) {
        double A_T_claim = epVolume.getResults().get_A_T_claim();
        double result = UMaxFinesFormula.calculate_A_2percentage_claim(A_T_claim);
        epVolume.getResults().set_A_2percentage_claim(result);
    }

    /**
     * Splits the window area into a free part that fits inside the remaining exempt surface and a
     * non-free part. Example with exemption allowed and 5 left: windows of 3 give non-free 0 and
     * free 3; windows of 8 keep the formula result and free stays 5.
     */
    public static void calculate_A_T_non_free_2pc(Volume epVolume) {
        double A_T_claim = epVolume.getResults().get_A_T_claim();
        double A_total_w = epVolume.getResults().get_A_total_w();
        ExemptSetting exemptSetting = epVolume.getResults().getExempt();
        // Starts from the backup value, not the live 2% claim, which the null-construction methods
        // reduce.
        double remainingTotalExemptSurface = epVolume.getResults().get_A_2percentage_claimBackup();
        double nonFreeSurfaceResult = UMaxFinesFormula.calculate_A_T_non_free_2pc(A_total_w, A_T_claim);

        // With exemption allowed, the window surface is fully free when it fits in the remaining exempt surface
        if (!exemptSetting.equals(ExemptSetting.NO) && !exemptSetting.equals(ExemptSetting.NO_FINE)) {

            if (A_total_w <= remainingTotalExemptSurface) {
                remainingTotalExemptSurface = A_total_w;
                nonFreeSurfaceResult = 0.0;
            }
        }else {
            // With exemption set to NO or NO_FINE, all window area counts as non-free and nothing
            // is free.
            nonFreeSurfaceResult = A_total_w;
            remainingTotalExemptSurface = 0.0;
        }
        epVolume.getResults().set_A_T_non_free_2pc(nonFreeSurfaceResult);
        epVolume.getResults().set_A_Free_2percentage_claim(remainingTotalExemptSurface);
    }

    /**
     * Marks a construction as wholly exempt: all fines are zero and the whole surface moves to the
     * exempt side.
     */
    public static void calculateUMaxFine_Bt_null_constr(SeparationConstruction constr, Volume epVolume) {
        constr.setFine(0.0);
        constr.setUMaxFine(0.0);
        constr.setRMinFine(0.0);
        constr.setExemptSurface(constr.getSurface());
        constr.setNonExemptSurface(0.0);
        // Subtracts the total surface, while the exempt surface above is set from getSurface, so
        // the two can differ for constructions where those getters differ.
        epVolume.getResults().sub_A_2percentage_claim(constr.getTotalSurface());
    }

    /**
     * Glazing counterpart: the exempt side is the glazing area A_g_j, and the claimed glazing area
     * is subtracted from the volume's 2% claim.
     */
    public static void calculateUMaxFine_Bt_null_constr(TransparantSC constr, Volume epVolume) {
        constr.setFine(0.0);
        constr.setUMaxFine(0.0);
        constr.setRMinFine(0.0);
        constr.setExemptGlazingSurface(constr.get_A_g_j());
        constr.setNonExemptGlazingSurface(0.0);
        epVolume.getResults().sub_A_2percentage_claim(constr.get_A_g_claim());
    }

    /**
     * Call once per construction after its fine is set; a repeated call adds the same fines to the
     * sums again.
     */
    public static void calculate_Bt_ep_constr(SeparationConstruction constr, Volume volume) {
        VolumeResults results = volume.getResults();
        results.add_Bt_U_sum(constr.getFine());
        results.addUMaxFine(constr.getUMaxFine());
        results.addRMinFine(constr.getRMinFine());
    }

    /**
     * Must follow calculate_Bt_ep_constr for every construction, since it copies the running sums
     * into the final fields.
     */
    public static void calculate_Bt_ep(Volume volume) {
        VolumeResults results = volume.getResults();
        results.set_Bt_U(results.get_Bt_U_sum());
        results.setUMaxFine(results.getUMaxFineSum());
        results.setRMinFine(results.getRMinFineSum());
    }

    /**
     * Adds the wall's surface, weighted by its n_j multiplier, to the volume's claim sum;
     * calculate_A_T_claim later freezes that sum.
     */
    public static void calculate_A_T_claim_wall(Wall wall, Volume epVolume) {
        double A = wall.getSurface();
        double n = wall.get_n_j();
        double result = UMaxFinesFormula.calculate_A_T_claim_wall(A, n);
        epVolume.getResults().add_A_T_claim_sum(result);
    }

    /**
     * Also passes the glazing area, which the wall variant does not use.
     */
    public static void calculate_A_T_claim_window(Window window, Volume epVolume) {
        double A = window.getSurface();
        double n = window.get_n_j();
        double A_g = window.get_A_g_j();

        double result = UMaxFinesFormula.calculate_A_T_claim_window(A, n, A_g);
        epVolume.getResults().add_A_T_claim_sum(result);
    }

    /**
     * Run after every claim contribution has been added, or the frozen total misses the rest.
     */
    public static void calculate_A_T_claim(Volume epVolume) {
        double result = epVolume.getResults().get_A_T_claim_sum();
        epVolume.getResults().set_A_T_claim(result);
    }

    /**
     * Adds the common part's own Bt_U, so that common part must already have its Bt_U set.
     */
    public static void calculate_Bt_w_cp(Volume volume, CommonPart cp) {
        double result = cp.getResults().get_Bt_U();
        volume.getResults().add_Bt_w_cp_sum(result);
    }

    /**
     * Overwrites Bt_U with the combined value, so calling it twice folds in the common-part
     * fraction twice.
     */
    public static void calculate_Bt_w_total(Volume volume) {
        double Bt_u = volume.getResults().get_Bt_U();
        double Bt_w_cp_fraction = volume.getResults().get_Bt_w_cp_fraction();
        double result = UMaxFinesFormula.calculate_Bt_w_total(Bt_u, Bt_w_cp_fraction);
        volume.getResults().set_Bt_U(result);
    }

    /**
     * Freezes the common-part sum; it must run after every calculate_Bt_w_cp call and before
     * calculate_Bt_w_cp_fraction.
     */
    public static void calculate_Bt_w_cp_total(Volume volume) {
        double Bt_w_cp = volume.getResults().get_Bt_w_cp_sum();
        volume.getResults().set_Bt_w_cp(Bt_w_cp);
    }

    /**
     * Spreads the common-part total over the volume count returned by getVolumeCount.
     */
    public static void calculate_Bt_w_cp_fraction(Volume volume) {
        double Bt_w_cp = volume.getResults().get_Bt_w_cp();
        double n_volumes = volume.getVolumeCount();
        double result = UMaxFinesFormula.calculate_Bt_w_cp_fraction(Bt_w_cp, n_volumes);
        volume.getResults().set_Bt_w_cp_fraction(result);
    }

    /**
     * Requires the construction to have a parent facade with a boundary, whose b_u factor is
     * combined with the construction's U.
     */
    public static void calculate_bU(SeparationConstruction constr) {
        double b = constr.getParentFacade().getBoundary().get_b_u();
        double U = constr.getU();
        double result = UMaxFinesFormula.calculate_bU(b, U);
        constr.getResults().set_bU(result);
    }

    /**
     * Same as calculate_bU but for the glazing value U_g, stored separately as bU_glz.
     */
    public static void calculate_bU_glz(SeparationConstruction constr) {
        double b = constr.getParentFacade().getBoundary().get_b_u();
        double U_g = constr.get_U_g();
        double result = UMaxFinesFormula.calculate_bU(b, U_g);
        constr.getResults().set_bU_glz(result);
    }

    /**
     * Curtain walls and glass blocks share one fine formula, based on bU and the non-exempt
     * surface.
     */
    public static void calculateUMaxFine_Bt_cw(CurtainWall constr) {
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_gb_cw(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Fines a curtain wall's glazing with the window formula and the claimed glazing area, and
     * overwrites any fine set by calculateUMaxFine_Bt_cw on the same object.
     */
    public static void calculateUMaxFine_Bt_cw_glz(CurtainWall constr) {
        double U_g_i = constr.getResults().get_bU_glz();
        double U_g_max = constr.getUgMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U_g_i, U_g_max);

        double A_g_claim = constr.get_A_g_claim();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_window(U_g_i, U_g_max, A_g_claim);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Reads bU from results, so that value must be set before this runs.
     */
    public static void calculateUMaxFine_Bt_gb(GlassBlock constr) {
        double U = constr.getResults().get_bU();
        double U_max = constr.getUMaxValue();

        double fine_treshold = UMaxFinesFormula.calculate_U_treshold(U, U_max);
        double A = constr.getNonExemptSurface();
        double result = UMaxFinesFormula.calculateUMaxFine_Bt_gb_cw(U, U_max, A);
        constr.setFine(result);
        constr.setUMaxFine(result);
        constr.setFineTreshold(fine_treshold);
    }

    /**
     * Counted like a window, with glazing area, unlike glass blocks and transparent doors, which
     * use the wall formula.
     */
    public static void calculate_A_T_claim_cw(CurtainWall wall, Volume epVolume) {
        double A = wall.getSurface();
        double n = wall.get_n_j();
        double A_g = wall.get_A_g_j();

        double result = UMaxFinesFormula.calculate_A_T_claim_window(A, n, A_g);
        epVolume.getResults().add_A_T_claim_sum(result);
    }

    /**
     * Glass blocks pass no glazing area and use the wall claim formula.
     */
    public static void calculate_A_T_claim_gb(GlassBlock block, Volume epVolume) {
        double A = block.getSurface();
        double n = block.get_n_j();

        double result = UMaxFinesFormula.calculate_A_T_claim_wall(A, n);
        epVolume.getResults().add_A_T_claim_sum(result);
    }

    /**
     * Transparent doors also use the wall claim formula, with surface and n_j only.
     */
    public static void calculate_A_T_claim_trdoor(TransparantDoor door, Volume epVolume) {
        double A = door.getSurface();
        double n = door.get_n_j();

        double result = UMaxFinesFormula.calculate_A_T_claim_wall(A, n);
        epVolume.getResults().add_A_T_claim_sum(result);
    }

    /**
     * Resets the volume's final fines to zero; running sums are not cleared, so a later
     * calculate_Bt_ep would set them again.
     */
    public static void calculate_no_Bt_u_(Volume volume) {
        VolumeResults resultsAdt = volume.getResults();
        
        resultsAdt.set_Bt_U(0.0);
        resultsAdt.setUMaxFine(0.0);
        resultsAdt.setRMinFine(0.0);
    }

    /**
     * Captures whatever Bt_U holds at call time; since calculate_Bt_w_total overwrites Bt_U, the
     * captured value depends on whether this runs before or after it.
     */
    public static void calculate_Bt_U_no_cp_no_aor(Volume volume) {
        VolumeResults resultsAdt = volume.getResults();
        resultsAdt.setBt_u_no_gd_no_aor(resultsAdt.get_Bt_U());
    }
}
