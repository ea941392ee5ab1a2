package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public class ExternalHeatSupply {
	
	private FuelSetting fuel;
	/** eta_equiv_dh value to use if eta_prod_dh and E_prod_dh are not known */
	private double eta_equiv_dh;
	/** share of green energy production [-] */
	private double green_energy_prod;

	/**
	 * The fuel is non-null after construction. eta_equiv_dh and green_energy_prod start at 0.0.
	 */
	public ExternalHeatSupply() {
		// use initial default values.
		setFuel(new FuelSetting(-1, 1.0, 0.0, 0.0));
	}

	public double get_eta_equiv_dh() {
		return eta_equiv_dh;
	}

	public void set_eta_equiv_dh(double eta_equiv_dh) {
		this.eta_equiv_dh = eta_equiv_dh;
	}

	/**
	 * Read by ExternalHeatBasedHeatingGenerator and compared against 0.45.
	 */
	public double get_green_energy_prod() {
		return green_energy_prod;
	}

	public void set_green_energy_prod(double green_energy_prod) {
		this.green_energy_prod = green_energy_prod;
	}

	public FuelSetting getFuel() {
		return fuel;
	}

	public void setFuel(FuelSetting fuel) {
		this.fuel = fuel;
	}
	
	
}
