/*
 * Computes the heating sun gains of AOR boundaries of an EPW energy sector for each of twelve
 * months by visiting every boundary of the sector. Only AOR boundaries that use the detailed
 * calculation do any work; every other boundary kind has an empty handler. For such a boundary it
 * first computes and sums the gains of the boundary's own windows. It then walks the parent
 * facades and computes paired gains for windows that have an opposite window. Month and sector sit
 * in fields so the visitor callbacks can read them, and the sector total for a month is taken
 * after all of that month's boundaries.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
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
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPW;

import java.util.Iterator;

/**
 * This is the SubProcessor that handles the specific sun gains of the inner
 * space, which is called SpecificSGHeatingAORCalculatorEPW.
 */
public class SpecificSGHeatingAORCalculatorEPW implements BoundaryVisitor {

    /**
     * Month index of the pass in progress, 0 to 11, read by visitAORBoundary because the visitor
     * callbacks receive only the boundary.
     */
    private int month;
    /**
     * Sector being processed, set during calculate and reset to null at the end; visitAORBoundary
     * passes it to getParentFacadess, so it holds a sector only while calculate runs.
     */
    private EnergySector energySector;

    /**
     * Twelve monthly passes: each month every boundary accepts this visitor first, and only then
     * is the sector-level value for that month computed from what the boundaries stored.
     */
    public void calculate(EnergySectorEPW energySector) {
        month = 0;
        while (month < 12) {
            this.energySector = energySector;
            Iterator boundaries = energySector.getBoundaries();
            while (boundaries.hasNext()) {
                Boundary boundary = (Boundary) boundaries.next();
                boundary.accept(this);
            }
            // Sector total for the month, computed after all boundaries of the sector have been
            // visited for the same month.
            SunGains.calculate_Q_s_heat_U_m(energySector, month);
            month++;
        }
        // Releases the sector reference once all twelve months are done.
        this.energySector = null;
    }

    @Override
    public void visitAORBoundary(AORBoundary boundary) {
        // Boundaries without the detailed calculation get no heating sun gains from this visitor
        // at all.
        if (boundary.usesDetailedCalculation()) {
            Iterator aorWindows = boundary.getWindows();
            while (aorWindows.hasNext()) {
                TransparantSC aorWindow = (TransparantSC) aorWindows.next();
                // For each own window the steps run as sunning, then g_j, then the window gain, so
                // the gain is taken after the other two values exist for this month.
                SunningWindowCalculator.calculate(month, aorWindow);
                SunGainsEPW.calculate_g_j(month, aorWindow);
                SunGains.calculate_Q_s_heat_m_AOR_j(aorWindow, month);
            }
            // Boundary sum over its own windows, placed after the loop so every window already has
            // its value for this month.
            SunGains.calculate_Q_s_heat_m_AOR(boundary, month);
            //look throught all the facades, which have this boundary as AOR, 
            //to check for possible AOR_ES windows.

            Iterator facades = boundary.getParentFacadess(energySector);
            while (facades.hasNext()) {
                Facade facade = (Facade) facades.next();
                Iterator windows = facade.getWindowsIterator();
                while (windows.hasNext()) {
                    TransparantSC window = (TransparantSC) windows.next();
                    // Only windows paired with an opposite window add to the AOR_ES gain; other
                    // facade windows are not touched in this pass.
                    if (window.hasOppositeWindow()) {

                        //caclulation of SunGains for AOR_ES
                        SunningWindowCalculator.calculate(month, window); //sunning B
                        // The building-related awning F_c path is used only when such an awning
                        // exists and is not a fixed not-in-plane one; otherwise the no-awning
                        // variant runs.
                        if (window.hasBuildingRelatedAwning() & !window.hasFixedNotInPlaneAwning()) {
                            SunGainsEPW.calculate_F_c_awning_build(month, window); //F_c
                        } else {
                            SunGainsEPW.calculate_no_F_c_awning_build(month, window); //F_c
                        }
                        SunGainsEPW.calculate_F_c(month, window); //F_c
                        SunGainsEPW.calculate_a_c(month, window); //a_c
                        SunGainsEPW.calculate_g_j(month, window); //g_j

                        // The opposite window gets the same F_c, a_c and g_j chain. Its sunning is
                        // recomputed only on the building-related awning branch.
                        TransparantSC oppositeWindow = window.getOppositeWindow();
                        if (oppositeWindow.hasBuildingRelatedAwning() & !oppositeWindow.hasFixedNotInPlaneAwning()) {
                            SunningWindowCalculator.calculate(month, oppositeWindow); //sunning B
                            SunGainsEPW.calculate_F_c_awning_build(month, oppositeWindow); //F_c
                        } else {
                            SunGainsEPW.calculate_no_F_c_awning_build(month, oppositeWindow); //F_c
                        }
                        SunGainsEPW.calculate_F_c(month, oppositeWindow); //F_c
                        SunGainsEPW.calculate_a_c(month, oppositeWindow); //a_c
                        SunGainsEPW.calculate_g_j(month, oppositeWindow); //g_j

                        // The pair gain is stored on the facade window, after both panes have
                        // their g_j for this month.
                        SunGainsEPW.calculate_Q_s_heat_m_AOR_ES_i(window, month); //Q_s_heat_m_AOR_ES_i
                    }
                }
            }
            // Sums the pair gains for the boundary, then adds the boundary's share to the sector
            // heating total for the month.
            SunGains.calculate_Q_s_heat_m_AOR_ES(boundary, month); //Q_s_heat_m_AOR_ES
            SunGains.calculate_Q_s_heat_U_m(boundary, energySector, month);
        }
    }

    @Override
    public void visitAVRBoundary(AVRBoundary boundary) {
    }

    @Override
    public void visitOutsideBoundary(OutsideBoundary boundary) {
    }

    @Override
    public void visitGroundBoundary(GroundBoundary boundary) {
    }

    @Override
    public void visitOuterBasementBoundary(OuterBasementBoundary bandary) {
    }

    @Override
    public void visitVolumeBoundary(Volume volume) {
    }
}
