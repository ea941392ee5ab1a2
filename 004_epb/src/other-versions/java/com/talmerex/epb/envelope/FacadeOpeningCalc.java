/*
 * Static steps that fill in derived thermal values on facade openings: frame U from profile data
 * or fixed defaults, Psi from frame or joint, window area, and an independent U (U_ind) from one
 * of three formulas. Grate steps copy a supply grate's U_r and A_r onto its parent window, or set
 * them to 0.0 when the grate is the null kind, so these values are in place before the grate-aware
 * U formulas read them. The area-times-U steps add item contributions into one opening and then
 * copy the sum into AU. Each step reads fields that earlier steps write, so callers must run them
 * in dependency order; nothing here checks that.
 */
package com.talmerex.epb.envelope;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.calc.formula.envelope.FacadeHeatCalc;
import com.talmerex.epb.physics.opening.FacadePsiCalc;
import com.talmerex.epb.physics.opening.ProfileUCalc;

public class FacadeOpeningCalc {
    public static void computeHardwoodFrameU(HardwoodProfiledOpening input) {
        input.set_U_f(ProfileUCalc.hardwoodFrameU(input.getProfileThickness()));
    }

    public static void computeSoftwoodFrameU(SoftwoodProfiledOpening input) {
        input.set_U_f(ProfileUCalc.softwoodFrameU(input.getProfileThickness()));
    }

    public static void computeMetalFrameU(MetalProfiledOpening input) {
        // Frame U is taken as given from the thermal interruption distance object rather than
        // computed from the profile.
        input.set_U_f(input.getThermalInterruptionDistance().getFrameU());
    }

    /**
     * Writes the same U_f field as computeMetalFrameU, so whichever of the two runs last decides
     * the metal frame U.
     */
    public static void setDefaultMetalFrameU(MetalProfiledOpening input) {
        input.set_U_f(9.0);
    }

    public static void computePvcFrameU(PVCProfiledOpening input) {
        input.set_U_f(input.getChamberConfiguration().getFrameU());
    }

    public static void setDefaultPurFrameU(PURProfiledOpening input) {
        input.set_U_f(2.8);
    }

    /**
     * Both Psi steps overwrite the same field, so only the last one run takes effect; a new
     * FacadePsiCalc is built on each call.
     */
    public static void updatePsiFromFrame(FacadeOpening input) {
        input.set_Psi(new FacadePsiCalc().psiForFrame(input));
    }

    public static void updatePsiFromJoint(FacadeOpening input) {
        input.set_Psi(new FacadePsiCalc().psiForJoint(input));
    }

    /**
     * Basic U_ind from glazing, frame and Psi only; grate and fill panel values are not passed
     * here, unlike the two other U_ind steps.
     */
    public static void computeIndependentU(FacadeOpening input) {
        input.set_U_ind(FacadeHeatCalc.windowU(input.get_U_g(), input.get_U_f(), input.get_Psi()));
    }

    /**
     * Needs U_r and A_r, which the grate copy or clear steps write onto this window, and A_w,
     * which computeWindowArea writes.
     */
    public static void computeIndependentUWithGrate(FacadeOpening input) {
        double ug = input.get_U_g();
        double uf = input.get_U_f();
        double psi = input.get_Psi();
        double ar = input.get_A_r();
        double ur = input.get_U_r();
        double aw = input.get_A_w();
        double ret = FacadeHeatCalc.windowUWithGrate(ug, uf, ur, ar, aw, psi);
        input.set_U_ind(ret);
    }

    /**
     * The grate writes into its parent window, not into itself, so the parent must be set on the
     * grate.
     */
    public static void copyFixedGrateU(FixedSupplyGrate input) {
        double ur = input.get_U_r();
        input.getParentWindow().set_U_r(ur);
    }

    public static void copyFixedGrateArea(FixedSupplyGrate input) {
        double ar = input.get_A_r();
        input.getParentWindow().set_A_r(ar);
    }

    public static void copySlotGrateU(SlotSupplyGrate input) {
        double ur = input.get_U_r();
        input.getParentWindow().set_U_r(ur);
    }

    public static void copySlotGrateArea(SlotSupplyGrate input) {
        double ar = input.get_A_r();
        input.getParentWindow().set_A_r(ar);
    }

    /**
     * A null grate sets the parent's U_r and A_r to 0.0, so the grate terms passed to the U
     * formulas are zero.
     */
    public static void clearGrateU(NullSupplyGrate input) {
        input.getParentWindow().set_U_r(0.0);
    }

    public static void clearGrateArea(NullSupplyGrate input) {
        input.getParentWindow().set_A_r(0.0);
    }

    /**
     * input is the accumulating opening and item the contributor; each call adds areaTimesU of
     * item's A_f and U_f to input through add_AU. Call once per item, then setAreaUProductSum.
     */
    public static void addAreaUProduct(FacadeOpening input, FacadeOpening item) {
        double areaU = FacadeHeatCalc.areaTimesU(item.get_A_f(), item.get_U_f());
        input.add_AU(areaU);
    }

    /**
     * Copies the accumulated sum into AU, which computeFullIndependentU reads.
     */
    public static void setAreaUProductSum(FacadeOpening input) {
        input.set_AU(input.get_AU_sum());
    }

    public static void computeWindowArea(FacadeOpening input) {
        // Combines glazing, fill panel, grate and profile areas, so a fill panel object and the
        // grate area must already be set.
        input.set_A_w(FacadeHeatCalc.windowArea(input.get_A_g(), input.getFillPannel().get_A_p(), input.get_A_r(), input.get_A_f_profiles()));
    }

    public static void computeFullIndependentU(FacadeOpening input) {
        double ag = input.get_A_g();
        double ug = input.get_U_g();
        double au = input.get_AU();
        double ap = input.getFillPannel().get_A_p();
        double up = input.getFillPannel().get_U_p();
        double ar = input.get_A_r();
        double ur = input.get_U_r();
        // Stays 0.0 when no space holder is attached; otherwise the space holder's l_g is passed
        // in.
        double release = 0.0;
        if (input.getSpaceHolder() != null) {
            release = input.getSpaceHolder().get_l_g();
        }
        double psi = input.get_Psi();
        double dp = input.getFillPannel().get_l_p();
        double psi_p = input.getFillPannel().get_Psi_p();
        double aw = input.get_A_w();
        double ret = FacadeHeatCalc.windowUDetailed(ag, ug, au, ap, up, ar, ur, release, psi, dp, psi_p, aw);
        input.set_U_ind(ret);
    }

    /**
     * Overwrites any Psi set by the frame or joint steps.
     */
    public static void resetPsi(FacadeOpening input) {
        input.set_Psi(0.0);
    }
}
