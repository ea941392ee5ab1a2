/*
 * Builds the EPW ventilation zone form. On top of the base setup it creates four fan collections
 * and sets the fan-presence and calculation-method flags, the fan types and the nominal
 * air-heating power. It also sets the multiplication and reduction factors, each with a default
 * flag, a proof form and a range constraint. Visitors go to visitVentilationZoneFormEPW and
 * observers get events sourced from this zone. toString builds a label from the parent form and
 * the zone name.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.DedicatedFanType;

import java.util.Vector;

/**
 * Konkrete Implementierung der VentilationsZonenForm
 * 
 */
public class VentilationZoneFormEPW extends VentilationZoneForm { // #[regen=yes]
	
	// ******** Konstanten ************
    public static final String FANS_FOR_DEDICATED_VENTILATION = "setHasFansForDedicated";
	public static final String FANS_FOR_AIR_HEATING = "setHasFansForHeating";
	public static final String DEFAULT_CALC_METHOD_DEDICATED = "setIsCalculationMethodVentDefault";
	public static final String DEFAULT_CALC_METHOD_AIRHEATING = "setIsCalculationMethodHeatDefault";
	public static final String HEATPUMP_DEDICATED = "setExhaustAirIsHeatSourceForCogen";
	public static final String FANTYPE_DEDICATED = "fantypededicated";
	public static final String FANTYPE_AIRHEATING = "fantypeairheating";
	public static final String P_NOM_AIRHEATING = "set_P_instal_j";
    public static final String DEDICATED_FANS = "dedicatedfans";
    public static final String DEFAULT_AIRHEATING_FANS = "defaultairheatingfans";
    public static final String DETAILED_AIRHEATING_FANS = "detaileddedicatedfans";
    public static final String AIRHEATING_DEDICATED_FANS = "dedicatedairheatingfans";
    public static final String MULTIPLICATIONFACTOR_M = "set_m_seci";
	public static final String MULTIPLICATIONFACTOR_M_EQ = "multiplicationfactor_m_equivalence";
	public static final String MULTIPLICATIONFACTOR_M_DEFAULT = "setIs_m_seci_default";
	public static final String REDUCTIONFACTOR_V = "set_v_reductionfactor";
	public static final String REDUCTIONFACTOR_V_EQ = "reductionfactor_v_equivalence";
	public static final String REDUCTIONFACTOR_V_DEFAULT = "setIs_v_reductionfactor_seci_default";
	public static final String TYPE_B_OR_C_ONE_FAN = "TYPE_B_OR_C_ONE_FAN";
	public static final String TYPE_D_TWO_FANS = "TYPE_D_TWO_FANS";
	
	/**
	 * Konstruktor
	 */
	public VentilationZoneFormEPW() {
		this(null, null);
	}
	
	/**
	 * Konstruktor mit Parent-Objekt
	 */
	public VentilationZoneFormEPW(Object name, Form parent) {
		super(name, parent);
		
		// Each of the four fan lists gets its own new Vector per instance.
		initPersistentCompositeElement(DEDICATED_FANS, new Vector());
		initPersistentCompositeElement(DEFAULT_AIRHEATING_FANS, new Vector());
		initPersistentCompositeElement(DETAILED_AIRHEATING_FANS, new Vector());
		initPersistentCompositeElement(AIRHEATING_DEDICATED_FANS, new Vector());
		
		// Both fan-presence flags start false, while both calculation methods start on the default
		// (true).
		initPersistentElement(FANS_FOR_DEDICATED_VENTILATION, Boolean.FALSE);
		initPersistentElement(FANS_FOR_AIR_HEATING, Boolean.FALSE);
		initPersistentElement(DEFAULT_CALC_METHOD_DEDICATED, Boolean.TRUE);
		initPersistentElement(DEFAULT_CALC_METHOD_AIRHEATING, Boolean.TRUE);
		initPersistentElement(HEATPUMP_DEDICATED, Boolean.FALSE);
		// The fan types start as enum constants rather than null: alternating current for
		// dedicated fans and NONE for air heating.
		initPersistentElement(FANTYPE_DEDICATED, DedicatedFanType.ALTERNATING_CURRENT);
		initPersistentElement(FANTYPE_AIRHEATING, AirheatingDedicatedFanType.NONE);
		initPersistentElement(P_NOM_AIRHEATING, null);
		// M defaults to 1.5 with its default flag set, the top end of the closed 1-to-1.5 range
		// added below; V defaults to 1, the top of its 0-to-1 range.
		initPersistentElement(MULTIPLICATIONFACTOR_M, new Double(1.5));
		initPersistentElement(MULTIPLICATIONFACTOR_M_DEFAULT, Boolean.TRUE);
		initPersistentElement(REDUCTIONFACTOR_V, new Double(1));
		initPersistentElement(REDUCTIONFACTOR_V_DEFAULT, Boolean.TRUE);
		
		// M and V each get their own proof form created with this zone.
		initPersistentCompositeElement(MULTIPLICATIONFACTOR_M_EQ, new Default_EQ_ProofForm(this));
		initPersistentCompositeElement(REDUCTIONFACTOR_V_EQ, new Default_EQ_ProofForm(this));
		this.addConstraint(MULTIPLICATIONFACTOR_M, new ClosedRangeConstraint(1,1.5));
		this.addConstraint(REDUCTIONFACTOR_V, new LeftOpenRangeConstraint(0,1));
		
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
		visitor.visitVentilationZoneFormEPW(this);
	}
	
	/**
     * @return Kurzbezeichnung der Ventilationszone
     */
	@Override
	public String toString(){
	    // Returns "" when there is no parent, even if a name is set; otherwise it returns the
	    // parent's toString, " - " and the name, or nothing after the dash when the name is null.
	    // With a parent printing "Block A" and the name "North", the result is "Block A - North";
	    // with no name it is "Block A - ".
	    if(this.getElement("parent")!=null){
	        // The parent element must be a Form, otherwise this cast throws ClassCastException.
	        Form parent=(Form)this.getElement("parent");
	        return parent.toString() + " - " 
								+ ((this.getElement("setName")!=null) ? this.getElement("setName") : "");
        }
	    else return "";
	}
	
} // #[/regen]
