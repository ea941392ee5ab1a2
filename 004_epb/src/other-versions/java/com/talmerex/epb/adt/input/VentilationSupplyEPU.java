package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.VentilationSupplyResultsEPU;
import com.talmerex.epb.energy.NightWorkingSetting;

/**
 * VentilationSupplyEPU dient zur Aufnahme der Lüftungszufuhr in
 * der EPU.
 */
public class VentilationSupplyEPU {

	
	/**
	 * Nachtbetrieb-Einstellung für diese Zufuhr
	 */
	private NightWorkingSetting nightWorkingSetting;

	/**
	 * Der Anteil des Gesamtluftstrom der Lüftungszone
	 */
	private double partAirflow = 0.0;
	
	/**
	 * Die Lüftungszone, zu welcher dieser VentilationSupplyEPU
	 * gehört
	 */
	protected VentilationZoneEPU parentVentilationZone;
	
	protected VentilationSupplyResultsEPU resultsEPU;
	
	/**
	 * The results object is created here, so getResultsEPU returns a non-null value after
	 * construction.
	 */
	public VentilationSupplyEPU() {
		super();
		resultsEPU = new VentilationSupplyResultsEPU();
	}
	
	public double getPartAirflow() {
		return partAirflow;
	}
	
	public void setPartAirflow(double part_m_seci) {
		this.partAirflow = part_m_seci;
	}

	public NightWorkingSetting getNightWorkingSetting() {
		return nightWorkingSetting;
	}
	
	/**
	 * Null until set; no default setting is created.
	 */
	public void setNightWorkingSetting(NightWorkingSetting setting) {
		this.nightWorkingSetting = setting;
	}

	public VentilationZoneEPU getParentVentilationZone() {
		return parentVentilationZone;
	}
	
	/**
	 * Only stores the link; VentilationZoneEPU.addVentilationSupply calls this after it adds the
	 * supply to its list.
	 */
	public void setParentVentilationZone(VentilationZoneEPU ventilationZone) {
		this.parentVentilationZone = ventilationZone;
	}
	
	public VentilationSupplyResultsEPU getResultsEPU() {
		return resultsEPU;
	}
}
