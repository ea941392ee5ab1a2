package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLayerResults;

/**
 * One layer of a wall with a thickness, a conductivity, a name and a cavity-type flag. It also
 * holds a results object that the constructor creates, so getResults never returns null.
 */
public class WallLayer {
	
	
	private double d;
	private boolean isOfModVentCavityType;
	private double lambda;
	private String name;
	
	public double get_d() {
		return d;
	}
	
	public void set_d(double layer) {
		d = layer;
	}
	
	public boolean isOfModVentCavityType() {
		return isOfModVentCavityType;
	}
	
	public void setIsOfModVentCavityType(boolean value) {
		this.isOfModVentCavityType = value;
	}

	public double get_lambda() {
		return lambda;
	}
	
	public void set_lambda(double conductivity) {
		lambda = conductivity;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * getResults hands out this same object, so results written through it stay attached to the
	 * layer.
	 */
	private WallLayerResults results;
	
	public WallLayerResults getResults() {
		return results;
	}
	
	public WallLayer() {
		results = new WallLayerResults();
	}
	
}
