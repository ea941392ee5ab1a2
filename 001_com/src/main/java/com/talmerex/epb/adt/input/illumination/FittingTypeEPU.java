/*
 * Describes a fitting product: identity strings, the N2_k, N4_k and N5_k values, the power
 * P_fitting_k, two flags and an ordered list of LampEPU entries. The constructor creates an empty
 * lamp list and a FittingTypeResults object, so neither is null on a new instance. Lamps are added
 * one at a time with addLamp and read back by index, by count or through an iterator.
 */
package com.talmerex.epb.adt.input.illumination;

import com.talmerex.epb.adt.results.FittingTypeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FittingTypeEPU {
	private String productid;
	private List<LampEPU> lamps;
	private String manufacturer;
	private String name;
	private double N2_k;
	private double N4_k;
	private double N5_k;
	private boolean isLightStrengthCustomizable;
	private boolean fluxKnown;
	private double P_fitting_k;
	
	private FittingTypeResults results;
	
	public FittingTypeEPU(){
		lamps = new ArrayList<LampEPU>();
		this.results = new FittingTypeResults();
	}
	
	public FittingTypeResults getResultsEPU() {
		return results;
	}

	public String getProductid() {
		return productid;
	}

	public double get_P_fitting_k() {
		return P_fitting_k;
	}
	/**
	 * Appends without checking for null or duplicates, so a lamp added twice is counted twice by
	 * getNumberOfLamps.
	 */
	public void addLamp(LampEPU lamp){
		this.lamps.add(lamp);
	}
	
	public String getManufacturer() {
		return manufacturer;
	}
	public String getName() {
		return name;
	}
	public double get_N2_k() {
		return N2_k;
	}
	public double get_N4_k() {
		return N4_k;
	}
	public double get_N5_k() {
		return N5_k;
	}
	/**
	 * The iterator comes from the backing ArrayList. Its remove deletes from this type's lamps,
	 * and adding a lamp mid-iteration makes the next step throw ConcurrentModificationException.
	 */
	public Iterator<LampEPU> getLamps(){
		return lamps.iterator();
	}
	/**
	 * The index is zero-based; anything outside 0 to getNumberOfLamps() minus 1 throws
	 * IndexOutOfBoundsException.
	 */
	public LampEPU getLamp(int idx){
		return lamps.get(idx);
	}
	public int getNumberOfLamps(){
		return lamps.size();
	}

	public boolean isLightStrengthCustomizable() {
		return isLightStrengthCustomizable;
	}
	
	public boolean isFluxKnown(){
		return this.fluxKnown;
	}
	
	public void setProductid(String productid) {
		this.productid = productid;
	}
	
	public void setLightStrengthCustomizable(boolean isLightStrengthCustomizable) {
		this.isLightStrengthCustomizable = isLightStrengthCustomizable;
	}

	public void setIsFluxKnown(boolean value) {
		this.fluxKnown = value;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void set_N2_k(double n2_k) {
		N2_k = n2_k;
	}

	public void set_N4_k(double n4_k) {
		N4_k = n4_k;
	}

	public void set_N5_k(double n5_k) {
		N5_k = n5_k;
	}

	public void set_P_fitting_k(double p_fitting_k) {
		P_fitting_k = p_fitting_k;
	}
}
