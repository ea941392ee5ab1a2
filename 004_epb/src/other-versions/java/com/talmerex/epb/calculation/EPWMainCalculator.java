/*
 * Runs the whole EPW calculation for one volume by calling a fixed sequence of processors on the
 * same volume object. The sequence runs base values, then tap water, then volume, heating, TSE and
 * ventilation. After that come monthly distribution, sectors and monthly nodes, a second EP volume
 * pass, and the auxiliaries and fan totals. The monthly site update and a final EPW pass come
 * last. The only thing passed between steps is the volume, so any dependence of one step on
 * another rests entirely on this call order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.tapwater.visitor.MonthlyDistributionProcessor;
import com.talmerex.epb.tapwater.visitor.MonthlyNodeProcessor;
import com.talmerex.epb.tapwater.visitor.TapWaterCalculator;
import com.talmerex.epb.tapwater.visitor.TapWaterGeneratorProcessor;

public class EPWMainCalculator {
	/**
	 * Each processor is built once with this calculator and reused for every volume passed to
	 * calculateVolume.
	 */
	private TapWaterCalculator tapWaterCalculator = new TapWaterCalculator();
	private TapWaterGeneratorProcessor tapWaterGeneratorProcessor = new TapWaterGeneratorProcessor();
	private MonthlyDistributionProcessor monthlyDistributionProcessor = new MonthlyDistributionProcessor();
	private MonthlyNodeProcessor monthlyNodeProcessor = new MonthlyNodeProcessor();
	private EpwVolumeCalculator  epwVolumeCalculator = new EpwVolumeCalculator();
	private HeatingSystemProcessor heatingSystemProcessor = new HeatingSystemProcessor();
	private VentilationEPWCalculator ventilationEpwCalculator = new VentilationEPWCalculator();
	private EPWVolumeSectorCalculator sectorCalculator = new EPWVolumeSectorCalculator();
	private TSEProcessor tseProcessor = new TSEProcessor();
	private EpCalculator epCalculator = new EpCalculator();
	private VolumeProcessor volumeProcessor = new VolumeProcessor();
	private VentilationCalculator ventilationCalculator = new VentilationCalculator();
	private EPWVolumeAuxCalculator auxCalculator = new EPWVolumeAuxCalculator();
	private EPVolumeCalculator2 epVolumeCalculator2 = new EPVolumeCalculator2();
	private MonthlyCalculator monthlyCalculator = new MonthlyCalculator();
	private EPWVolumeCalculator2 epwVolumeCalculator2 = new EPWVolumeCalculator2();

	public void calculateVolume(EPWVolume volume){

		// The base volume calculation and volume processing run before any tap water or heating
		// step.
		epCalculator.calculateVolume(volume);
		volumeProcessor.process(volume);

		tapWaterCalculator.processVolume(volume);
		tapWaterGeneratorProcessor.processVolume(volume);
		epwVolumeCalculator.processVolume(volume);
		heatingSystemProcessor.processVolume(volume);
		tseProcessor.process(volume);
		ventilationEpwCalculator.calculateVentilationVolume(volume);



		// Monthly distribution runs only after the tap water, generator, heating, TSE and
		// ventilation steps.
		monthlyDistributionProcessor.processVolume(volume);

		// Sector values are calculated before the monthly node pass.
		sectorCalculator.calculateVolumeSectors(volume);
		monthlyNodeProcessor.processVolume(volume);

		epVolumeCalculator2.calculateVolume(volume);

		// The auxiliary totals run before the fan ventilation calculation.
		auxCalculator.calculateAuxVolume(volume);
		ventilationCalculator.calculateVolume(volume);


		//--- Months update of all site specific variables ---
		monthlyCalculator.calculateMonths(volume);

		// The final EPW pass runs after the monthly site update.
		epwVolumeCalculator2.calculate(volume);


	}
}
