/*
 * Runs the auxiliary heating chain for one AuxApparatusRH. Served volume and heat energy come
 * first. Each served energy sector then passes through one shared EpwVolumeCalculator, and the
 * gross heat is summed per month and then for the year.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.auxiliary.AuxHeatingCalculator;

import java.util.Iterator;

public class AuxRhProcessor {

	private EpwVolumeCalculator servedSectorStep= new EpwVolumeCalculator();
	public void process(AuxApparatusRH rh) {
		AuxHeatingCalculator.computeServedVolume(rh);
		AuxHeatingCalculator.computeAuxHeatEnergy(rh);
		Iterator<EnergySectorEPW> sectors = rh.getServedEnergySectors();
		while(sectors.hasNext()) {
			EnergySectorEPW sector = sectors.next();
			servedSectorStep.processSector(sector);
		}
		// The monthly sums for months 0 to 11 start only after every served sector has been
		// processed, and the annual sum comes after all twelve.
		for(int i=0; i< 12; i++) {
			AuxHeatingCalculator.sumGrossHeatPerSectorMonthly(i, rh);
		}
		AuxHeatingCalculator.sumGrossHeatAnnual(rh);
		
	}

}
