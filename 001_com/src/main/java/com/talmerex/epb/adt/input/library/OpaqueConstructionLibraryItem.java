/*
 * Abstract base for opaque construction items: it stores area, insulation, mechanical-attachment
 * and conductivity inputs, a flag choosing the detailed or approximate method, a name, two R
 * values and an ordered list of wall layers. No setter checks its value or changes another field,
 * so every field keeps exactly what was last set and starts at zero, false or null.
 */
package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

public abstract class OpaqueConstructionLibraryItem extends LibraryItem {

	private double
		A_f,
		
		d_eff_insulation,

		l_mech,

		lambda_f,

		lambda_insulation;
	
	public double get_A_f() {
		return A_f;
	}

	public void set_A_f(double area) {
		A_f = area;
	}

	private boolean isCalcMethodDetailed;

	/**
	 * @return
	 *         <ul>
	 *         <li>true -> detailed calculation method
	 *         <li>false -> approximate calculation method
	 *         </ul>
	 */
	public boolean isCalcMethodDetailed() {
		return isCalcMethodDetailed;
	}

	public void setIsCalcMethodDetailed(boolean isCalcMethodDetailed) {
		this.isCalcMethodDetailed = isCalcMethodDetailed;
	}

	public double get_d_eff_insulation() {
		return d_eff_insulation;
	}

	public void set_d_eff_insulation(double eff_insulation) {
		d_eff_insulation = eff_insulation;
	}

	public double get_l_mech() {
		return l_mech;
	}

	public void set_l_mech(double mech) {
		l_mech = mech;
	}

	public double get_lambda_f() {
		return lambda_f;
	}

	public void set_lambda_f(double lambda_f2) {
		lambda_f = lambda_f2;
	}

	public double get_lambda_insulation() {
		return lambda_insulation;
	}

	public void set_lambda_insulation(double insulation) {
		lambda_insulation = insulation;
	}

	/**
	 * Raw Vector of WallLayer in insertion order; getLayers returns its live iterator, so a remove
	 * through that iterator changes this list.
	 */
	private Vector layers = new Vector();

	public Iterator getLayers() {
		return layers.iterator();
	}

	public void addLayer(WallLayer layer) {
		// The equals-based check keeps each layer at most once.
		if (!layers.contains(layer))
			layers.add(layer);
	}

	public void removeLayer(WallLayer layer) {
		// Removes the first equal entry; an absent layer leaves the list unchanged.
		layers.remove(layer);
	}

	public void replaceLayer(WallLayer oldLayer, WallLayer newLayer) {
		// A null oldLayer appends newLayer instead; an oldLayer that is not in the list gives
		// index -1, and setElementAt then throws ArrayIndexOutOfBoundsException.
		if (oldLayer != null)
			layers.setElementAt(newLayer, layers.indexOf(oldLayer));
		else
			addLayer(newLayer);
	}

	/**
	 * @see #n_f
	 * @see #l_mech
	 */
	private boolean isMechAttached;

	public boolean isMechAttached() {
		return isMechAttached;
	}

	/**
	 * @param isMechAttached
	 * @see #isMechAttached
	 */
	public void setIsMechAttached(boolean isMechAttached) {
		this.isMechAttached = isMechAttached;
	}

	/**
	 * @see #isMechAttached
	 * @see #l_mech
	 */
	private int n_f;

	public int get_n_f() {
		return n_f;
	}

	public void set_n_f(int f) {
		n_f = f;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String name;

	private double R_1_ind;

	private double R_2_ind;


	public double get_R_1_ind() {
		return R_1_ind;
	}

	public void set_R_1_ind(double ind) {
		R_1_ind = ind;
	}

	public double get_R_2_ind() {
		return R_2_ind;
	}

	public void set_R_2_ind(double ind) {
		R_2_ind = ind;
	}

}
