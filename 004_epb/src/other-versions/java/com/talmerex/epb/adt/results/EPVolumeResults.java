/*
 * Holds the per-volume price factors, emissions and costs of a result. The CO2 factors are not
 * stored here: they are read straight from the EnergyCarrier enum. All stored values are plain
 * doubles that stay 0.0 until a setter is called. Nothing here derives one field from another, so
 * a total such as cost_tot or emission_tot is only what the caller last stored, not a sum of the
 * parts.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.energy.EnergyCarrier;

public class EPVolumeResults extends VolumeResults {
	//region definition of parameters
	private double f_euro_butane;
	private double f_euro_coals;
	private double f_euro_electricity;
	private double f_euro_gasOil;
	private double f_euro_LPG;
	private double f_euro_naturalGas;
	private double f_euro_propane;
	private double f_euro_PV;
	private double f_euro_WKK;
	private double f_euro_wood; 
	
	/**
	 * Emission results split by use, plus a total. emission_wkk is declared lower down among the
	 * costs, but its getter and setter sit with the other emission accessors.
	 */
	private double emission_heat;
	private double emission_cool;
	private double emission_aux;
	private double emission_pv;
	private double emission_tot;
	
	/**
	 * Cost results per use. cost_tot is set on its own and is not kept equal to the sum of the
	 * other cost fields.
	 */
	private double cost_heat;
	private double cost_cool;
	private double cost_aux;
	private double cost_pv;
	private double cost_wkk;
	private double cost_tot;
	private double emission_wkk;
	
	/**
	 * A factor that is never set reads back as 0.0, the Java default for a double field, because
	 * no constructor fills these fields.
	 */
	public void set_f_euro_butane(double f_euro_butane) { this.f_euro_butane = f_euro_butane;}
	public void set_f_euro_coals(double f_euro_coals) { this.f_euro_coals = f_euro_coals;}
	public void set_f_euro_electricity(double f_euro_electricity) { this.f_euro_electricity = f_euro_electricity;}
	public void set_f_euro_gasOil(double f_euro_gasOil) { this.f_euro_gasOil = f_euro_gasOil;}
	public void set_f_euro_LPG(double f_euro_LPG) { this.f_euro_LPG = f_euro_LPG;}
	public void set_f_euro_naturalGas(double f_euro_naturalGas) { this.f_euro_naturalGas = f_euro_naturalGas;}
	public void set_f_euro_propane(double f_euro_propane) { this.f_euro_propane = f_euro_propane;}
	public void set_f_euro_PV(double f_euro_PV) { this.f_euro_PV = f_euro_PV;}
	public void set_f_euro_WKK(double f_euro_WKK) { this.f_euro_WKK = f_euro_WKK;}
	public void set_f_euro_wood(double f_euro_wood) { this.f_euro_wood = f_euro_wood;}
	
	public double get_f_euro_butane() { return f_euro_butane;}
	public double get_f_euro_coals() { return f_euro_coals;}
	public double get_f_euro_electricity() { return f_euro_electricity;}
	public double get_f_euro_gasOil() { return f_euro_gasOil;}
	public double get_f_euro_LPG() { return f_euro_LPG;}
	public double get_f_euro_naturalGas() { return f_euro_naturalGas;}
	public double get_f_euro_propane() { return f_euro_propane;}
	public double get_f_euro_PV() { return f_euro_PV;}
	public double get_f_euro_WKK() { return f_euro_WKK;}
	public double get_f_euro_wood() { return f_euro_wood;}

	/**
	 * The CO2 getters have no fields and no setters. Each call reads the factor of the named
	 * carrier from EnergyCarrier, so the value always matches the enum's current factor.
	 */
	public double get_f_CO2_butane() {return EnergyCarrier.BUTANE.getCo2Factor();}
	public double get_f_CO2_coals() {return EnergyCarrier.COALS.getCo2Factor();}
	public double get_f_CO2_electricity() {return EnergyCarrier.ELECTRICITY.getCo2Factor();}
	public double get_f_CO2_gasOil() {return EnergyCarrier.GAS_OIL.getCo2Factor();}
	public double get_f_CO2_LPG() {return EnergyCarrier.LPG.getCo2Factor();}
	public double get_f_CO2_naturalGas() {return EnergyCarrier.NATURAL_GAS.getCo2Factor();}
	public double get_f_CO2_propane() {return EnergyCarrier.PROPANE.getCo2Factor();}
	/**
	 * PV reads the ELECTRICITY factor, so it returns the same value as get_f_CO2_electricity. WKK
	 * reads its own WKK_ELECTRICITY carrier.
	 */
	public double get_f_CO2_PV() {return EnergyCarrier.ELECTRICITY.getCo2Factor();}
	public double get_f_CO2_WKK() {return EnergyCarrier.WKK_ELECTRICITY.getCo2Factor();}
	public double get_f_CO2_wood() {return EnergyCarrier.WOOD.getCo2Factor();}
	
	public double get_emission_heat() {	return emission_heat;}
	public void set_emission_heat(double emission_heat) {	this.emission_heat = emission_heat;	}
	public double get_emission_cool() {	return emission_cool;}
	public void set_emission_cool(double emission_cool) {	this.emission_cool = emission_cool;}
	public double get_emission_aux() {	return emission_aux;}
	public void set_emission_aux(double emission_aux) {		this.emission_aux = emission_aux;}
	public double get_emission_pv() {	return emission_pv;}
	public void set_emission_pv(double emission_pv) {	this.emission_pv = emission_pv;	}
	public double get_emission_wkk() {	return emission_wkk;}
	public void set_emission_wkk(double emission_wkk) {	this.emission_wkk = emission_wkk;	}
	public double get_emission_tot() {	return emission_tot;}
	public void set_emission_tot(double emission_tot) {	this.emission_tot = emission_tot;	}
	public double get_cost_heat() {		return cost_heat;	}
	public void set_cost_heat(double cost_heat) {	this.cost_heat = cost_heat;	}
	public double get_cost_cool() {	return cost_cool;	}
	public void set_cost_cool(double cost_cool) {	this.cost_cool = cost_cool;	}
	public double get_cost_aux() {return cost_aux;}
	public void set_cost_aux(double cost_aux) {	this.cost_aux = cost_aux;	}
	public double get_cost_pv() {	return cost_pv;	}
	public void set_cost_pv(double cost_pv) {	this.cost_pv = cost_pv;	}
	public double get_cost_wkk() {	return cost_wkk;	}
	public void set_cost_wkk(double cost_wkk) {	this.cost_wkk = cost_wkk;	}
	public double get_cost_tot() {	return cost_tot;	}
	public void set_cost_tot(double cost_tot) {	this.cost_tot = cost_tot;}
	//endregion

}
