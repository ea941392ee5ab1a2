/*
 * Works out the monthly solar gain factors of each window on a sector's outside facades and sums
 * them per month. calculateMonthlyShading loops over the twelve months and, within each month,
 * over every facade, dispatching each facade's boundary to this visitor. Only visitOutsideBoundary
 * does any work: it passes the current facade on to processFacadeShading. The month index and the
 * facade are kept in fields because the visit callbacks receive only the boundary, so one instance
 * cannot run two sectors at the same time.
 */
package com.talmerex.epb.calculation;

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
import com.talmerex.epb.calculation.formula.energysector.SectorSolarGains;
import com.talmerex.epb.calc.energysector.TransparentSCGains;

import java.util.Iterator;

public class MonthlyShadingVisitor implements BoundaryVisitor {
    private int month;
    private Facade facade;

    public void calculateMonthlyShading(EnergySector sector) {
        for (month = 0; month < 12; ++month) {
            for (Iterator<Facade> it = sector.getFacades(); it.hasNext();){
                facade = it.next();
                facade.getBoundary().accept(this);
            }
            // Runs after every facade of the month has been visited, so the sum covers all windows
            // computed for that month.
            SectorSolarGains.applyHeatWindowSum(month, sector);
        }
        // Clearing facade drops the reference to the last facade; month is left at 12 after the
        // loop.
        facade = null;
    }

    private void processFacadeShading(Facade facade) {
        for (Iterator<TransparantSC> it = facade.getWindowsIterator();
                it.hasNext();) {
            TransparantSC window = it.next();
            SolarGainCalculator.calculateMonth(month, window);
            // Each month's awning heat factor is written in both cases. It is computed for a
            // building-related awning that is not a fixed out-of-plane one, and reset otherwise.
            if (window.hasBuildingRelatedAwning() & !window.hasFixedNotInPlaneAwning()) {
                TransparentSCGains.computeAwningHeatFactor(month, window);
            }
            else{
                TransparentSCGains.resetAwningHeatFactor(month, window);
            }
            TransparentSCGains.computeHeatFactorNoOverhang(month, window);
            TransparentSCGains.computeAwningHeatCoolFactors(month, window);
            TransparentSCGains.computeHeatGValueNoOverhang(month, window);
            TransparentSCGains.computeHeatWindowGainNoOverhang(month, window);
        }
    }

    public void visitAORBoundary(AORBoundary aorBoundary) {}

    public void visitAVRBoundary(AVRBoundary avrBoundary) {}

    public void visitOutsideBoundary(OutsideBoundary outsideBoundary) {
        processFacadeShading(facade);
    }

    public void visitGroundBoundary(GroundBoundary groundBoundary) {}

    public void visitOuterBasementBoundary(OuterBasementBoundary outerBasementBoundary) {}

    public void visitVolumeBoundary(Volume volume) {}
}
