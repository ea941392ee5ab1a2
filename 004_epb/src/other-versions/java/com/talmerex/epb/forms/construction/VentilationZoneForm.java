/*
 * Abstract base for the ventilation-zone forms. Its constructor registers the energy-sector and
 * location lists as empty Vectors, plus the preheating flag (false) and the system (null) as
 * persistent aspects, and both subclasses inherit all of these.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;

import java.util.Vector;

public abstract class VentilationZoneForm extends Form {
    public static final String ENERGY_SECTORS = "energysectors";
    public static final String SYSTEM = "setVentilationsystem";
    public static final String PREHEATING = "setPreheatingOfVentilationAir";    
    public static final String LOCATIONS = "locations";    
    public static final String REDUCTION_HEATING = "get_r_preh_heat_zonez";    
    public static final String REDUCTION_COOLING = "get_r_preh_cool_zonez"; 
    
    public VentilationZoneForm(Object name, Form parent) {
        super(name, parent);
        addCompositeAspect(ENERGY_SECTORS, new Vector());
        addCompositeAspect(LOCATIONS, new Vector());
        
        addPersistentAspect(PREHEATING, new Boolean(false));
        addPersistentAspect(SYSTEM, null);
    }
}
