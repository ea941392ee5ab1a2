/*
 * Abstract holder for per-space result values that other code sets and reads back, named for
 * reference-room (rmr) supply and exhaust flows, lighting power and energy terms, persons, areas
 * and Bt_vent values. Every field is stored exactly as given and starts at 0 or false. Five flows
 * pair a single value with a running sum: design exhaust, exhaust to outside, design supply,
 * supply from outside and duct exhaust. For each pair, the setter stores the value and zeroes the
 * sum, and the add method accumulates into it. A pass must therefore set before it adds.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EPUVolume;

public abstract class SpaceResults {

/* wird für die Mindestluftwechselmethode benötigt*/	
	/****** Formel 65.3 **********************************************
	 * Ax,V 
	 *******************************************************************/
	 private double A_f_rmr_artifarea;
	 
	/****** Formel 59.3 **********************************************
	 * f_mod,dayl 
	 *******************************************************************/
	 private double f_mod_dayl;
	
	/****** Formel 65.2 **********************************************
	 * f_mod,artif 
	 *******************************************************************/
	 private double f_mod_artif;
	/****** Formel 65.1 **********************************************
	 * f_switch 
	 *******************************************************************/
	 private double f_switch;

/*Konstanten zur Berechnung Mindestaußenluftvolumenstrom*/	
	/****** Formel 66.3 **********************************************
	 * n_pers_calc 
	 *******************************************************************/
	 private double n_pers_calc;
	
/*Nennbeleuchtungausgangsleistung*/	
	/****** Formel 61.1 **********************************************
	 * P_light,nom,zi 
	 *******************************************************************/
	 private double P_light_rmr;
	
	/****** Formel 61.1 **********************************************
	 * P_nom,zi 
	 *******************************************************************/
	 private double P_nom_rmr;
	
/*Abluftvolumenstrom Referenzmraum*/
	 /****** Formel 84.4 **********************************************
	  * q_exhaust,rmr,design 
	  *******************************************************************/
	 private double exhaust_rmr_design;
	
	 /**
	  * Single to-outside exhaust value; its setter also zeroes the sum on the next line, and only
	  * add_q_exhaust_rmr_design_to_outside_sum increases that sum.
	  */
	 private double exhaust_rmr_design_to_outside;
	 private double q_exhaust_rmr_design_to_outside_sum;
	 
	 /**
	  * Stays false until set_q_exhaust_rmr_ok stores a result; the flag is not derived from
	  * q_exhaust_rmr_min or any flow in this class.
	  */
	 private boolean q_exhaust_rmr_ok;
	 private double q_exhaust_rmr_min;
	 /**
	  * Has no setter: it grows only through add_q_exhaust_rmr_design_sum and returns to 0 each
	  * time set_q_exhaust_rmr_design is called.
	  */
	 private double q_exhaust_rmr_design_sum;
	 
/*Zuluftvolumenstrom Referenzmraum*/	 
	 /****** Formel 84.3 **********************************************
	  * q_supply,design,zi,k 
	  *******************************************************************/
	 private double q_supply_design_rmr;//evtl gleich fresh oder NH (wenn unkontrollierte Lüftung)
	 
	 /**
	  * The fresh and non-fresh supply parts are stored separately from q_supply_design_rmr; this
	  * class never adds them together or checks them against it.
	  */
	 private double q_supply_rmr_design_fresh;
	 /**
	  * Paired with the sum below: set_q_supply_rmr_design_from_outside zeroes that sum, and
	  * add_q_supply_rmr_design_from_outside_sum grows it.
	  */
	 private double q_supply_rmr_design_from_outside;
	 private double q_supply_rmr_design_from_outside_sum;
	 
	 private double q_supply_rmr_design_non_fresh;
	 private double q_supply_rmr_min;
	 /**
	  * False until set_q_supply_rmr_ok stores a result; it is not computed from q_supply_rmr_min
	  * or q_supply_rmr_max.
	  */
	 private boolean q_supply_rmr_ok;
	 /**
	  * Reset to 0 by set_q_supply_rmr_design and increased only by add_q_supply_rmr_design_sum.
	  */
	 private double q_supply_rmr_design_sum;

	 
/*Leistungsbedarf Nennbeleuchtung*/
	 
   /****** Formel 68.1 **********************************************
	* W_light,zi 
	*******************************************************************/
	private double W_light_rmr;
	
	/**
	 * The control, artificial-area and daylight-area lighting terms are kept apart from
	 * W_light_rmr; nothing here combines them into it.
	 */
	private double W_light_rmr_ctrl;
	private double W_light_rmr_artifarea;
	private double W_light_rmr_daylarea;
	
	
	//________________________ FITTINGS ___________________________________
	
	private boolean allFittingsCustomizable;
	
	/**
	 * Defaults to false and is read through hasMechSupplies(), which has no get_ prefix.
	 */
	private boolean hasMechSupplies;


	//Methode 2, Mindestzuluftvolumenstrom
	
	/******************** Formel 158.2 ******************************************
	 * Besuchte Personen
	 * [Einheit: m^2]
	 *****************************************************************************/
	private double A_pers;
	
	/********************** Create setter/getter **********************************/
	public double get_A_f_rmr_artifarea() {
		return A_f_rmr_artifarea;
	}


	public double get_A_pers() {
		return A_pers;
	}


	public double get_f_mod_artif() {
		return f_mod_artif;
	}


	public double get_f_mod_dayl() {
		return f_mod_dayl;
	}


	public double get_f_switch() {
		return f_switch;
	}


	public double get_n_pers_calc() {
		return n_pers_calc;
	}


	public double get_q_exhaust_rmr_design() {
		// Reads the field exhaust_rmr_design, which set_q_exhaust_rmr_design writes; the field
		// name drops the q_ prefix its accessors use.
		return exhaust_rmr_design;
	}


	public double get_q_exhaust_rmr_design_to_outside() {
		return exhaust_rmr_design_to_outside;
	}
	
	public double get_q_exhaust_rmr_design_to_outside_sum() {
		return q_exhaust_rmr_design_to_outside_sum;
	}


	public double get_q_exhaust_rmr_min() {
		return q_exhaust_rmr_min;
	}


	public boolean get_q_exhaust_rmr_ok() {
		return q_exhaust_rmr_ok;
	}
	
	public double get_q_exhaust_rmr_design_sum() {
		return q_exhaust_rmr_design_sum;
	}


	public double get_q_supply_design_rmr() {
		// Returns the field written by set_q_supply_rmr_design, whose name orders the words rmr
		// and design the other way round.
		return q_supply_design_rmr;
	}


	public double get_q_supply_rmr_design_fresh() {
		return q_supply_rmr_design_fresh;
	}


	public double get_q_supply_rmr_design_from_outside() {
		return q_supply_rmr_design_from_outside;
	}
	
	public double get_q_supply_rmr_design_from_outside_sum() {
		return q_supply_rmr_design_from_outside_sum;
	}


	public double get_q_supply_rmr_design_non_fresh() {
		return q_supply_rmr_design_non_fresh;
	}


	public double get_q_supply_rmr_min() {
		return q_supply_rmr_min;
	}


	public boolean get_q_supply_rmr_ok() {
		return q_supply_rmr_ok;
	}
	
	public double get_q_supply_rmr_design_sum() {
        return q_supply_rmr_design_sum;
    }


	public double get_P_light_rmr() {
		return P_light_rmr;
	}


	public double get_P_nom_rmr() {
		return P_nom_rmr;
	}


	public double get_W_light_rmr() {
		return W_light_rmr;
	}

    public double get_W_light_rmr_ctrl() {
        return W_light_rmr_ctrl;
    }

    public double get_W_light_rmr_artifarea() {
        return W_light_rmr_artifarea;
    }

    public double get_W_light_rmr_daylarea() {
        return W_light_rmr_daylarea;
    }

    public boolean isAllFittingsCustomizable() {
		return this.allFittingsCustomizable;
	}

	public void set_A_f_rmr_artifarea(double value) {
		this.A_f_rmr_artifarea = value;
	}


	public void set_A_pers(double value) {
		this.A_pers = value;
	}
	
	/**
	 * The parameter name mentions a zone, but the flag is stored on this space object as given.
	 */
	public void setAllFittingsCustomizable(boolean allFittingsCustomizableZone) {
		this.allFittingsCustomizable = allFittingsCustomizableZone;
	}


	public void set_f_mod_artif(double value) {
		this.f_mod_artif = value;
	}


	public void set_f_mod_dayl(double value) {
		this.f_mod_dayl = value;
	}


	public void set_f_switch(double value) {
		this.f_switch = value;
	}


	public void set_n_pers_calc(double value) {
		this.n_pers_calc = value;
	}


	/**
	 * A new design value always restarts the sum. Example: set 100, then add 40 and 60, gives a
	 * sum of 100. Setting again replaces the value and returns the sum to 0.
	 */
	public void set_q_exhaust_rmr_design(double value) {
		this.exhaust_rmr_design = value;
		q_exhaust_rmr_design_sum = 0;//damit nicht doppelte aufaddiert werden, wenn das ergebnis einmal für alle kollektiv wird!
	}


	public void set_q_exhaust_rmr_design_to_outside(double value) {
		this.exhaust_rmr_design_to_outside = value;
		// Same rule as the design exhaust: storing a new to-outside value restarts its running sum
		// at 0.
		q_exhaust_rmr_design_to_outside_sum = 0;
	}
	
	public void set_q_exhaust_rmr_min(double value) {
		this.q_exhaust_rmr_min = value;
	}


	public void set_q_exhaust_rmr_ok(boolean value) {
		this.q_exhaust_rmr_ok = value;
	}


	public void set_q_supply_rmr_design(double value) {
		this.q_supply_design_rmr = value;
		// Zeroes q_supply_rmr_design_sum, so adds made before this call are discarded; within a
		// pass, set first and add afterwards.
		q_supply_rmr_design_sum = 0;
	}


	public void set_q_supply_rmr_design_fresh(double value) {
		this.q_supply_rmr_design_fresh = value;
	}


	public void set_q_supply_rmr_design_from_outside(double value) {
		this.q_supply_rmr_design_from_outside = value;
		// Only the from-outside sum is cleared here; q_supply_rmr_design_sum and the other sums
		// keep their totals.
		q_supply_rmr_design_from_outside_sum = 0;
	}


	public void set_q_supply_rmr_design_non_fresh(double value) {
		this.q_supply_rmr_design_non_fresh = value;
	}


	public void set_q_supply_rmr_min(double value) {
		this.q_supply_rmr_min = value;
	}


	public void set_q_supply_rmr_ok(boolean value) {
		this.q_supply_rmr_ok = value;
	}

	public void set_P_light_rmr(double value) {
		this.P_light_rmr = value;
	}


	public void set_P_nom_rmr(double value) {
		this.P_nom_rmr = value;
	}

	public void set_W_light_rmr(double value) {
		this.W_light_rmr = value;
	}

	public void set_W_light_rmr_ctrl(double value) {
		this.W_light_rmr_ctrl = value;
	}

	public void set_W_light_rmr_artifarea(double value) {
		this.W_light_rmr_artifarea = value;
	}

	public void set_W_light_rmr_daylarea(double value) {
		this.W_light_rmr_daylarea = value;
	}

	public boolean hasMechSupplies() {
		return hasMechSupplies;
	}


	public void setHasMechSupplies(boolean hasMechanicalSupplies) {
		this.hasMechSupplies = hasMechanicalSupplies;
	}

	/**
	 * Stored as given; no code in this class compares it with any exhaust flow.
	 */
	private double A_exhaust_min;

	/********************* setter/getter *******************************************/
	public double get_A_exhaust_min() {
		return A_exhaust_min;
	}
	
	/********************* setter/getter *******************************************/
	public void set_A_exhaust_min(double A_exhaust_min) {
		this.A_exhaust_min = A_exhaust_min;
	}
	
	
	/******************** Formel 158.1 ******************************************
	 * q_supply_rmr_min_ref 
	 * [Einheit: m^3/h]
	 *****************************************************************************/
	private double q_rmr_min_ref;
	
	/********************* getter *******************************************/
	public double set_q_rmr_min_ref() {
		// Despite the set_ prefix, this no-argument overload only returns q_rmr_min_ref and
		// changes nothing; it is the class's only way to read the field.
		return q_rmr_min_ref;
	}
	
	/********************* setter/getter *******************************************/
	public void set_q_rmr_min_ref(double q_rmr_min_ref) {
		this.q_rmr_min_ref = q_rmr_min_ref;
	}
	
	/******************** Methode Zuluftvolumenstrom Anlagen *******************************
	 * Kontrollierte Wohnungslüftung mit zentraler raumlufttechnischer Anlage
	 *****************************************************************************/
	private double q_supply_rmr_max;
	
	/********************* setter/getter *******************************************/
	public double get_q_supply_rmr_max() {
		return q_supply_rmr_max;
	}
	
	/********************* setter/getter *******************************************/
	public void set_q_supply_rmr_max(double q_supply_rmr_max) {
		this.q_supply_rmr_max = q_supply_rmr_max;
	}
	//________________________AUßENLUFTVOLUMENSTROM BEI LUFTTECHNISCHEN ANLAGEN___________________________________
	
	/******************** Formel 178.2 ******************************************
	 * Abluft - Summe
	 * [Einheit: m^3/h]
	 *****************************************************************************/
	private double q_exhaust_ducts_sum;
	
	/********************* setter/getter *******************************************/
	public double get_q_exhaust_ducts_sum() {
		return q_exhaust_ducts_sum;
	}

	
	/********************* setter/getter *******************************************/
	public void add_q_exhausts_ducts(double q_exhaust_ducts){
		// Adds into q_exhaust_ducts_sum and leaves q_exhaust_ducts unchanged. Example:
		// set_q_exhaust_ducts(50), then adds of 20 and 30, give a single value of 50 and a sum of
		// 50.
		this.q_exhaust_ducts_sum += q_exhaust_ducts;
	}
	
	/******************** Formel 181.1******************************************
	 * Abluftvolumenstrom zi - aj
	 * [Einheit: m^3/h]
	 *****************************************************************************/
	private double q_exhaust_ducts;
	
	/********************* setter/getter *******************************************/
	public double get_q_exhaust_ducts() {
		return q_exhaust_ducts;
	}
	
	/********************* setter/getter *******************************************/
	public void set_q_exhaust_ducts(double q_exhaust_ducts) {
		this.q_exhaust_ducts = q_exhaust_ducts;
		// Because the sum is zeroed here, this call must come before a pass's add_q_exhausts_ducts
		// calls, or their contributions are thrown away.
		this.q_exhaust_ducts_sum = 0;
	}

	
	/******************** Formel 190.2******************************************
	 * Abluftvolumenstrom zi - aj
	 * [Einheit: m^3/h]
	 *****************************************************************************/
	private double q_exhaust_rmr_combi;
	
	/********************* setter/getter *******************************************/
	public double get_q_exhaust_rmr_combi(){
		return q_exhaust_rmr_combi;
	}
	
	/********************* setter/getter *******************************************/
	public void set_q_exhaust_rmr_combi(double q_exhaust_rmr_combi){
		this.q_exhaust_rmr_combi = q_exhaust_rmr_combi;
	}
	
	/**
	 * The four Bt_vent values that follow are independent stored numbers with plain accessors;
	 * none is derived from another.
	 */
	private double Bt_vent_exhaust_rmr;
	
	public double get_Bt_vent_exhaust_rmr() {
		return Bt_vent_exhaust_rmr;
	}
	public void set_Bt_vent_exhaust_rmr(double bt_vent_exhaust_rmr) {
		Bt_vent_exhaust_rmr = bt_vent_exhaust_rmr;
	}
	
	
	private double Bt_vent_rmr;	
	
	public double get_Bt_vent_rmr() {
		return Bt_vent_rmr;
	}
	public void set_Bt_vent_rmr(double bt_vent_rmr) {
		Bt_vent_rmr = bt_vent_rmr;
	}
	

	private double Bt_vent_supply_max_rmr;
	
	public double get_Bt_vent_supply_max_rmr() {
		return Bt_vent_supply_max_rmr;
	}
	public void set_Bt_vent_supply_max_rmr(double bt_vent_supply_max_rmr) {
		Bt_vent_supply_max_rmr = bt_vent_supply_max_rmr;
	}



	private double Bt_vent_supply_min_rmr;
	
	public double get_Bt_vent_supply_min_rmr() {
		return Bt_vent_supply_min_rmr;
	}
	public void set_Bt_vent_supply_min_rmr(double bt_vent_supply_min_rmr) {
		Bt_vent_supply_min_rmr = bt_vent_supply_min_rmr;
	}
	public SpaceResults(EPUVolume myEPUVolume) {
		this();
	}

	/**
	 * Leaves every field at 0 or false. The residential subclass declares no constructor, so it
	 * reaches this one implicitly.
	 */
	public SpaceResults() {
	}

	public void add_q_exhaust_rmr_design_sum(double q_exhaust_rmr_design_sum) {
		// The parameter shares the field's name, so the this. qualifier is what makes the addition
		// reach the field rather than the local value.
		this.q_exhaust_rmr_design_sum += q_exhaust_rmr_design_sum;
	}

	public void add_q_exhaust_rmr_design_to_outside_sum(double q_exhaust_rmr_design_to_outside_sum) {
		this.q_exhaust_rmr_design_to_outside_sum += q_exhaust_rmr_design_to_outside_sum;
	}
	
	public void add_q_supply_rmr_design_from_outside_sum(double q_supply_rmr_design_from_outside_sum) {
		this.q_supply_rmr_design_from_outside_sum += q_supply_rmr_design_from_outside_sum;
	}
	
	public void add_q_supply_rmr_design_sum(double q_supply_rmr_design_sum){
		// Accumulates into the design-supply sum; it does not change q_supply_design_rmr, the
		// single value read by get_q_supply_design_rmr.
		this.q_supply_rmr_design_sum += q_supply_rmr_design_sum;
	}


}
