/*
 * Computes monthly cooling solar gains for an EPU energy sector by visiting its boundaries month
 * by month. Only AOR boundaries do any work here. calculate fills the month and zone fields and
 * dispatches every boundary through accept, and visitAORBoundary reads those fields. For each
 * boundary the window-level steps come first, then the boundary-level steps. After all boundaries
 * of a month, the zone total for that month is computed. A boundary either takes the detailed
 * path, which uses its own windows plus opposite-window pairs on the parent facades, or the simple
 * path, which uses every window of its parent facades.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGains;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPW;

import java.util.Iterator;

/**
 * Monthly solar heat gain calculation for cooling over the AOR boundaries
 * of an EPU energy sector.
 */
public class SpecificSGCoolingAORCalculatorEPU implements BoundaryVisitor {
    /**
     * Sector being processed, read by visitAORBoundary for getParentFacadess and the
     * boundary-to-zone step; it is set by calculate and set back to null when calculate ends.
     */
    private EnergySector zone;
    /**
     * Month index 0 to 11. It doubles as the loop counter in calculate, because visit methods
     * receive only the boundary through accept.
     */
    private int month;

    /**
     * Carries out the provisional calculation for every month
     */
    public void calculate(EnergySectorEPU zone) {
        // Twelve passes, month 0 to 11. With two AOR boundaries this gives 24 visitAORBoundary
        // calls and 12 zone totals.
        for(month=0;month<12;month++){
            this.zone=zone;
            for(Iterator it = zone.getBoundaries();it.hasNext();){
                Boundary boundary = (Boundary) it.next();
                // accept calls back the visit method for the boundary's own type. Only
                // visitAORBoundary has a body, so other boundary types add nothing here.
                boundary.accept(this);
            }
            // Bereken zomer zonnewarmtewinsten voor deze zone
            SunGains.calculate_Q_s_cool_U_m(zone, month);
        }// end of months
        this.zone=null;
    }

    public void visitAORBoundary(AORBoundary boundary) {
        // The detailed path produces per-window, per-boundary and boundary-to-zone results. The
        // simple path produces only per-window results for the parent facade windows.
        if (boundary.usesDetailedCalculation()) {
            for (Iterator it = boundary.getWindows(); it.hasNext();) {
                boolean hasExtraWindow = false;
                TransparantSC win = (TransparantSC) it.next();
                SunningWindowCalculator.calculate(month, win);

                SunGainsEPW.calculate_g_j_cool(month, win);
                SunGains.calculate_Q_s_cool_m_AOR_j(win, month);
            }
            // Boundary total for the month, placed after the loop so that every own window of the
            // boundary has been processed first.
            SunGains.calculate_Q_s_cool_m_AOR(boundary, month);
            for (Iterator it = boundary.getParentFacadess(zone); it.hasNext();) {
                Facade fac = (Facade) it.next();
                for (Iterator its = fac.getWindowsIterator(); its.hasNext();) {
                    TransparantSC win = (TransparantSC) its.next();
                    // Only facade windows that have an opposite window are processed in this pass;
                    // the others are skipped.
                    if (win.hasOppositeWindow()) {
                        SunningWindowCalculator.calculate(month, win);
                        if (win.hasBuildingRelatedAwning()&!win.hasFixedNotInPlaneAwning()) {

                            SunGainsEPU.calculate_F_c_awning_build(month, win);
                        } else {
                            SunGainsEPU.calculate_no_F_c_awning_build(month, win);
                        }

                        SunGainsEPU.calculate_F_c(month, win);

                        SunGainsEPU.calculate_a_c(month, win);

                        SunGainsEPU.calculate_g_j_cool(month, win);

                        // The opposite window gets its own awning choice, F_c, a_c and g_j_cool
                        // before the pair result is stored under win.
                        if (win.getOppositeWindow().hasBuildingRelatedAwning()&!win.getOppositeWindow().hasFixedNotInPlaneAwning()) {
                            SunningWindowCalculator.calculate(month, win.getOppositeWindow());
                            SunGainsEPU.calculate_F_c_awning_build(month, win.getOppositeWindow());
                        } else {
                            SunGainsEPU.calculate_no_F_c_awning_build(month, win.getOppositeWindow());
                        }

                        SunGainsEPU.calculate_F_c(month, win.getOppositeWindow());
                        SunGainsEPU.calculate_a_c(month, win.getOppositeWindow());
                        SunGainsEPU.calculate_g_j_cool(month, win.getOppositeWindow());


                        SunGainsEPU.calculate_Q_s_cool_m_AOR_ES_i(win, month);
                    }
                }
            }
            // The two boundary-level steps run only after every facade window pair of the month
            // has been handled.
            SunGains.calculate_Q_s_cool_m_AOR_ES(boundary, month);
            SunGains.calculate_Q_s_cool_U_m(boundary, zone, month);
        } else {
            for (Iterator it = boundary.getParentFacadess(zone); it.hasNext();) {
                Facade fac = (Facade) it.next();
                for (Iterator its = fac.getWindowsIterator(); its.hasNext();) {
                    TransparantSC win = (TransparantSC) its.next();
                    // Every facade window is processed here, whether or not it has an opposite
                    // window.
                    SunningWindowCalculator.calculate(month, win);
                    //Extra Awning ******
                    if (win.hasBuildingRelatedAwning()&&!win.hasFixedNotInPlaneAwning()) {

                        SunGainsEPU.calculate_F_c_awning_build(month, win);
                    } else {
                        SunGainsEPU.calculate_no_F_c_awning_build(month, win);
                    }
                    //Extra Awning ******
                    SunGainsEPU.calculate_F_c(month, win);

                    SunGainsEPU.calculate_a_c(month, win);

                    SunGainsEPU.calculate_g_j_cool(month, win);

                    // Per-window monthly result. This path has no boundary-level step, so the zone
                    // total in calculate comes after these.
                    SunGainsEPU.calculate_Q_s_cool_w_m_j(month, win);
                }
            }
        }
    }

    public void visitAVRBoundary(AVRBoundary boundary) {
    }

    public void visitOutsideBoundary(OutsideBoundary boundary) {
    }

    public void visitGroundBoundary(GroundBoundary boundary) {
    }

    public void visitOuterBasementBoundary(OuterBasementBoundary bandary) {
    }

    public void visitVolumeBoundary(Volume volume) {
    }
}
