/*
 * Builds the data form for a single space. The constructor registers each string key as a
 * persistent collection, a persistent value, a composite proof form (L_RMR_EQ, built with this
 * space) or a transient value, each with a default. It then attaches range, format and uniqueness
 * constraints. Several constraints refer to other aspects of the same form: daylight area and A_M
 * are capped by the used surface, and the used surface carries constraints pointing back at both.
 * The other methods stamp observer events with this form as source, send visitors to
 * visitSpaceForm, switch whether the designer's supply-rate input is stored, and drop the code
 * aspect when a space is copied.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.constraints.MaxFromAspectClosedRangeConstraint;
import com.talmerex.epb.constraints.MinFromAspectClosedConstraint;
import com.talmerex.epb.constraints.SpaceCodeFormatConstraint;
import com.talmerex.epb.constraints.SpaceCodeUniquenessConstraint;
import com.talmerex.epb.constraints.SpaceNameMaxLengthConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Konkrete Implementierung der SpaceForms
 */
public class SpaceForm extends Form{ // #[regen=yes]
	
	/**
	 * Each constant is a string key passed to the init and addConstraint calls below or kept for
	 * use elsewhere; its value, not the constant's name, is what identifies the aspect.
	 */
	public static final String WINDOWS_METERS = "set_windows_meters";
	public static final String USED_SURFACE = "set_A_f_rmr";
	public static final String FUNCTION = "setFunction";		
	public static final String NEW_WINDOWS = "setHasNewWindows";
	public static final String LRMR_INTERN = "setLrmrCalculatedInternally";
	// Mischnutzungsfaktoren:
	public static final String DAYLIGHT_AREA = "set_A_f_rmr_daylarea"; 
	public static final String ARTIF_AREA = "get_A_f_rmr_artifarea";
	public static final String DAYL_AREA_KNOWN = "set_daylareaKnown";
	public static final String ARTI_ALL = "set_arti_all_auto";
	public static final String DAYL_ALL = "set_dayl_all_auto";
	public static final String A_M_KNOWN = "setIsA_mKnown";
	public static final String A_M = "set_A_m";
	public static final String F_MOD_ARTIF = "get_f_mod_artif";
	public static final String F_MOD_DAYL = "get_f_mod_dayl";
	public static final String L_RMR = "get_L_rmr";
	public static final String L_RMR_EQ = "L_rmr_EQ";
	public static final String LRMR_INPUT = "set_L_rmr";
	
	public static final String W_LIGHT_RMR = "get_W_light_rmr";
	
	public static final String FITTINGS = "fittings";
	public static final String CATEGORY = "category";
	public static final String SPACE_TYPE = "type";
	public static final String DESIGN_OCCUPATION_KNOWN = "setDesignKnown";
	public static final String DESIGN_OCCUPATION = "set_n_pers_design";
	public static final String NO_OF_TOILETS_KNOWN = "setNumberKnown";
	public static final String NO_OF_TOILETS = "setNumber";
	public static final String SMOKING_ALLOWED = "setSmokingAllowed";
	public static final String SWITCH_SYSTEMS = "switchingsystems";
	public static final String FIXED = "setFittingsFixed";
	public static final String MIN_SUPPLY_RATE = "get_q_supply_rmr_min";
	public static final String MIN_EXHAUST_RATE = "get_q_exhaust_rmr_min";
	public static final String DESIGN_SUPPLY_RATE = "get_q_supply_design_rmr"; // Zusammengesetzte Angabe des q_Zu
	public static final String DESIGN_SUPPLY_RATE_INPUT = "set_q_supply_rmr_design";
	public static final String DESIGN_EXHAUST_RATE = "get_q_exhaust_rmr_design";  
	public static final String SUPPLY_TYPE = "supplytype";
	public static final String SUPPLY_RATE_OUTSIDEAIR = "set_q_supply_design_fresh";
	public static final String SUPPLY_RATE_RECYCLEDAIR = "set_q_supply_design_non_fresh";
	public static final String SUPPLY_GRATES = "supplygrates";
	public static final String SUPPLY_TOS = "supplytos";
	public static final String EXHAUST_TYPE = "exhausttype";
	public static final String EXHAUST_RATE = "set_q_exhaust_design"; 
	public static final String EXHAUST_GRATES = "exhaustgrates";
	public static final String EXHAUST_TOS = "exhausttos";
	public static final String A_PERS = "get_A_pers";
	public static final String N_PERS = "get_n_pers_calc";
	
	public static final String DESCRIPTION = "description";
	public static final String SPACE_KIND = "kind";
	public static final String MAX_SUPPLY_RATE = "get_q_supply_rmr_max";
	public static final String ONLY_CONN_TO_EXIST_SPACE = "onlyconnexistspace";
	public static final String BT_VENT_RMR = "get_Bt_vent_rmr";
	public static final String HAS_DEMAND = "setHasDemand";
	public static final String Q_EXHAUST_RMR_COMBI = "get_q_exhaust_rmr_combi";
	public static final String CODE = "code";
	// Energetische Bilanzierung
	public static final String BT_VENT_EXHAUST = "get_Bt_vent_exhaust_rmr";
	public static final String BT_VENT_SUPPLY = "get_Bt_vent_supply_min_rmr";

	
	/**
	 * Default-Konstruktor
	 */
	public SpaceForm() {
		// Creates a space with neither name nor parent by delegating two nulls, so every default
		// and constraint from the full constructor still applies.
		this(null, null);
		
	}
	
	/**
	 * Konstruktor mit unbedingt zu füllenden Werten
	 */
	public SpaceForm(Object name, Form parent) {
		// Form's setup has to run first because every init and addConstraint call below works on
		// state inherited from it.
		super(name, parent);
		
		// Persistente Collections
		initPersistentCompositeElement(FITTINGS, new Vector());
		// Each list-valued aspect, here and in the four below, gets its own new Vector, so two
		// SpaceForm instances never share a collection.
		initPersistentCompositeElement(SWITCH_SYSTEMS, new Vector());
		
		initPersistentCompositeElement(SUPPLY_GRATES, new Vector());
		initPersistentCompositeElement(SUPPLY_TOS, new Vector());
		initPersistentCompositeElement(EXHAUST_GRATES, new Vector());
		initPersistentCompositeElement(EXHAUST_TOS, new Vector());
		
		// Persistente Aspekte hinzufügen
		initPersistentElement(USED_SURFACE, null);
		// Persistent values registered with null start empty; every Boolean flag starts false
		// except LRMR_INTERN and FIXED, which start true, and DAYLIGHT_AREA, L_RMR and
		// SUPPLY_RATE_RECYCLEDAIR start at 0.
		initPersistentElement(WINDOWS_METERS, null);
		initPersistentElement(DESCRIPTION, null);
		initPersistentElement(FUNCTION, null);
		initPersistentElement(NEW_WINDOWS, Boolean.FALSE);
		initPersistentElement(LRMR_INTERN, Boolean.TRUE);
		initPersistentElement(FIXED, Boolean.TRUE);
		initPersistentElement(DAYLIGHT_AREA, new Double(0));
		initPersistentElement(DAYL_AREA_KNOWN, Boolean.FALSE);
		initPersistentElement(A_M_KNOWN, Boolean.FALSE);
		initPersistentElement(ARTI_ALL, Boolean.FALSE); // Raum ist komplett (100 %) künstlich beleuchtet. (AutoAnnahme von MINERGIE)
		initPersistentElement(DAYL_ALL, Boolean.FALSE); // Raum ist komplett (100 %) natürlich beleuchtet (AutoAnnahme von MINERGIE)
		initPersistentElement(A_M, null);
		initPersistentElement(L_RMR, new Double(0.));
		initPersistentElement(CATEGORY, null);
		initPersistentElement(SPACE_TYPE, null);
		initPersistentElement(DESIGN_OCCUPATION_KNOWN, Boolean.FALSE);
		initPersistentElement(DESIGN_OCCUPATION, null);
		initPersistentElement(NO_OF_TOILETS_KNOWN, Boolean.FALSE);
		initPersistentElement(NO_OF_TOILETS, null);
		initPersistentElement(SMOKING_ALLOWED, Boolean.FALSE);
		initPersistentElement(SUPPLY_TYPE, null);
		initPersistentElement(SUPPLY_RATE_OUTSIDEAIR, null);
		initPersistentElement(SUPPLY_RATE_RECYCLEDAIR, new Double(0.));
		initPersistentElement(EXHAUST_TYPE, null);
		initPersistentElement(EXHAUST_RATE, null);
		initPersistentElement(SPACE_KIND, null);
		initPersistentElement(CODE, null);
		initPersistentElement(ONLY_CONN_TO_EXIST_SPACE, Boolean.FALSE);
		
		// Compound Elemente
		initPersistentCompositeElement(L_RMR_EQ, new Default_EQ_ProofForm(this));
		
		// Transiente Aspekte
		initTransientElement(DESIGN_SUPPLY_RATE, null);
		initTransientElement(A_PERS, null);
		initTransientElement(DESIGN_EXHAUST_RATE, null);
		// HAS_DEMAND is the only transient aspect here with a non-null default, starting true.
		initTransientElement(HAS_DEMAND, Boolean.TRUE);
		initTransientElement(MIN_EXHAUST_RATE, null);
		initTransientElement(W_LIGHT_RMR, null);
		initTransientElement(F_MOD_ARTIF, null);
		initTransientElement(F_MOD_DAYL, null);
		initTransientElement(BT_VENT_RMR, null);
		initTransientElement(MIN_SUPPLY_RATE, null);
		// This input starts among the transient aspects; makeDesignSupplyRatePersistent(true)
		// later adds its key to the persistent aspects.
		initTransientElement(DESIGN_SUPPLY_RATE_INPUT, null);
		initTransientElement(Q_EXHAUST_RMR_COMBI, null);
		
		// Die Tageslichtfläche ist höchstens so groß wie die genutzte Fläche
		this.addConstraint(DAYLIGHT_AREA, new MaxFromAspectClosedRangeConstraint(0.,this, USED_SURFACE));
		// Design occupation, toilet count, used surface and window meters all get a
		// LeftOpenRangeConstraint with lower limit 0.0 and upper limit positive infinity.
		this.addConstraint(DESIGN_OCCUPATION, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		this.addConstraint(NO_OF_TOILETS, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		// Like the daylight area above, A_M takes its upper limit from the USED_SURFACE aspect
		// with a lower limit of 0, so with a used surface of 80 the allowed range for A_M is 0 to
		// 80.
		this.addConstraint(A_M, new MaxFromAspectClosedRangeConstraint(0.,this, USED_SURFACE));
		// These two constraints point from USED_SURFACE back to A_M and DAYLIGHT_AREA, mirroring
		// the upper limits set on those aspects, so a constraint is registered on whichever side
		// of each pair is edited; with A_M at 30 and daylight area at 50, a used surface of 40
		// meets the first and not the second.
		this.addConstraint(USED_SURFACE, new MinFromAspectClosedConstraint(Double.POSITIVE_INFINITY,this, A_M)); 
		this.addConstraint(USED_SURFACE, new MinFromAspectClosedConstraint(Double.POSITIVE_INFINITY,this, DAYLIGHT_AREA)); 
		this.addConstraint(USED_SURFACE, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY)); 
		this.addConstraint(WINDOWS_METERS, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		// Two constraints are registered under CODE, one for its format and one, given this form,
		// for its uniqueness.
		this.addConstraint(CODE, new SpaceCodeFormatConstraint());
		this.addConstraint(CODE, new SpaceCodeUniquenessConstraint(this));
        // The name constraint uses the literal key "setName", the same key
        // VentilationZoneFormEPW.toString reads the name from.
        this.addConstraint("setName", new SpaceNameMaxLengthConstraint());
	}
	
	/**
	 * Methode aus Observer-Interface implementiert
	 */
	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer){
		// Overwrites whatever source the event carried with this space before forwarding it to the
		// observer.
		event.setSource(this);
        observer.notify(event);
	}	
	
	/**
	 * Methode aus Visitor-Interface implementiert
	 */
	@Override
	public void accept(FormVisitor visitor){
		// Only the SpaceForm-specific visit runs; unlike the wall forms, no superclass accept is
		// called first.
		visitor.visitSpaceForm(this);
	}
	
	
	/**
	 * Helper-Methode, die die Persistenz der Angabe vom Designer über die Zuluftrate steuert.
	 * @param setPersistent flag für Angabe der Persistenz
	 */
	public void makeDesignSupplyRatePersistent(boolean setPersistent){
		// False removes the key from the persistent aspects and true adds it; the contains check
		// stops the key from being added twice when true is passed repeatedly.
		if(!setPersistent){
			this.getPersistentAspects().remove(DESIGN_SUPPLY_RATE_INPUT);
		} else {
			if(!this.getPersistentAspects().contains(DESIGN_SUPPLY_RATE_INPUT)){
				this.getPersistentAspects().add(DESIGN_SUPPLY_RATE_INPUT);
			}
		}
	}
	
	/**
	 * Überschrieben, um den Aspekt Code der zu kopierenden 'Space' zu ignorieren.
	 */
	@Override
	protected Form copyForm (Form form, boolean first, Map correspondence, Set dontCopyFormAspects, List dontCopyRules) throws Exception{
		// The key is added in place to the caller's dontCopyRules before delegating, so that list
		// must support add and still holds CODE after this method returns.
		dontCopyRules.add(CODE); // Jede Kopie hat keine Code
		return super.copyForm(form, first, correspondence, dontCopyFormAspects, dontCopyRules);
		
	}
	
	
} // #[/regen]
