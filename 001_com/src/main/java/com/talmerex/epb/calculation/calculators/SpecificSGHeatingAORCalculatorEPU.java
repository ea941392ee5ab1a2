/*
 * Computes monthly heating solar gains for an EPU energy sector over its AOR boundaries that use
 * detailed calculation. calculate loops over twelve months, storing the month and sector in
 * fields, and dispatches every boundary through accept. visitAORBoundary handles the boundary's
 * own windows and then the boundary total. It then handles parent facade windows that have an
 * opposite window, and finally the boundary-level results. Other boundary types, and AOR
 * boundaries without detailed calculation, add nothing. The sector's monthly heating total follows
 * once all boundaries of that month are visited.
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
 * Monthly solar heat gain calculation for heating over the AOR boundaries
 * of an EPU energy sector.
 */
public class SpecificSGHeatingAORCalculatorEPU implements BoundaryVisitor {
    /**
     * Sector under calculation, passed to getParentFacadess and the boundary-to-zone heating step;
     * it is set by calculate and null afterwards.
     */
    private EnergySector zone;
    /**
     * Month index 0 to 11, shared with visitAORBoundary because accept passes only the boundary.
     */
    private int month;

    /**
     * Carries out the provisional calculation for every month
     */
    public void calculate(EnergySectorEPU zone) {
        // For each of the twelve months, all boundaries are visited before the sector heating
        // total is computed.
        for(month=0;month<12;month++){
            this.zone=zone;
            for(Iterator it = zone.getBoundaries();it.hasNext();){
                Boundary boundary = (Boundary) it.next();
                // Double dispatch; only visitAORBoundary has a body, so only AOR boundaries
                // contribute here.
                boundary.accept(this);
            }
            // Bereken winter zonnewarmtewinsten voor deze zone
            SunGains.calculate_Q_s_heat_U_m(zone, month);
        }// end of months
        this.zone=null;
    }


    public void visitAORBoundary(AORBoundary boundary) {
        // There is no else branch. An AOR boundary without detailed calculation gets no heating
        // results from this visitor.
        if(boundary.usesDetailedCalculation()){
        	for (Iterator it = boundary.getWindows(); it.hasNext();) {
            boolean hasExtraWindow = false;
            TransparantSC win = (TransparantSC) it.next();
            SunningWindowCalculator.calculate(month, win);
            // Own windows use calculate_g_j, not calculate_g_j_heat, before their per-window
            // heating result.
            SunGainsEPW.calculate_g_j(month, win);
            SunGains.calculate_Q_s_heat_m_AOR_j(win, month);
        }
        // Boundary total, computed after every own window of the boundary has its month result.
        SunGains.calculate_Q_s_heat_m_AOR(boundary,month);
        
        for (Iterator it = boundary.getParentFacadess(zone); it.hasNext();){
            Facade fac = (Facade) it.next();
            for (Iterator its = fac.getWindowsIterator(); its.hasNext();) {
                TransparantSC win = (TransparantSC) its.next();
                // Facade windows without an opposite window are skipped.
                if (win.hasOppositeWindow()) {
                    SunningWindowCalculator.calculate(month, win);
                    // Extra Awning ******
                    if (win.hasBuildingRelatedAwning()&!win.hasFixedNotInPlaneAwning()) {
                        
                        SunGainsEPU.calculate_F_c_awning_build(month, win);
                    } else {
                        SunGainsEPU.calculate_no_F_c_awning_build(month, win);
                    }
                    // Extra Awning ******
                    SunGainsEPU.calculate_F_c(month, win);
                    
                    SunGainsEPU.calculate_a_c(month, win);
                    
                    // The facade window itself uses the heating variant g_j_heat after the awning
                    // factor, F_c and a_c.
                    SunGainsEPU.calculate_g_j_heat(month, win);

                    // The same awning, F_c, a_c and g_j_heat sequence is applied to the opposite
                    // window before the pair result is stored under win.
                    if (win.getOppositeWindow().hasBuildingRelatedAwning()&!win.getOppositeWindow().hasFixedNotInPlaneAwning()) {
                        SunningWindowCalculator.calculate(month, win.getOppositeWindow());
                        SunGainsEPU.calculate_F_c_awning_build(month, win.getOppositeWindow());
                    } else {
                        SunGainsEPU.calculate_no_F_c_awning_build(month, win.getOppositeWindow());
                    }

                    SunGainsEPU.calculate_F_c(month, win.getOppositeWindow());
                    
                    SunGainsEPU.calculate_a_c(month, win.getOppositeWindow());
                    
                    SunGainsEPU.calculate_g_j_heat(month, win.getOppositeWindow());

                    // per venster bereken
                    SunGainsEPU.calculate_Q_s_heat_m_AOR_ES_i(win, month);
                }
            }
        }
        // Boundary-level heating results follow once every facade window pair of the month is
        // done.
        SunGains.calculate_Q_s_heat_m_AOR_ES(boundary,month);
        SunGains.calculate_Q_s_heat_U_m(boundary, zone, month);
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
