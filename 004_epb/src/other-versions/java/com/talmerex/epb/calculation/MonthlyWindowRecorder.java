/*
 * Records monthly window solar gains for an EnergySector through TransparentSCGains. For each of
 * twelve months it walks every facade and passes this visitor to the facade's boundary. Only an
 * outside boundary processes that facade's windows. The fields currentFacade and month carry
 * context into the callbacks, so one instance must not process two sectors at the same time. After
 * each month's facades, recordSectorGains collects that month for the sector.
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
import com.talmerex.epb.calc.energysector.TransparentSCGains;

import java.util.Iterator;

public class MonthlyWindowRecorder implements BoundaryVisitor{

	private Facade currentFacade;
	private int month;
	
	public void processSector(EnergySector bean) {
		month=0;
		
		while(month<12) {
			// The iterator is re-fetched each month, since one pass exhausts it.
			Iterator<Facade> facades = bean.getFacades();
			while(facades.hasNext()) {
				currentFacade= facades.next();
				currentFacade.getBoundary().accept(this);
			}
			TransparentSCGains.recordSectorGains(month, bean);
			month++;
		}
		// Cleared after the twelfth month so the last facade is not kept referenced.
		currentFacade=null;
	}

	private void processWindows(Facade facade) {
		Iterator<TransparantSC> sides = facade.getWindowsIterator();
		while(sides.hasNext()){
			 TransparantSC side = sides.next();
			SolarGainCalculator.calculateMonth(month, side);
			 // Both conditions are always evaluated because & does not short-circuit. The awning
			 // gain is recorded only for a building-related awning that is not a
			 // fixed-not-in-plane awning.
			 if (side.hasBuildingRelatedAwning() &  !side.hasFixedNotInPlaneAwning()){
				 TransparentSCGains.recordAwningGain(month, side);
			 }else{
				 TransparentSCGains.recordNoAwningGain(month, side);
			 }
			 // Every window gets these four steps, whichever gain the branch recorded.
			 TransparentSCGains.recordAwningFactors(month, side);	
			 TransparentSCGains.computeAwningHeatCoolFactors(month, side);
			 TransparentSCGains.computeCoolGValueNoOverhang(month, side);
			 TransparentSCGains.recordWindowGain(month, side);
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
