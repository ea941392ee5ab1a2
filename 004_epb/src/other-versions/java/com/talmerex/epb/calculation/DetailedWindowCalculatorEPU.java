/*
 * Computes, month by month, the detailed cooling solar gains of windows on AOR boundaries of one
 * EPU energy sector, then applies that sector's cooling utilisation for the month.
 * calculateSectorEPU drives the loop, and each boundary's accept calls back a visit method. Only
 * visitAORBoundary does work, and only for boundaries flagged for detailed calculation. The month
 * and sector reach the visit methods through the fields monthIndex and currentSector rather than
 * as arguments, so visits are meaningful only while calculateSectorEPU is running.
 */
package com.talmerex.epb.calculation;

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
import com.talmerex.epb.engine.calc.energysector.CoolingGainUtilisation;
import com.talmerex.epb.calc.energysector.TransparentSCGains;
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

import java.util.Iterator;

/**
 * Iterates 12 months, dropping down through the boundaries of an EPU energy sector;
 * for AOR boundaries with detailed calculation the cooling solar gains of the windows
 * (and of windows with an opposite window) are computed.
 */
public class DetailedWindowCalculatorEPU implements BoundaryVisitor
{
	/**
	 * Month 0 to 11 being processed; set by the loop in calculateSectorEPU and passed to every
	 * helper called from visitAORBoundary.
	 */
	private int monthIndex;  // to pass down the tree
	/**
	 * Sector whose boundaries are being visited; needed to find the boundary's facades, and set
	 * back to null once all twelve months are done.
	 */
	private EnergySector currentSector;

	public DetailedWindowCalculatorEPU() 
	{
	}
	
	public void calculateSectorEPU(EnergySectorEPU energySector) {
		Boundary boundary = null;

		// Months form the outer loop: for month m every boundary is visited first, and only then
		// does applyCoolUtilisation run for m.
		for (monthIndex = 0; monthIndex < 12; monthIndex++) {			
			currentSector = (EnergySector)energySector;
			
			for (Iterator i = currentSector.getBoundaries(); i.hasNext();) {
				boundary = (Boundary) i.next();
				boundary.accept(this);
			}
			
			CoolingGainUtilisation.applyCoolUtilisation(energySector, monthIndex);
		}
		currentSector = null;
	}
	
	public void visitAORBoundary(AORBoundary boundary) {
		// Boundaries without detailed calculation are skipped entirely, so none of their window
		// gains are computed here.
		if (boundary.usesDetailedCalculation())
		{
			Iterator it = boundary.getWindows();
			TransparantSC sc = null;
			// Each window gets its month's irradiance, cooling g-value and AOR gain before
			// applyCoolAorSum combines all windows of the boundary.
			while (it.hasNext()) {
				sc = (TransparantSC) it.next();
				SolarGainCalculator.calculateMonth(monthIndex, sc);
				TransparentSCOverhangGains.computeCoolGValue(monthIndex, sc);
				CoolingGainUtilisation.computeCoolAorGain(sc, monthIndex);
				
			}
			CoolingGainUtilisation.applyCoolAorSum(boundary, monthIndex);
			
			//adjust by opposing facade
			Iterator<Facade> itFacade = (Iterator<Facade>) boundary.getParentFacadess(currentSector);
			Facade facade = null;
			TransparantSC currentSc = null;
			while (itFacade.hasNext()) {
				facade = itFacade.next();
				it  = (Iterator<TransparantSC>) facade
						.getWindowsIterator();
				while (it.hasNext()) {
					currentSc = (TransparantSC) it.next();
					if (currentSc.hasOppositeWindow() == true) {
						SolarGainCalculator.calculateMonth(monthIndex, currentSc);

						// awning factor, considering if building overhang/awning exist
						if (currentSc.hasBuildingRelatedAwning() & (!currentSc.hasFixedNotInPlaneAwning())) {
							
							TransparentSCGains.computeAwningBuildFactor(
									monthIndex, currentSc);
						} else {
						
							TransparentSCGains.resetAwningBuildFactor(
									monthIndex, currentSc);
						}
						TransparentSCGains.computeAwningFactors(monthIndex,
								currentSc);
						TransparentSCGains.computeAwningHeatCoolFactors(
								monthIndex, currentSc);
						TransparentSCGains.computeCoolGValueNoOverhang(monthIndex, currentSc);

						// same for the opposite window
						if (currentSc.getOppositeWindow()
								.hasBuildingRelatedAwning()
								& (!currentSc.getOppositeWindow()
										.hasFixedNotInPlaneAwning())) {
							SolarGainCalculator.calculateMonth(monthIndex, currentSc
									.getOppositeWindow());
							
							TransparentSCGains.computeAwningBuildFactor(monthIndex,
									currentSc.getOppositeWindow());
						} else {
							TransparentSCGains.resetAwningBuildFactor(monthIndex,
									currentSc.getOppositeWindow());
						}
						TransparentSCGains.computeAwningFactors(
								monthIndex, currentSc
										.getOppositeWindow());
						TransparentSCGains.computeAwningHeatCoolFactors(
								monthIndex, currentSc.getOppositeWindow());
						TransparentSCGains.computeCoolGValueNoOverhang(monthIndex, currentSc.getOppositeWindow());
						// Runs after the g-values of both the window and its opposite are set for
						// this month.
						TransparentSCGains.computeCoolAorEsGain(currentSc, monthIndex);						
					}
				}

			}
			// The opposite-window sum comes after both window passes, and the utilisation sum
			// comes last, using the sector held in currentSector.
			CoolingGainUtilisation.applyCoolAorEsSum(boundary, monthIndex);
			
			// Calculate utilisation				
			CoolingGainUtilisation.computeCoolUtilisationSum(boundary, currentSector, monthIndex);
		}
	}

	public void visitAVRBoundary(AVRBoundary boundary) {
	}

	//*No solar gains
	public void visitOutsideBoundary(OutsideBoundary boundary) {

	}

	//*No solar gains
	public void visitGroundBoundary(GroundBoundary boundary) {
	}

	//*No solar gains
	public void visitOuterBasementBoundary(OuterBasementBoundary boundary) {

	}

	/*
	 * Ignore, this is volume, not window
	 */
	public void visitVolumeBoundary(Volume volume) {
	}

}
