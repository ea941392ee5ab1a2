/*
 * Holds the input settings of one humidification system and turns two boolean flags into fixed
 * factors: vapor transport selects the humidification factor, and placement inside the heated
 * volume selects the generation efficiency factor. The system keeps a two-way link with a
 * HeatingSystem, which setHeatingSystem keeps in step on both sides. It also owns one results
 * object, created with the instance and handed out by reference.
 */
package com.talmerex.epb.adt.input.humidification;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;

public class HumidificationSystem implements ConnectableToTSE {

	/**
	 * Pair read by getReductionFactor: a system with ableToTransportVapor set yields 0.4, and any
	 * other yields 1.0.
	 */
	public static final double HUMIDIFICATION_REDUCTION_FACTOR_TRUE = 0.4;
	public static final double HUMIDIFICATION_REDUCTION_FACTOR_FALSE = 1.0;

	/**
	 * Pair read by getGenerationEfficiencyReductionFactor: 0.00 when insideHeatedVolume is set,
	 * otherwise 0.02.
	 */
	public static final double GENERATION_EFFICIENCY_REDUCTION_FACTOR_TRUE = 0.00;
	public static final double GENERATION_EFFICIENCY_REDUCTION_FACTOR_FALSE = 0.02;

	private boolean ableToTransportVapor;
	private boolean insideHeatedVolume;
	private double V_supply_j_design;
	private double retourTemp;
	private String name;
	protected boolean connectedToTSE;

	private HeatingSystem heatingSystem;
	private EPUVolume parentVolume;

	/**
	 * Created once per instance and never replaced, so getResults always returns this same object
	 * and callers write their figures straight into it.
	 */
	private HumidificationSystemResults results = new HumidificationSystemResults();

	public boolean isAbleToTransportVapor() {
		return ableToTransportVapor;
	}

	public void setAbleToTransportVapor(boolean ableToTransportAir) {
		this.ableToTransportVapor = ableToTransportAir;
	}

	public boolean isInsideHeatedVolume() {
		return insideHeatedVolume;
	}

	public void setInsideHeatedVolume(boolean insideHeatedVolume) {
		this.insideHeatedVolume = insideHeatedVolume;
	}

	public double getGenerationEfficiencyReductionFactor() {
		if (insideHeatedVolume)
			return GENERATION_EFFICIENCY_REDUCTION_FACTOR_TRUE;
		else
			return GENERATION_EFFICIENCY_REDUCTION_FACTOR_FALSE;
	}

	public double getReductionFactor() {
		if (ableToTransportVapor)
			return HUMIDIFICATION_REDUCTION_FACTOR_TRUE;
		else
			return HUMIDIFICATION_REDUCTION_FACTOR_FALSE;
	}

	public double get_V_supply_j_design() {
		return V_supply_j_design;
	}

	public void set_V_supply_j_design(double V_supply_j_design) {
		this.V_supply_j_design = V_supply_j_design;
	}

	public double getRetourTemp() {
		return retourTemp;
	}

	public void setRetourTemp(double retourTemp) {
		this.retourTemp = retourTemp;
	}

	public EPUVolume getParentVolume() {
		return parentVolume;
	}

	public void setParentEPUVolume(EPUVolume epuVolume) {
		this.parentVolume = epuVolume;
	}

	public HumidificationSystemResults getResults() {
		return results;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Keeps the back-reference consistent. The previous heating system has its parent cleared
	 * first, and only then does the new one get this system as its parent. Passing null detaches
	 * the current heating system without attaching another. Setting the same instance again clears
	 * its parent and then restores it.
	 */
	public void setHeatingSystem(HeatingSystem heatingSystem) {
		if (this.heatingSystem != null) {
			this.heatingSystem.setParentHumidificationSystem(null);
		}
		this.heatingSystem = heatingSystem;
		if (heatingSystem != null) {
			heatingSystem.setParentHumidificationSystem(this);
		}
	}

	public HeatingSystem getHeatingSystem() {
		return heatingSystem;
	}

	@Override
	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}

	public void setConnectedToTSE(boolean value) {
		connectedToTSE = value;
	}

	public void acceptVisitor(HumidificationSystemVisitor visitor) {
	};
}
