package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.VentilationSupplyResultsEPU;
import com.talmerex.epb.data.primitives.VentilationNightWorkingSetting;

/**
 * A ventilation supply brings fresh air in the given VentilationZone
 * @see VentilationZone
 */
public class VentilationSupplyEPU {
	
	private double partialAirflow=0.0;	
	private VentilationNightWorkingSetting nightWorking;
	protected VentilationZoneEPU parentVentilationZone;
	/**
	 * Created with the supply and never reassigned in this class, so getResultsEPU does not return
	 * null here.
	 */
	protected VentilationSupplyResultsEPU results=new VentilationSupplyResultsEPU();
        
	/**
	 * Get the given air flow from the ventilation supply [m^3/h]
	 * @return The given air flow
	 */
	public double getPartAirflow() {
		return this.partialAirflow;
	}
	
	public void setPartAirflow(double partAirflow){
		this.partialAirflow = partAirflow;
	}
	
	public VentilationNightWorkingSetting getNightWorkingSetting() {
		return this.nightWorking;
	}
	
	public void setNightWorkingSetting(VentilationNightWorkingSetting nightWorking){
		this.nightWorking=nightWorking;
	}
	
	/**
	 * Get the ventilation zone that contains this ventilation supply. Returns null if no zone is assigned
	 * @return The parent ventilation zone
	 */
	public VentilationZoneEPU getParentVentilationZone() {
		return this.parentVentilationZone;
	}
	
	public void setParentVentilationZone(VentilationZoneEPU parentVentilationZone){
		// Only stores the back link. The zone's supply list is not updated, so
		// VentilationZoneEPU.addVentilationSupply is the call that keeps both sides in step.
		this.parentVentilationZone=parentVentilationZone;
	}
	
	/**
	 * Get a reference to the results object.
	 * @return A reference to the results. Depending if this ventilation supply has been used in a calculation, the return value
	 * may contain NaN values
	 */
	public VentilationSupplyResultsEPU getResultsEPU() {
		return this.results;
	}
}
