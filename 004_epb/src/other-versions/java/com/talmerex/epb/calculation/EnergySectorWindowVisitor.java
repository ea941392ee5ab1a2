/*
 * Computes monthly solar and overhang gains for the windows of one EnergySectorEPW. For each of
 * the twelve months it visits the boundary of every facade. Only an outside boundary leads to
 * window processing; all other boundary kinds are ignored. The visit callbacks receive just the
 * boundary, so the fields currentFacade and month carry the facade and month to them. After a
 * month's facades are done, sumOverhSolarWm is called for the sector.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.calc.energysector.TransparentSCOverhangGains;

import java.util.Iterator;

public class EnergySectorWindowVisitor implements BoundaryVisitor{

	private Facade currentFacade;
	private int month;
	
	public void processSector(EnergySectorEPW epw) {
		month=0;
		
		while(month<12) {
			// A fresh facade iterator is fetched every month because an iterator can be walked
			// only once.
			Iterator<Facade> facades = epw.getFacades();
			while(facades.hasNext()) {
				currentFacade= facades.next();
				currentFacade.getBoundary().accept(this);
			}
			TransparentSCOverhangGains.sumOverhSolarWm(month, epw);
			month++;
		}
		// Cleared once all twelve months are done, so no facade stays referenced after the run.
		currentFacade=null;
	}

	private void processWindows(Facade facade) {
		Iterator<TransparantSC> sides = facade.getWindowsIterator();
		while(sides.hasNext()){
			TransparantSC side = sides.next();
			SolarGainCalculator.calculateMonth(month, side);
			 // The non-short-circuit & evaluates both checks every time. The awning gain is chosen
			 // only when the window has a building-related awning and no fixed-not-in-plane
			 // awning.
			 if (side.hasBuildingRelatedAwning() &  !side.hasFixedNotInPlaneAwning()){
				 TransparentSCOverhangGains.computeOverhangAwningGain(month, side);
			 }else{
				 TransparentSCOverhangGains.computeOverhangNoAwningGain(month, side);
			 }
			 // These four steps run for every window after whichever gain step the branch chose.
			 TransparentSCOverhangGains.computeOverhangAwningFactors(month, side);	
			 TransparentSCOverhangGains.computeAwningFactors2(month, side);
			 TransparentSCOverhangGains.computeOverhGValue(month, side);
			 TransparentSCOverhangGains.accumulateOverhSolarGain(month, side);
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
			processWindows(currentFacade);
		}

		@Override
		public void visitGroundBoundary(GroundBoundary boundary) {
		}

		@Override
		public void visitOuterBasementBoundary(
				OuterBasementBoundary boundary) {
			
		}

		@Override
		public void visitVolumeBoundary(
				Volume boundary) {
			
		}

}
