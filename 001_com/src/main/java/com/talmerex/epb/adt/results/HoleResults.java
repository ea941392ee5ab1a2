package com.talmerex.epb.adt.results;

/**
 * Class which holds the results of a hole of a specific floor
 */
public class HoleResults {
	
	// EPU URBAN
	private double q_exhaust_design, q_supply_design;
	private double q_exhaust_grate_combi;
	
	/** Getter for design air flows values for each space, either a supply air
	 * value or a exhaust air value
	 * @return the design air flows values for each space
	 */
	public double get_q_exhaust_design() {
		return this.q_exhaust_design;
	}
	
	/** Getter for design air flows values for each space, either a supply air
	 * value or a exhaust air value
	 * @return the design air flows values for each space
	 */
	public double get_q_supply_design() {
		return this.q_supply_design;
	}
	
	/**
	 * Minimum free area of exhaust-air terminal devices; not tracked here.
	 * @return 0
	 */
	public double get_A_exhaust_ducti_min() {
		return 0;
	}

	/**
	 * Flow rate through exhaust-air terminal devices; not tracked here.
	 * @return 0
	 */
	public double get_q_exhaust_ducti() {
		return 0;
	}

	/** Setter for design air flows values for each space, either a supply air
	 * value or a exhaust air value
	 * @param q_exhaust_design, the design air flows values for each space
	 */
	public void set_q_exhaust_design(double q_exhaust_design) {
		this.q_exhaust_design = q_exhaust_design;
		
	}
	
	/** Setter for design air flows values for each space, either a supply air
	 * value or a exhaust air value
	 * @param q_supply_design, the design air flows values for each space
	 */
	public void set_q_supply_design(double q_supply_design) {
		this.q_supply_design = q_supply_design;
	}


	/**
	 * Discards its argument in this class, so get_A_exhaust_ducti_min keeps returning 0. A
	 * subclass must override both to retain a value.
	 */
	public void set_A_exhaust_ducti_min(double result) {
	}


	/**
	 * Discards its argument. ExhaustResultsEPU does not override it either, so the value is lost.
	 */
	public void set_q_exhaust_min(double result) {
	}


	public void set_A_exhaust_ok(boolean result) {
	}
	
	/**
	 * Always true here, so any check on it passes unless a subclass stores a real result.
	 */
	public boolean get_A_exhaust_ok() {
		return true;
	}


	public void set_q_exhaust_grate_combi(double q_exhaust_grate_combi) {
		this.q_exhaust_grate_combi = q_exhaust_grate_combi;
	}
	
	public double get_q_exhaust_grate_combi() {
		return this.q_exhaust_grate_combi;
	}

}
