/*
 * Defines the form for one space, whose aspects are stored by the Form base class under the string
 * keys declared here. The constructor sets things up in order: six list aspects backed by Vectors,
 * then the persistent inputs with their defaults, then one proof form built around this space,
 * then the non-persistent values, and last the range constraints. Several constraint pairs tie the
 * used surface to the daylight area and to A_M, so these aspects are bounded by each other as well
 * as by fixed numbers. Observers get events whose source is set to this form, and visitors are
 * sent to visitSpaceForm.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.FormLowerBoundConstraint;
import com.talmerex.epb.errors.FormUpperBoundConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class SpaceForm extends Form {      
    
    /**
     * These strings are the keys under which aspects are registered and looked up. Any code that
     * reads or writes an aspect must use the same string, so changing a value here changes which
     * entry that code reaches.
     */
    public static final String USED_SURFACE = "set_A_f_rmr";
    public static final String FUNCTION = "setFunction";
    public static final String NEW_WINDOWS = "setHasNewWindows";
    public static final String LRMR_INTERN = "setLrmrCalculatedInternally";        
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
    public static final String DESIGN_SUPPLY_RATE = "get_q_supply_design_rmr";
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
    public static final String BT_VENT_RMR = "get_Bt_vent_rmr";    
    public static final String HAS_DEMAND = "setHasDemand";
    public static final String Q_EXHAUST_RMR_COMBI = "get_q_exhaust_rmr_combi";

    /**
     * Delegates to the two-argument constructor with a null name and a null parent.
     */
    public SpaceForm() {
        this(null, null);
    }

    /**
     * All aspects are registered before any constraint is added, so every key a constraint names
     * already exists when that constraint is attached.
     */
    public SpaceForm(Object name, Form parent) {
        super(name, parent);
        
        // Each list aspect gets its own new empty Vector, so no two keys start out sharing one
        // list instance.
        addCompositeAspect(FITTINGS, new Vector());
        addCompositeAspect(SWITCH_SYSTEMS, new Vector());
        
        addCompositeAspect(SUPPLY_GRATES, new Vector());
        addCompositeAspect(SUPPLY_TOS, new Vector());
        addCompositeAspect(EXHAUST_GRATES, new Vector());
        addCompositeAspect(EXHAUST_TOS, new Vector());
        
        addPersistentAspect(USED_SURFACE, null);
        addPersistentAspect(DESCRIPTION, null);
        addPersistentAspect(FUNCTION, null);
        addPersistentAspect(NEW_WINDOWS, Boolean.FALSE);
        addPersistentAspect(LRMR_INTERN, Boolean.TRUE);   
        addPersistentAspect(FIXED, new Boolean(true)); 

        // The daylight area starts at 0, which meets the lower bound of 0 set further down. A_M
        // starts as null instead.
        addPersistentAspect(DAYLIGHT_AREA, new Double(0));
        addPersistentAspect(DAYL_AREA_KNOWN, new Boolean(false));
        addPersistentAspect(A_M_KNOWN, new Boolean(false));
        addPersistentAspect(ARTI_ALL, new Boolean(false));
        addPersistentAspect(DAYL_ALL, new Boolean(false));        
        addPersistentAspect(A_M, null);        
        addPersistentAspect(L_RMR, new Double(0));
            
        addPersistentAspect(CATEGORY, null);
        addPersistentAspect(SPACE_TYPE, null);        
        addPersistentAspect(DESIGN_OCCUPATION_KNOWN, new Boolean(false));
        addPersistentAspect(DESIGN_OCCUPATION, null);
        addPersistentAspect(NO_OF_TOILETS_KNOWN, new Boolean(false));
        addPersistentAspect(NO_OF_TOILETS, null);
        addPersistentAspect(SMOKING_ALLOWED, new Boolean(false));
        addPersistentAspect(DESIGN_SUPPLY_RATE, null);
        addPersistentAspect(SUPPLY_TYPE, null);
        addPersistentAspect(SUPPLY_RATE_OUTSIDEAIR, null);
        // The recycled-air supply rate defaults to 0, while the outside-air rate defaults to null,
        // so only the recycled rate holds a number before anything is entered.
        addPersistentAspect(SUPPLY_RATE_RECYCLEDAIR, new Double(0));
        addPersistentAspect(EXHAUST_TYPE, null);
        addPersistentAspect(EXHAUST_RATE, null);
        
        addPersistentAspect(SPACE_KIND, null);
                
        // The proof form gets this space as its argument, so each space builds its own proof form
        // tied to the form that owns it.
        addCompositeAspect(L_RMR_EQ, new Default_EQ_ProofForm(this));
        
        // These are registered through addNonPersistentAspect. HAS_DEMAND is the only one with a
        // non-null default, Boolean.TRUE.
        addNonPersistentAspect(A_PERS, null);
        addNonPersistentAspect(DESIGN_EXHAUST_RATE, null);
        addNonPersistentAspect(HAS_DEMAND, Boolean.TRUE);
        addNonPersistentAspect(MIN_EXHAUST_RATE, null);
        addNonPersistentAspect(W_LIGHT_RMR, null);        
        addNonPersistentAspect(F_MOD_ARTIF, null);        
        addNonPersistentAspect(F_MOD_DAYL, null);
        addNonPersistentAspect(BT_VENT_RMR, null);
        addNonPersistentAspect(MIN_SUPPLY_RATE, null);
        addNonPersistentAspect(DESIGN_SUPPLY_RATE_INPUT, null);

        // USED_SURFACE ends up with three constraints: this 0-to-infinity range, plus the two
        // upper-bound constraints below that name DAYLIGHT_AREA and A_M.
        addConstraint(USED_SURFACE,
            new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        // This constraint is given this form and the USED_SURFACE key as well as the fixed 0, so
        // its bound refers to another aspect of the same form. The FormUpperBoundConstraint on
        // USED_SURFACE just after it names DAYLIGHT_AREA in return.
        addConstraint(DAYLIGHT_AREA,
            new FormLowerBoundConstraint(0, this, USED_SURFACE));
        addConstraint(USED_SURFACE,
            new FormUpperBoundConstraint(Double.POSITIVE_INFINITY, this, DAYLIGHT_AREA));            
        addConstraint(DESIGN_OCCUPATION,
            new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        addConstraint(NO_OF_TOILETS,
            new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));

        // A_M gets the same pair of cross-bounds against USED_SURFACE as the daylight area does.
        addConstraint(A_M,
            new FormLowerBoundConstraint(0, this, USED_SURFACE));
        addConstraint(USED_SURFACE,
            new FormUpperBoundConstraint(Double.POSITIVE_INFINITY, this, A_M));
    }

    /**
     * Sets this form as the event's source before the observer sees the event. The event object is
     * changed in place, so a caller that reuses it will find this form as its source afterwards.
     */
    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    /**
     * Calls only visitSpaceForm; there is no call to a superclass accept.
     */
    public void accept(FormVisitor visitor) {
        visitor.visitSpaceForm(this);
    }
    
}
