/*
 * Computes monthly solar heat gains for the windows of an EPU energy sector by visiting each of
 * its boundaries once per month index, 0 to 11. runSector keeps the current sector and month in
 * fields that visitAORBoundary reads, so the visit methods give correct results only while
 * runSector is running. Only AOR boundaries with detailed calculation do any work: first the
 * boundary's own windows, then the windows with an opposite window on the boundary's parent
 * facades, each feeding sums that are applied per boundary and then per sector.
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
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;
import com.talmerex.epb.calc.energysector.TransparentSCGains;

import java.util.Iterator;

public class EPUSectorShadingVisitor implements BoundaryVisitor {
	

	/** The current energy sector. */
	private EnergySector energySector;
	/** The month. */
	private int iteration;

	/**
	 * Needs no setup; all state is set by runSector.
	 */
	public EPUSectorShadingVisitor()
	{
	}
	
	/**
	 * Applies the solar gain.
	 *
	 * @param sector the sector
	 */
	public void runSector(EnergySectorEPU sector) {
		// Proces each month
		iteration = 0;
		// The month index runs from 0 to 11, and each pass visits every boundary before the
		// sector-level heat utilisation for that month is applied.
		while (iteration < 12) {
			// Set inside the loop so every month's visits can reach the sector; it is cleared only
			// after the last month.
			energySector = sector;
			for (Iterator<Boundary> b = sector.getBoundaries(); b.hasNext();) {
				// Double dispatch: only AOR boundaries reach a visit method with a body, so other
				// boundary kinds are ignored.
				b.next().accept(this);
			}
			/** calculate heat gain and utilisation*/
            					
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyHeatUtilisation(sector, iteration);
			
			iteration++;
		}		
		// From here until the next run the sector field is null.
		energySector = null;
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAORBoundary(com.talmerex.epb.adt.input.transmission.AORBoundary)
	 */
	public void visitAORBoundary(AORBoundary d) {
		// Boundaries without detailed calculation get no solar gain from this visitor.
		if (d.usesDetailedCalculation()) {
			// Proces each window
			for (Iterator<TransparantSC> w = d.getWindows(); w.hasNext();) {
				TransparantSC window = w.next();
				// The unqualified SolarGainCalculator is the class in this package, distinct from
				// the fully qualified one in calc.energysector that computes the gains and sums.
				SolarGainCalculator.calculateMonth(iteration, window);
				TransparentSCOverhangGains.computeHeatGValue( iteration, window);
				com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.computeHeatAorGain(window, iteration);
			}
			// Sums this boundary's own window gains for the month before the opposite-window pass.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyHeatAorSum(d, iteration);
			int sectorAorAvrIndex=0;
			/** Compute Solar Gain from opposite windows
			 */
			for( Iterator<Facade> boundaryFacades = d.getParentFacadess( energySector);boundaryFacades.hasNext();) // for the parent facades of the current boundary
			{
				// The parent facades are looked up against the sector held in the field.
				for( Iterator<TransparantSC>  windows = boundaryFacades.next().getWindowsIterator();
					windows.hasNext();)// for facade windows of the current parent facade
				{
					
					TransparantSC window = windows.next();
					
					// Windows without an opposite window are skipped in this pass.
					if( window.hasOppositeWindow())// select only if HasOppositeWindow 
					{
						SolarGainCalculator.calculateMonth(iteration, window);
						// The non-short-circuit & evaluates both awning checks; the
						// building-related branch needs a building-related awning that is not a
						// fixed out-of-plane one.
						if( window.hasBuildingRelatedAwning() & ! window.hasFixedNotInPlaneAwning())
						{
							TransparentSCGains.computeBuildingAwningHeatFactor( iteration, window);
						}
						else // no awning, fixed awning or free awning
						{
							
							// Covers no awning, a fixed awning or a free awning.
							TransparentSCGains.computeFreeAwningHeatFactor( iteration, window);
						}
						// These three steps run after either branch, in this order, ending with
						// the window's monthly g-value without overhang.
						TransparentSCGains.computeAwningHeatFactor(iteration, window);
						
						TransparentSCGains.computeAwningHeatCoolFactors( iteration, window);

						TransparentSCGains.computeHeatGValueNoOverhang( iteration, window);
						
						// The opposite window takes the same awning choice and factor steps, so
						// both sides have their monthly factors before the combined gain.
						if( window.getOppositeWindow().hasBuildingRelatedAwning() 
								& ! window.getOppositeWindow().hasFixedNotInPlaneAwning()) // if has building-related awning
						{
							SolarGainCalculator.calculateMonth(iteration, window.getOppositeWindow());
							TransparentSCGains.computeBuildingAwningHeatFactor( iteration, window.getOppositeWindow());
						}
						else
						{
							TransparentSCGains.computeFreeAwningHeatFactor( iteration, window.getOppositeWindow());
						}
						
						TransparentSCGains.computeAwningHeatFactor(iteration, window.getOppositeWindow());
						TransparentSCGains.computeAwningHeatCoolFactors( iteration, window.getOppositeWindow());
						TransparentSCGains.computeHeatGValueNoOverhang( iteration, window.getOppositeWindow());
						
						// Called with the current window once both it and its opposite have their
						// factors and g-values for this month.
						TransparentSCGains.computeNoOverhangGain( window, iteration);
					}
				}
			}
			// Applied once per boundary after all its facades, followed by the boundary's share of
			// the sector's heat utilisation.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyHeatAorEsSum(d, iteration);
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.computeHeatUtilisationSum(d, energySector, iteration);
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
