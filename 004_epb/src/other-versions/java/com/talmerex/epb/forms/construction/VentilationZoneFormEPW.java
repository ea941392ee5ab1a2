/*
 * Ventilation-zone variant that holds the fan setup. It registers four fan lists backed by
 * Vectors, Boolean switches for dedicated and air-heating fans and their calculation methods,
 * default fan types, a nominal power input, and the multiplication factor m with its own default
 * flag and proof form. The factor starts at 1.5 and is constrained to the closed range 0 to 1.5,
 * so its default sits exactly on the upper bound.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.DedicatedFanType;

import java.util.Vector;

public class VentilationZoneFormEPW extends VentilationZoneForm {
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
    
    public VentilationZoneFormEPW() {
        this(null, null);
    }

    public VentilationZoneFormEPW(Object name, Form parent) {
        super(name, parent);
        
        // Registers four separate empty Vectors, one for each fan-list key.
        addCompositeAspect(DEDICATED_FANS, new Vector());
        addCompositeAspect(DEFAULT_AIRHEATING_FANS, new Vector());
        addCompositeAspect(DETAILED_AIRHEATING_FANS, new Vector());
        addCompositeAspect(AIRHEATING_DEDICATED_FANS, new Vector());        
        
        addPersistentAspect(FANS_FOR_DEDICATED_VENTILATION, new Boolean(false));
        addPersistentAspect(FANS_FOR_AIR_HEATING, new Boolean(false));
        // Both calculation-method flags start true, while both fan-presence flags above start
        // false.
        addPersistentAspect(DEFAULT_CALC_METHOD_DEDICATED, new Boolean(true));
        addPersistentAspect(DEFAULT_CALC_METHOD_AIRHEATING, new Boolean(true));        
        addPersistentAspect(HEATPUMP_DEDICATED, new Boolean(false));    
        // The fan types start as enum options, DedicatedFanType.DIRECT_CURRENT and
        // AirheatingDedicatedFanType.NONE, rather than null, so both aspects hold an option from
        // construction on.
        addPersistentAspect(FANTYPE_DEDICATED, DedicatedFanType.DIRECT_CURRENT);
        addPersistentAspect(FANTYPE_AIRHEATING, AirheatingDedicatedFanType.NONE);        
        addPersistentAspect(P_NOM_AIRHEATING, null);
        
        // Any entered value must stay within 0 to 1.5 inclusive. For example, 1.2 lies inside the
        // range and 1.6 lies outside it.
        addPersistentAspect(MULTIPLICATIONFACTOR_M, new Double(1.5));
        addPersistentAspect(MULTIPLICATIONFACTOR_M_DEFAULT, new Boolean(true));        
        
        // As on SpaceForm, the proof form is built with this zone as its argument.
        addCompositeAspect(MULTIPLICATIONFACTOR_M_EQ, new Default_EQ_ProofForm(this));
                
        addConstraint(MULTIPLICATIONFACTOR_M,
            new ClosedRangeConstraint(0, 1.5));
    }
    
    /**
     * Stamps this form as the event source before the observer is notified.
     */
    public void notifyObserver(AspectUpdatedEvent event, Observer obs){
        event.setSource(this);
        obs.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitVentilationZoneFormEPW(this);
    }

}
