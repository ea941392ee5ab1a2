/*
 * Computes monthly solar heat gains for the windows of an EPW energy sector, visiting each sector
 * boundary once per month index, 0 to 11. The current sector and month live in fields set by
 * runSector and read by visitAORBoundary, so the visit methods give correct results only during a
 * run. For detailed AOR boundaries the boundary's own windows are handled first, then the windows
 * on its parent facades that have an opposite window, with the opposite-window shading using the
 * awning and g-value methods of TransparentSCOverhangGains throughout.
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
 * Shading of windows for EPW
 */
public class EPWSectorShadingVisitor implements BoundaryVisitor {

	/** The current energy sector. */
	private EnergySector energySector;

	/** The month. */
	private int iteration;
	
	/**
	 * Needs no setup; state is set by runSector.
	 */
	public EPWSectorShadingVisitor()
	{

	}
	
	/**
	 * Applies the solar gain.
	 *
	 * @param sector the sector
	 */
	public void runSector(EnergySectorEPW sector) {
		// Proces each month
		iteration = 0;
		// Each month visits all boundaries before the sector-level heat utilisation for that month
		// is applied.
		while (iteration < 12) {
			energySector = sector;
			for (Iterator<Boundary> b = sector.getBoundaries(); b.hasNext();) {
				// Only AOR boundaries have a visit body; other boundary kinds are ignored.
				b.next().accept(this);
			}
			/** calculate heat gain and utilisation*/
            					
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyHeatUtilisation(sector, iteration);
			
			iteration++;
		}		
		// The sector field is null between runs.
		energySector = null;
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAORBoundary(com.talmerex.epb.adt.input.transmission.AORBoundary)
	 */
	public void visitAORBoundary(AORBoundary d) {
		// Boundaries without detailed calculation get no gain from this visitor.
		if (d.usesDetailedCalculation()) {
			// Proces each window
			for (Iterator<TransparantSC> w = d.getWindows(); w.hasNext();) {
				TransparantSC window = w.next();
				// This SolarGainCalculator is the one in this package; the fully qualified
				// calc.energysector class does the gain and sum steps.
				SolarGainCalculator.calculateMonth(iteration, window);
				TransparentSCOverhangGains.computeHeatGValue( iteration, window);
				com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.computeHeatAorGain(window, iteration);
			}
			// The boundary's own window gains are summed before the opposite-window pass.
			com.talmerex.epb.calculation.calc.energysector.SolarGainCalculator.applyHeatAorSum(d, iteration);
			/** Compute Solar Gain from opposite windows*/
			for( Iterator<Facade> boundaryFacades = d.getParentFacadess( energySector);boundaryFacades.hasNext();) // for the parent facades of the current boundary
			{
				// The parent facades come from the sector held in the field.
				for( Iterator<TransparantSC>  windows = boundaryFacades.next().getWindowsIterator();
					windows.hasNext();)
				{
					TransparantSC window = windows.next();
					// Only windows with an opposite window take part in this pass.
					if( window.hasOppositeWindow())
					{
						SolarGainCalculator.calculateMonth(iteration, window);
						// The & evaluates both checks; the building branch needs a
						// building-related awning that is not fixed out of plane.
						if( window.hasBuildingRelatedAwning() & ! window.hasFixedNotInPlaneAwning())
						{
							TransparentSCOverhangGains.computeBuildingAwningFactor( iteration, window);
						}
						else // no awning, fixed awning or free awning
						{
							// Covers no awning, a fixed awning or a free awning.
							TransparentSCOverhangGains.computeFreeAwningFactor( iteration, window);
						}
						
						// Run after either branch, in this order, ending with the window's heat
						// g-value for the month.
						TransparentSCOverhangGains.computeOverhangAwningFactor( iteration, window);
						TransparentSCOverhangGains.computeAwningFactors2( iteration, window);
						TransparentSCOverhangGains.computeHeatGValue( iteration, window);
						
						// The opposite window takes the same branch choice and factor steps as the
						// current one.
						if( window.getOppositeWindow().hasBuildingRelatedAwning() 
								& ! window.getOppositeWindow().hasFixedNotInPlaneAwning()) // if has building-related awning
						{
							SolarGainCalculator.calculateMonth(iteration, window.getOppositeWindow());
							TransparentSCOverhangGains.computeBuildingAwningFactor( iteration, window.getOppositeWindow());
						}
						else
						{
							TransparentSCOverhangGains.computeFreeAwningFactor( iteration, window.getOppositeWindow());
						}
						
						TransparentSCOverhangGains.computeOverhangAwningFactor( iteration, window.getOppositeWindow());
						TransparentSCOverhangGains.computeAwningFactors2( iteration, window.getOppositeWindow());
						TransparentSCOverhangGains.computeHeatGValue( iteration, window.getOppositeWindow());						
						// Called with the current window once both it and its opposite have their
						// monthly factors and g-values.
						TransparentSCOverhangGains.computeOverhangAwningGain( window, iteration);
					}
				}
			}
			// Applied once per boundary after all facades, then the boundary's share of the sector
			// heat utilisation.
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
