/*
 * Computes monthly cooling solar gains for the windows of an EPU energy sector's facades that lie
 * on outside boundaries. For each of twelve months, calculate stores each facade in a field and
 * dispatches that facade's boundary. visitOutsideBoundary then processes every window of the
 * stored facade. Facades whose boundary is of any other type are skipped. After all facades of a
 * month, SunGainsEPU computes the sector's monthly total.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPU;

import java.util.Iterator;

/**
 * Monthly solar heat gain calculation for cooling over the windows of the
 * outside facades of an energy sector (EPU).
 */
public class SpecificSGCoolingOutsideCalculatorEPU implements BoundaryVisitor {
    /**
     * Facade whose boundary is being visited. visitOutsideBoundary reads it, because accept passes
     * the boundary and not the facade. It is null after calculate.
     */
    private Facade facade;
    private int month;

    /**
     * Carries out the provisional calculation for every month
     */
    public void calculate(EnergySector zone) {
        // For each month 0 to 11, all facades are handled before the sector total for that month.
        for(month=0;month<12;month++){
            for(Iterator it = zone.getFacades();it.hasNext();){
                facade = (Facade) it.next();
                facade.getBoundary().accept(this);
            }
            // Bereken zomer zonnewarmtewinsten voor deze zone
            SunGainsEPU.calculate_Q_s_cool_w_m(month, zone);
        }// end of months
        facade=null;
    }
    
    private void calculate_outside(Facade fac){
    	// Each window runs through the sunning calculation, an awning choice, F_c, a_c, g_j_cool
    	// and finally its monthly cooling result, in that order.
    	for (Iterator it = fac.getWindowsIterator(); it.hasNext();) {
        TransparantSC win = (TransparantSC) it.next();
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
        SunGainsEPU.calculate_g_j_cool(month, win);
        SunGainsEPU.calculate_Q_s_cool_w_m_j(month, win);
    }
    }

    public void visitAORBoundary(AORBoundary boundary) {
    }

    public void visitAVRBoundary(AVRBoundary boundary) {
    }

    public void visitOutsideBoundary(OutsideBoundary boundary) {
        // Uses the facade field, not the boundary argument, so it must run inside calculate's
        // facade loop.
        calculate_outside(facade);
    }

    public void visitGroundBoundary(GroundBoundary boundary) {
    }

    public void visitOuterBasementBoundary(OuterBasementBoundary bandary) {
    }

    public void visitVolumeBoundary(Volume volume) {
    }
}
