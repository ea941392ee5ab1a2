package com.talmerex.epb.adt.input.humidification;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;

/**
 * Holds the input settings of one humidification system. Computed values go into the results
 * object, which lives as long as this instance.
 */
public class HumidificationSystem implements ConnectableToTSE {

	/**
	 * Factor to reduce the humidification loads if system can transport vapor
	 */
	public static final double HUMIDIFICATION_REDUCTION_FACTOR_TRUE = 0.4;

	/**
	 * Factor to reduce the humidification loads if system cannot transport vapor
	 */
	public static final double HUMIDIFICATION_REDUCTION_FACTOR_FALSE = 1.0;

	/**
	 * Factor to reduce the generation efficiency (efficiencies) if system is placed
	 * inside heated zone.
	 */
	public static final double GENERATION_EFFICIENCY_REDUCTION_FACTOR_TRUE = 0;

	/**
	 * Factor to reduce the generation efficiency (efficiencies) if system is placed
	 * outside the heated zone.
	 */
	public static final double GENERATION_EFFICIENCY_REDUCTION_FACTOR_FALSE = 0.02;

	private boolean ableToTransportVapor;
	private boolean insideHeatedVolume;
	private double vSupplyJDesign;
	private double retourTemp;

	private String name;

	/**
	 * Protected so subclasses can set the flag directly without going through setConnectedToTSE.
	 */
	protected boolean connectedToTSE;

	private HeatingSystem heatingSystem;

	private EPUVolume parentVolume;

	/**
	 * Created once and never replaced. getResults hands out this same object, so callers write
	 * their values into it.
	 */
	private HumidificationSystemResults results = new HumidificationSystemResults();

	public boolean isAbleToTransportVapor() {
		return ableToTransportVapor;
	}

	public void setAbleToTransportVapor(boolean ableToTransportVapor) {
		this.ableToTransportVapor = ableToTransportVapor;
	}

	public boolean isInsideHeatedVolume() {
		return insideHeatedVolume;
	}

	public void setInsideHeatedVolume(boolean insideHeatedVolume) {
		this.insideHeatedVolume = insideHeatedVolume;
	}

	/**
	 * Return a factor which describes the generation efficiency reduction if the
	 * humidification system is <b>not</b> placed inside the heated volume of the
	 * EPUVolume where the HumidificationSystem is placed.
	 *
	 * @return Reduction factor of the generation efficiency.
	 */
	public double getGenerationEfficiencyReductionFactor() {
		// Returns 0 when inside the heated volume and 0.02 otherwise. The flag defaults to false,
		// so a new instance yields 0.02.
		if (insideHeatedVolume)
			return GENERATION_EFFICIENCY_REDUCTION_FACTOR_TRUE;
		return GENERATION_EFFICIENCY_REDUCTION_FACTOR_FALSE;
	}

	/**
	 * Get the reduction for heat computed into the climate/hygienic zone.
	 * 
	 * @return Reduction factor of heat loads.
	 */
	public double getReductionFactor() {
		// The flag defaults to false, which gives 1.0 and leaves the load unchanged. When vapor
		// can be transported, 0.4 scales a load of 100 down to 40.
		if (ableToTransportVapor)
			return HUMIDIFICATION_REDUCTION_FACTOR_TRUE;
		return HUMIDIFICATION_REDUCTION_FACTOR_FALSE;
	}

	public double get_V_supply_j_design() {
		return vSupplyJDesign;
	}

	public void set_V_supply_j_design(double value) {
		vSupplyJDesign = value;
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

	public void setParentEPUVolume(EPUVolume parent) {
		this.parentVolume = parent;
	}

	public HumidificationSystemResults getResults() {
		return results;
	}

	/**
	 * Get the name of the humidification system
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name of the humidification system
	 * 
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Keeps both sides of the link consistent. The previous heating system loses its parent
	 * reference before the new one is attached. Passing null only detaches.
	 */
	public void setHeatingSystem(HeatingSystem heatingSystem) {
		if (this.heatingSystem != null)
			this.heatingSystem.setParentHumidificationSystem(null);
		this.heatingSystem = heatingSystem;
		if (heatingSystem != null)
			heatingSystem.setParentHumidificationSystem(this);
	}

	public HeatingSystem getHeatingSystem() {
		return heatingSystem;
	}

	/**
	 * Returns true if this humidification system is connected to a TSE and
	 * false otherwise
	 */
	@Override
	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}

	@Override
	public void setConnectedToTSE(boolean newValConnectedToTSE) {
		connectedToTSE = newValConnectedToTSE;
	}

}
