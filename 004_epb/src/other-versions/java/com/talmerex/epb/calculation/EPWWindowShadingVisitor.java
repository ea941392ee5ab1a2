/*
 * Computes monthly overhang-shaded solar gains for the windows of an EPW energy sector, visiting
 * every boundary once per month index 0 to 11 and then applying overhang utilisation for the
 * sector. The sector and month are held in fields by runSector and read by visitAORBoundary, so
 * the visits work only inside a run. Detailed AOR boundaries first sum their own windows' overhang
 * gains, then handle windows on their parent facades that have an opposite window, computing
 * awning factors and overhang g-values for both sides before the opposite gain.
 */
package com.talmerex.epb.calculation;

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
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

import java.util.Iterator;

/**
 * Calculation of shading of windows (overhang)
 */
public class EPWWindowShadingVisitor implements BoundaryVisitor {

	/** The current energy sector. */
	private EnergySector energySector;
	/** The month. */
	private int iteration;
	
	/**
	 * Runs the calculation for window shading.
	 *
	 * @param sector the sector
	 */
	public void runSector(EnergySectorEPW sector) {
		// The month index starts at 0 and the loop covers twelve months.
		iteration = 0;
		while (iteration < 12) {
			// Set each month so the visits can reach the sector; cleared after the loop.
			energySector = sector;
			for (Iterator<Boundary> b = sector.getBoundaries(); b.hasNext();) {
				// Only AOR boundaries have a visit body.
				b.next().accept(this);
			}
			// Applied after every boundary of the month has added its sums.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyOverhangUtilisation(sector, iteration);
			iteration++;
		}
		energySector = null;
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAORBoundary(com.talmerex.epb.adt.input.transmission.AORBoundary)
	 */
	@Override
	public void visitAORBoundary(AORBoundary d) {
		// AOR boundaries without detailed calculation get no overhang gain.
		if (d.usesDetailedCalculation()) {
			// Proces each window
			for (Iterator<TransparantSC> w = d.getWindows(); w.hasNext();) {
				TransparantSC window = w.next();
				// The unqualified SolarGainCalculator is this package's class; the fully qualified
				// calc.energysector one computes the gains and sums.
				SolarGainCalculator.calculateMonth(iteration, window);
				TransparentSCOverhangGains.computeOverhGValue(iteration, window);
				com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.computeOverhangGain(window, iteration);
			}
			// Own-window gains are summed before the opposite-window pass.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyOverhangAorSum(d, iteration);
			for( Iterator<Facade> boundaryFacades = d.getParentFacadess( energySector);boundaryFacades.hasNext();)
			{
				for( Iterator<TransparantSC>  windows = boundaryFacades.next().getWindowsIterator();
					windows.hasNext();)
				{
					TransparantSC window = windows.next();
					// Windows without an opposite window skip this pass.
					if( window.hasOppositeWindow())
					{
						SolarGainCalculator.calculateMonth(iteration, window);
						// The & evaluates both checks; the building branch needs a
						// building-related awning that is not fixed out of plane.
						if( window.hasBuildingRelatedAwning() & ! window.hasFixedNotInPlaneAwning())
						{
							TransparentSCOverhangGains.computeBuildingAwningFactor(iteration, window);
						}
						else
						{
							TransparentSCOverhangGains.computeFreeAwningFactor(iteration, window);
						}
						// Run after either branch, in this order, ending with the window's
						// overhang g-value.
						TransparentSCOverhangGains.computeOverhangAwningFactor(iteration, window);
						TransparentSCOverhangGains.computeAwningFactors2(iteration, window);
						TransparentSCOverhangGains.computeOverhGValue(iteration, window);
						
						// Here the opposite window gets its month computed in both branches, then
						// the same factor steps.
						if( window.getOppositeWindow().hasBuildingRelatedAwning() 
								& ! window.getOppositeWindow().hasFixedNotInPlaneAwning()) // if has building-related awning
						{
							SolarGainCalculator.calculateMonth(iteration, window.getOppositeWindow());
							TransparentSCOverhangGains.computeBuildingAwningFactor(iteration, window.getOppositeWindow());
						}
						else
						{
							SolarGainCalculator.calculateMonth(iteration, window.getOppositeWindow());
							TransparentSCOverhangGains.computeFreeAwningFactor(iteration, window.getOppositeWindow());
						}
						
						TransparentSCOverhangGains.computeOverhangAwningFactor(iteration, window.getOppositeWindow());
						TransparentSCOverhangGains.computeAwningFactors2(iteration, window.getOppositeWindow());
						TransparentSCOverhangGains.computeOverhGValue(iteration, window.getOppositeWindow());
						
						// Uses the current window after both sides have their monthly factors.
						TransparentSCOverhangGains.computeOppositeOverhangGain( window, iteration);
					}
				}
			}
			// Applied per boundary after all facades, followed by its share of the sector overhang
			// utilisation.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyOverhangAorEsSum(d, iteration);
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.computeOverhangUtilisationSum(d, energySector, iteration);
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAVRBoundary(com.talmerex.epb.adt.input.transmission.AVRBoundary)
	 */
	@Override
	public void visitAVRBoundary(AVRBoundary d) {
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitOutsideBoundary(com.talmerex.epb.adt.input.transmission.OutsideBoundary)
	 */
	@Override
	public void visitOutsideBoundary(OutsideBoundary d) {
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitGroundBoundary(com.talmerex.epb.adt.input.transmission.GroundBoundary)
	 */
	@Override
	public void visitGroundBoundary(GroundBoundary d) {
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitOuterBasementBoundary(com.talmerex.epb.adt.input.transmission.OuterBasementBoundary)
	 */
	@Override
	public void visitOuterBasementBoundary(OuterBasementBoundary d) {
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitVolumeBoundary(com.talmerex.epb.adt.input.Volume)
	 */
	@Override
	public void visitVolumeBoundary(Volume d) {
		
	}
}
