/*
 * Computes heating sun gains through the windows of outside facades of an energy sector for each
 * of twelve months, using the EPW formulas. Each month the sector's facades are iterated, the
 * current one is stored in a field, and its boundary accepts this visitor. Only outside boundaries
 * lead to work, which processes every window of the stored facade. After all facades of a month,
 * the sector sum for that month is computed.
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
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGains;
import com.talmerex.epb.calculation.adtcommunication.temperature.SunGainsEPW;

import java.util.Iterator;

/**
 * This is the SubProcessor that handles the specific sun gains of the outside,
 * which is called SpecificSGHeatingOutsideCalculatorEPW.
 */
public class SpecificSGHeatingOutsideCalculatorEPW implements BoundaryVisitor {

    /**
     * Month of the pass in progress, 0 to 11, read by the per-window calculations.
     */
    private int month;
    /**
     * Facade currently being visited. It is set before each accept because the outside-boundary
     * callback has no other way to reach it, and it is cleared after the run.
     */
    private Facade facade;

    public void calculate(EnergySector energySector) {
        month = 0;
        while (month < 12) {
            Iterator facades = energySector.getFacades();
            while (facades.hasNext()) {
                facade = (Facade) facades.next();
                facade.getBoundary().accept(this);
            }
            // Monthly sector sum, computed after all facades of the sector have been handled for
            // this month.
            SunGains.calculate_Q_s_heat_w_m(month, energySector);
            month++;
        }
        facade = null;
    }

    private void calculate_outside(Facade facade) {
        //for every window in this facade
        Iterator windows = facade.getWindowsIterator();
        while (windows.hasNext()) {
            TransparantSC window = (TransparantSC) windows.next();

            // Each window runs sunning, F_c setup, F_c, a_c and g_j before its monthly gain, so
            // the gain is computed last.
            SunningWindowCalculator.calculate(month, window); //sunning B
            // The building-related awning path needs such an awning that is not a fixed
            // not-in-plane one; any other window takes the no-awning F_c path.
            if (window.hasBuildingRelatedAwning() & !window.hasFixedNotInPlaneAwning()) {
                SunGainsEPW.calculate_F_c_awning_build(month, window); //F_c
            } else {
                SunGainsEPW.calculate_no_F_c_awning_build(month, window); //F_c
            }
            SunGainsEPW.calculate_F_c(month, window); //F_c
            SunGainsEPW.calculate_a_c(month, window); //a_c
            SunGainsEPW.calculate_g_j(month, window); //g_j
            SunGainsEPW.calculate_Q_s_heat_w_m_j(month, window); //Q_s_heat_w_m_j
        }
    }

    @Override
    public void visitAORBoundary(AORBoundary boundary) {
    }

    @Override
    public void visitAVRBoundary(AVRBoundary boundary) {
    }

    @Override
    public void visitOutsideBoundary(OutsideBoundary boundary) {
        // Windows come from the facade field set in calculate rather than from the visited
        // boundary.
        calculate_outside(facade);
    }

    @Override
    public void visitGroundBoundary(GroundBoundary boundary) {
    }

    @Override
    public void visitOuterBasementBoundary(OuterBasementBoundary boundary) {
    }

    @Override
    public void visitVolumeBoundary(Volume volume) {
    }
}
