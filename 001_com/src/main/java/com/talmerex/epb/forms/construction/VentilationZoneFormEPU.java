/*
 * Builds the EPU ventilation zone form. After the shared base setup it registers flags for
 * recirculation, night function and supply-air cooling, plus a heating and a cooling reduction
 * factor, each with its own default flag, proof form and range constraint. Observer events are
 * stamped with this zone as source, and visitors are sent to visitVentilationZoneFormEPU.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Konkrete Implementierung der VentilationsZonenForm, 
 * die nur von EPUs verwendet werden kann
 * 
 */
public class VentilationZoneFormEPU extends VentilationZoneForm { // #[regen=yes]
	
	// ******** Konstanten ************
	public static final String RECIRCULATION = "setRecirculationOfVentilationAir"; 
	public static final String NIGHTWORKING = "setAutomaticNightFunction";
	public static final String COOLING = "setCoolingOfSupplyAir";
	public static final String REDUCTIONFACTOR_V_HEAT = "set_v_reductionfactor_heat";
	public static final String REDUCTIONFACTOR_V_EQ_HEAT = "reductionfactor_v_equivalence_heat";
	public static final String REDUCTIONFACTOR_V_DEFAULT_HEAT = "setIs_v_reductionfactor_seci_default_heat";
	public static final String REDUCTIONFACTOR_V_COOL = "set_v_reductionfactor_cool";
	public static final String REDUCTIONFACTOR_V_EQ_COOL = "reductionfactor_v_equivalence_cool";
	public static final String REDUCTIONFACTOR_V_DEFAULT_COOL = "setIs_v_reductionfactor_seci_default_cool";

	/**
	 * Konstruktor
	 */
	public VentilationZoneFormEPU() {
		this(null, null);
	}
	
	/**
	 * Konstruktor mit Parent-Objekt
	 */
	public VentilationZoneFormEPU(Object name, Form parent) {
		super(name, parent);
		
		// PREHEATING was already registered by the base constructor; this second call, with an
		// equal false value, runs after it.
		initPersistentElement(PREHEATING, new Boolean(false));
		initPersistentElement(RECIRCULATION, new Boolean(false));
		initPersistentElement(NIGHTWORKING, new Boolean(false));
		initPersistentElement(COOLING, new Boolean(false));
		// Both reduction factors start at 1 with their default flags true, and 1 is the upper
		// limit of the 0-to-1 constraints added below.
		initPersistentElement(REDUCTIONFACTOR_V_HEAT, new Double(1));
		initPersistentElement(REDUCTIONFACTOR_V_DEFAULT_HEAT, Boolean.TRUE);
		initPersistentElement(REDUCTIONFACTOR_V_COOL, new Double(1));
		initPersistentElement(REDUCTIONFACTOR_V_DEFAULT_COOL, Boolean.TRUE);
		
		// Heating and cooling each get a separate proof form created with this zone.
		initPersistentCompositeElement(REDUCTIONFACTOR_V_EQ_HEAT, new Default_EQ_ProofForm(this));
		initPersistentCompositeElement(REDUCTIONFACTOR_V_EQ_COOL, new Default_EQ_ProofForm(this));
		this.addConstraint(REDUCTIONFACTOR_V_HEAT, new LeftOpenRangeConstraint(0,1));
		this.addConstraint(REDUCTIONFACTOR_V_COOL, new LeftOpenRangeConstraint(0,1));
		
	}

	/**
	 * Methode aus Observer-Interface implementiert
	 */
	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer){
		// Replaces the event's source with this zone before forwarding it.
		event.setSource(this);
        observer.notify(event);
	}	
	
	/**
	 * Methode aus Visitor-Interface implementiert
	 */
	@Override
	public void accept(FormVisitor visitor){
		visitor.visitVentilationZoneFormEPU(this);
	}
	
	
} // #[/regen]
