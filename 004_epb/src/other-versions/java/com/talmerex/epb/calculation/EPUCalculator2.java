/*
 * Runs the EPU calculation for a volume. It goes through every energy sector of every ventilation
 * zone and then sums monthly fan power for the whole volume. For each sector,
 * calculateEnergySector runs a chain of sector calculators: occupancy, lighting, windows,
 * boundaries, facades, leakage and zone preheat. That chain runs only when the zone's ventilation
 * system has the automatic night function. The fan ratio and the twelve-month loop run for every
 * sector. Each month, calculateMonth chooses how fan power and fan fractions are set, based on the
 * sector's ventilation calc type and whether the system is a VentilationSystemC. All calculator
 * fields are created once and reused for every sector.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.auxiliary.EnergySectorFanCalculator;
import com.talmerex.epb.calc.energysector.EpuInternalGainsCalc;
import com.talmerex.epb.calc.energysector.EpuTransferCalculator;
import com.talmerex.epb.calc.energysector.EpuVentilationCalc;
import com.talmerex.epb.calc.energysector.TransparentSCGains;
import com.talmerex.epb.calculation.space.LightingCalculator;
import com.talmerex.epb.calculation.volume.outputs.EnergySectorCalculator;
import com.talmerex.epb.calc.outputs.energy.NonResidentialCalculator;
import com.talmerex.epb.calc.outputs.energy.SpaceResultsVisitor;

import java.util.Iterator;

public class EPUCalculator2 {

	/**
	 * These calculator instances live as long as this object and are shared by all the sectors it
	 * processes.
	 */
	private EnergySectorCalculator sectorCalc = new EnergySectorCalculator();

	private SpaceResultsVisitor spaceResultsVisitor = new SpaceResultsVisitor();
	private EPUCalculator epuCalculator = new EPUCalculator();
	private DetailedWindowCalculatorEPU detailedWindowCalculator = new DetailedWindowCalculatorEPU();
	private MonthlyWindowRecorder monthlyWindowRecorder = new MonthlyWindowRecorder();
	private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
	private FacadeBoundaryCalculator facadeBoundaryCalculator = new FacadeBoundaryCalculator();
	private VentilationZoneVisitor ventilationZoneVisitor = new VentilationZoneVisitor();
	private NonResidentialCalculator volumeCalc = new NonResidentialCalculator();
	private FacadeBoundaryCalculator2 facadeBoundaryCalculator2 = new FacadeBoundaryCalculator2();

	/**
	 * Processes zones in iterator order and each zone's sectors in order. The volume-wide fan sum
	 * runs only after every sector is done.
	 */
	public void calculateVolume(EPUVolume volume){
		VentilationZoneEPU lastZone = null;
		EnergySectorEPU lastSector = null;

		Iterator volumeVentilationSystems = volume.getVentilationZonesIterator();

		while(volumeVentilationSystems.hasNext()){

			// --- Attributes required for this vent zone ---
			VentilationZoneEPU currentZone = (VentilationZoneEPU) volumeVentilationSystems.next();

			Iterator zoneEnergySectors = currentZone.getEnergySectorsIterator();
			while(zoneEnergySectors.hasNext()){
				EnergySectorEPU currentEnergySector = (EnergySectorEPU) zoneEnergySectors.next();

				calculateEnergySector(currentEnergySector);
			}
		}

		// --- m --- Sum fans power per month (EPU total volume) ---
		for (int m=0; m<12; m++){

			// Runs once per month index 0 to 11, after all sectors have set their monthly fan
			// values.
			EnergySectorFanCalculator.sumFansPowerMonthly(m, volume);
		}
	}

	/**
	 * Recalculates one sector and then subtracts that sector's freshly computed monthly fan energy
	 * from its volume's running sum. For example, a January sum of 50 with a sector value of 8
	 * becomes 42.
	 */
	public void calculateEnergySectorResults(EnergySectorEPU currentEnergySector){
		EPUVolumeResults volumeResults = currentEnergySector.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();

		calculateEnergySector(currentEnergySector);

		// --- m --- Subtract the sector's fan energy from the volume sum ---
		for (int m=0; m<12; m++){

			volumeResults.add_W_fans_m_sum(m, -(currentEnergySector.getResultsEPU().get_W_fans_seci_m(m)));
		}

	}

	public void calculateEnergySector(EnergySectorEPU currentEnergySector){

		// finalizeSector runs only for sectors whose ventilation calc type is not characteristic.
		if(!currentEnergySector.isVentilationCalcTypeCharacteristic()){
			sectorCalc.finalizeSector(currentEnergySector);
		}

		VentilationZoneEPU currentZone = (VentilationZoneEPU) currentEnergySector.getParentVentilationZoneEPU();
		VentilationSystemEP currentVentilationSystem = currentZone.getVentilationSystem();

		boolean useAutomaticNight = currentVentilationSystem.hasAutomaticNightFunction();

		// Everything in this block runs once per sector, before the monthly loop, and only for
		// systems with the automatic night function.
		if (useAutomaticNight == true)
		{
			spaceResultsVisitor.visitEnergySector(currentEnergySector);

			// --- Attributes required for this sector (Once a year) ---
			EpuInternalGainsCalc.computeDesignOccupancy(currentEnergySector);
			//A_fp_seci_c
			LightingCalculator.computeSectorAreaFromVolume(currentEnergySector);

			//get_f_c_el_m
			EpuInternalGainsCalc.computeLightingFactor(currentEnergySector);

			// The order is fixed: sector values, window values, monthly window records,
			// boundaries, the two facade passes, leakage flow and then zone preheat.
			epuCalculator.calculateSector(currentEnergySector);
			detailedWindowCalculator.calculateSectorEPU(currentEnergySector);
			monthlyWindowRecorder.processSector(currentEnergySector);
			boundaryCalculator.calculateSector(currentEnergySector);
			facadeBoundaryCalculator.calculateSector(currentEnergySector);

			facadeBoundaryCalculator2.calculateSector(currentEnergySector);

			EpuVentilationCalc.computeCoolLeakageFlowSector(currentEnergySector);

			// The zone is processed once for each of its sectors. processZone resets the cool
			// preheat ratio first, so every run starts from the reset value.
			ventilationZoneVisitor.processZone(currentZone);

		}

		//--- Calc fans ---
		EnergySectorFanCalculator.setFanRatio(currentEnergySector);

		// --- m --- 12 months sim for EnergySector ---
		for (int m=0; m<12; m++){

			// m runs from 0 to 11, one call per month.
			calculateMonth(m, currentEnergySector);

		}
	}

	/**
	 * Sets one month of fan and transfer values for sector c. The fan power source depends on the
	 * calc type, and the automatic night flag chooses between computed fractions and a
	 * ventilation-based fraction.
	 */
	public void calculateMonth(int m, EnergySectorEPU c){

		VentilationSystemEP currentVentilationSystem = c.getParentVentilationZoneEPU().getVentilationSystem();
		// Takes the fans of the whole parent volume, not only those of this sector's zone.
		Iterator volumeFans = c.getParentVentilationZoneEPU().getParentEPUVolume().getFans();

		// Characteristic sectors get their monthly power by accumulating every volume fan and then
		// setting the power from that sum.
		if (c.isVentilationCalcTypeCharacteristic()){
			//Fan flow is characteristic

			//E_fans_seci_h_an
			while(volumeFans.hasNext()){
				FanEPU currentFan = (FanEPU) volumeFans.next();

				//E_fans_seci_h_an
				EnergySectorFanCalculator.accumulatePowerForSector(m, currentFan, c);
			}
			//E_fans_seci_h_an_sum
			EnergySectorFanCalculator.setFanPowerFromSum(m, c);
		}
		else{
			//fan flow is from calculated values in VentSystemC
			if (currentVentilationSystem instanceof VentilationSystemC) {
				// Non-characteristic sectors get a power value only with a VentilationSystemC. The
				// design power is recomputed on each of the twelve calls.
				EnergySectorFanCalculator.computeDesignPowerFromCapacity(c);

				//E_fans_seci_h_an_sum
				EnergySectorFanCalculator.setFanPowerFromDefault(m, c);

			}
		}

		// This uses the same automatic night flag as calculateEnergySector, so the transfer and
		// solar-gain steps run only for sectors that got the yearly setup.
		boolean useAutomaticNight = currentVentilationSystem.hasAutomaticNightFunction();
		if (useAutomaticNight == true)
		{
			//f_rec_m
			EpuTransferCalculator.computeTransferEnergy(m, (EnergySector) c);

			//Q_c_iaor_aor
			EpuTransferCalculator.computeCoolingTransferEnergyEpu(m, c);


			//-> Q_sol_h_eff_m, Q_sol_c_eff_m
			TransparentSCGains.computeMonthlyGains(m, c);

			EnergySectorFanCalculator.computeSectorFanControlFraction(m, c);

			//f_fan_hr_m
			EnergySectorFanCalculator.computeFanFraction(m, c);

		}
		else{
			// Without automatic night, the fan fraction is taken from the ventilation value.
			EnergySectorFanCalculator.setFanFractionFromVent(m, c); //f_vent_seci_m
		}

		// Only VentilationSystemC sectors turn this month's power into fan energy. Every other
		// system has its sector fan energy reset.
		if (currentVentilationSystem instanceof VentilationSystemC){
			//E_fans_seci_h_an_sum
			EnergySectorFanCalculator.computeSectorFanEnergyFromPower(m, c);
		}else{
			EnergySectorFanCalculator.resetSectorFanEnergy(m, c);
		}
	}


}
