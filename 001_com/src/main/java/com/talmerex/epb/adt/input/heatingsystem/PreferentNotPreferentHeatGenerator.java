/*
 * Plain holder for this generator's inputs: the typePreferente and typeNietPreferente options, an
 * equivalent efficiency, generated amounts for bio, heat pump and external heat supply, and a fuel
 * setting. It does no checks or calculations, so callers fill in the values, and
 * PreferentNotPreferentHeatBasedHeatingGenerator reads and writes the fuel through getFuel and
 * setFuel.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.options.PreferentNotPreferentOption;

public class PreferentNotPreferentHeatGenerator {
	private FuelSetting fuel;
	private PreferentNotPreferentOption typePreferente;
	private PreferentNotPreferentOption typeNietPreferente;
	/**
	 * The efficiency and the three generated amounts default to 0.0 and are not checked for range
	 * or sign.
	 */
	private double equiv_efficiency;
	private double generated_amount_bio;
	private double generated_amount_heatpump;
	private double generated_amount_ext_heatsupply;

	/**
	 * Sets a fuel with ID -1 at construction, so getFuel has a non-null value before any caller's
	 * setFuel replaces it.
	 */
	public PreferentNotPreferentHeatGenerator() {
		// assign a dummy fuelsettings.
		setFuel(new FuelSetting(-1, 1.0, 1.0, 0.0));
	}

	/**
	 * Null until set, and likewise typeNietPreferente, since neither option has a default.
	 */
	public PreferentNotPreferentOption getTypePreferente() {
		return typePreferente;
	}

	public void setTypePreferente(PreferentNotPreferentOption typePreferente) {
		this.typePreferente = typePreferente;

	}

	public PreferentNotPreferentOption getTypeNietPreferente() {
		return typeNietPreferente;
	}

	public void setTypeNietPreferente(
			PreferentNotPreferentOption typeNietPreferente) {
		this.typeNietPreferente = typeNietPreferente;
	}

	public double get_equiv_efficiency() {
		return equiv_efficiency;
	}

	public void set_equiv_efficiency(double equiv_efficiency) {
		this.equiv_efficiency = equiv_efficiency;
	}

	public double get_generated_amount_bio() {
		return generated_amount_bio;
	}

	public void set_generated_amount_bio(double generated_amount_bio) {
		this.generated_amount_bio = generated_amount_bio;
	}

	public double get_generated_amount_heatpump() {
		return generated_amount_heatpump;
	}

	public void set_generated_amount_heatpump(double generated_amount_heatpump) {
		this.generated_amount_heatpump = generated_amount_heatpump;
	}

	public double get_generated_amount_ext_heatsupply() {
		return generated_amount_ext_heatsupply;
	}

	public void set_generated_amount_ext_heatsupply(
			double generated_amount_ext_heatsupply) {
		this.generated_amount_ext_heatsupply = generated_amount_ext_heatsupply;
	}

	/**
	 * @return the fuel
	 */
	public FuelSetting getFuel() {
		return fuel;
	}

	/**
	 * @param fuel
	 *            the fuel to set
	 */
	public void setFuel(FuelSetting fuel) {
		this.fuel = fuel;
	}

}
