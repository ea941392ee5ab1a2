/*
 * Computes per-month overhang window gains for each window on a sector's outside facades and sums
 * them per month. calculateMonthlyWindows walks the twelve months and, within each month, every
 * facade, sending each facade's boundary to this visitor. Only visitOutsideBoundary acts: it hands
 * the facade stored in the field to processFacadeWindows. The month index and the current facade
 * sit in fields because the callbacks get only the boundary, so one instance must not run two
 * sectors at once.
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
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

import java.util.Iterator;

public class MonthlyWindowVisitor implements BoundaryVisitor {
    private int month;
    private Facade facade;

    public void calculateMonthlyWindows(EnergySector sector) {
        for (month = 0; month < 12; ++month) {
            for (Iterator<Facade> it = sector.getFacades(); it.hasNext();){
                facade = it.next();
                facade.getBoundary().accept(this);
            }
            // Summed only after all facades of the month are done, so each window's result for
            // that month is included.
            SectorSolarGains.applyHeatWindowSum(month, sector);
        }
        // Releases the last facade once all months are done; the month field stays at 12.
        facade = null;
    }

    private void processFacadeWindows(Facade facade) {
        for (Iterator<TransparantSC> it = facade.getWindowsIterator();
                it.hasNext();) {
            TransparantSC window = it.next();
            SolarGainCalculator.calculateMonth(month, window);
            // The overhang awning factor is computed only for a building-related awning that is
            // not a fixed out-of-plane one. In every other case it is reset, so each month gets
            // exactly one of the two calls.
            if (window.hasBuildingRelatedAwning() & !window.hasFixedNotInPlaneAwning()) {
                TransparentSCOverhangGains.computeAwningOverhangFactor(month, window);
            }
            else{
                TransparentSCOverhangGains.resetOverhangAwningFactor(month, window);
            }
            TransparentSCOverhangGains.computeOverhangWindowFactor(month, window);
            TransparentSCOverhangGains.computeAwningFactors2(month, window);
            TransparentSCOverhangGains.computeHeatGValue(month, window);
            TransparentSCOverhangGains.computeHeatOverhangGain(month, window);
        }
    }

    public void visitAORBoundary(AORBoundary aorBoundary) {}

    public void visitAVRBoundary(AVRBoundary avrBoundary) {}

    public void visitOutsideBoundary(OutsideBoundary outsideBoundary) {
        processFacadeWindows(facade);
    }

    public void visitGroundBoundary(GroundBoundary groundBoundary) {}

    public void visitOuterBasementBoundary(OuterBasementBoundary outerBasementBoundary) {}

    public void visitVolumeBoundary(Volume volume) {}
}
