package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.auxiliary.AuxHeatingCalculator;

import java.util.Iterator;

public class EPWVolumeAuxCalculator {

	private AuxRhProcessor auxApparatusProcessor;
 
	public EPWVolumeAuxCalculator() {
		auxApparatusProcessor = new AuxRhProcessor();
	}
	
	/**
	 * Each aux apparatus of the volume is processed first, then the monthly sums are built for
	 * months 0 to 11.
	 */
	public void calculateAuxVolume(EPWVolume volume) {
		/* First, start crawling in the hierarchy */
		Iterator itAppliancesRHSys = null;
		Iterator itAppliancesRHVolume = volume.getAuxApparartiRH();
		
		while (itAppliancesRHVolume.hasNext()){
			/* Retrieve the Aux Apparatus Component */
			AuxApparatusRH auxApp = (AuxApparatusRH)itAppliancesRHVolume.next();
			// Now, pass it to the process that simple formulas
			auxApparatusProcessor.process(auxApp);
		}
		
		/* Then, annually... process volume monthly */
		for (int monthInt = 0; monthInt < 12; monthInt++) {
			// Runs only after every apparatus has been processed, so each month's sum covers all
			// of them.
			calculateMonthlyAuxVolume(monthInt, volume);
		}

	}
	
	public void calculateMonthlyAuxVolume(int month, EPWVolume volume) {
		AuxHeatingCalculator.sumAuxHeatMonthly(month, volume);
	}
	
}
