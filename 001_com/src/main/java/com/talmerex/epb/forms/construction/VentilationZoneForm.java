/*
 * Abstract base shared by the EPU and EPW ventilation zone forms. It declares common aspect keys,
 * and its constructor gives each zone its own new Vector for energy sectors and locations and
 * registers the preheating flag (false) and the ventilation system (null).
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;

import java.util.Vector;

/**
 * Konstanten einer allg. Abstrakte Basisklasse für die 
 * EPW- und EPU-spezifischen Klassen
 */
public abstract class VentilationZoneForm extends Form { // #[regen=yes]
	// ********** Persistente Aspekte ********************
	public static final String ENERGY_SECTORS = "energysectors";
	public static final String SYSTEM = "setVentilationsystem";
	public static final String PREHEATING = "setPreheatingOfVentilationAir";
	public static final String LOCATIONS = "locations";
	
	public static final String REDUCTION_HEATING = "get_r_preh_heat_zonez";
	public static final String REDUCTION_COOLING = "get_r_preh_cool_zonez";
	
	public static final String FAN_OBLIGATORY= "FAN_OBLIGATORY";
    
	/**
	 * Konstruktor
	 */
	public VentilationZoneForm(Object name, Form parent) {
		super(name, parent);
		
		initPersistentCompositeElement(ENERGY_SECTORS, new Vector());
		initPersistentCompositeElement(LOCATIONS, new Vector());
		
		// VentilationZoneFormEPU registers PREHEATING again after this constructor returns.
		initPersistentElement(PREHEATING, Boolean.FALSE);
		initPersistentElement(SYSTEM, null);
	}

} // #[/regen]
