/*
 * Runs the tap water chain for the TapWaterSystem of a volume. Flow and demand come first. TSE
 * sector energy and storage follow when the parent volume has a TSE system, and distribution
 * losses come last. Each step is a calculator held in a field.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.tapwater.visitor.MonthlyDistributionProcessor;
import com.talmerex.epb.tapwater.visitor.TapWaterCalculator;
import com.talmerex.epb.tapwater.visitor.TapWaterGeneratorProcessor;

import java.util.List;

public class TapWaterProcessor {

	private TapWaterCalculator tapWaterFlow = new TapWaterCalculator();
	private TapWaterGeneratorProcessor tapWaterDemand = new TapWaterGeneratorProcessor();
	private MonthlyDistributionProcessor tapWaterLoss = new MonthlyDistributionProcessor();

	private EpwVolumeCalculator tseEnergy = new EpwVolumeCalculator();
	private TSEProcessor tseStorage= new TSEProcessor();

	// reset
	public TapWaterProcessor() {
		// Re-creates the three tap water calculators that the field initialisers already built;
		// the two TSE helpers keep their initialiser instances.
		tapWaterFlow = new TapWaterCalculator();
		tapWaterDemand = new TapWaterGeneratorProcessor();
		tapWaterLoss = new MonthlyDistributionProcessor();
	}

	/**
	 * Hauptfunktion fur die Berechnung
	 */
	public void processVolume(EPWVolume volume) {
		processTapWater(volume.getTapWaterSystem());
	}


	public void processTapWater(TapWaterSystem tapWater) {
		// The TSE decision uses the tap water system's own parent volume, so processTapWater
		// behaves the same when it is called directly.
		EPWVolume parentVolume = tapWater.getParentVolume();
		tapWaterFlow.processSystem(tapWater);
		tapWaterDemand.processSystem(tapWater);
		if(parentVolume.hasTSESystem()) {
			// Unchecked cast of the sector list. Only sectors connected to TSE are processed, and
			// storage runs once after all of them.
			for(EnergySectorEPW sector: (List<EnergySectorEPW>) parentVolume.getEnergySectors()) {
				if(sector.isConnectedToTSE()) {
				tseEnergy.processSector(sector);}}

			 tseStorage.process(parentVolume);
			}
		// The loss step runs whether or not a TSE system exists, and always after the TSE steps.
		tapWaterLoss.processSystem(tapWater);

	}
	
}
