/*
 * Sets up a volume form for the water calculation. The constructor registers empty sun-collector
 * and auxiliary-apparatus collections, a tap-water system manager built around this form, an
 * external-calculation flag starting false, and null placeholders. It also registers three
 * transient elements that describe how values are gathered rather than holding them: a copy along
 * tapwatersystem → tapnodes, and two queries over generator paths, each filtered by a condition
 * object. Events from this form are re-sourced to it before an observer gets them, and visitors
 * are routed to their EPW volume callback.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.conditions.ExtHeatsupplyGeneratorCondition;
import com.talmerex.epb.conditions.PreferentNotPreferentGeneratorCondition;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.QueryInstruction;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.ELevel;

import java.util.Vector;

public class EPWVolumeForm extends EPVolumeForm{

    public EPWVolumeForm(Object _oid, Form _parent){
        super(_oid, _parent);

        // The threshold is taken once, at construction, from the most severe E level and boxed as
        // a Double.
        initTransientElement("getE_treshold", new Double(ELevel.MOST_SEVERE_E_DEMAND.geteValue()));
        
        initPersistentCompositeElement(SUNCOLLECTORS, new Vector());
        initPersistentCompositeElement(AUX_APPARATI, new Vector());

        // Tapwater system
        TapSystemADTManager tap = new TapSystemADTManager(this);
        initPersistentCompositeElement(TAPWATER_SYSTEM, tap);
       initPersistentElement(EXTERNAL_CALCULATION, new Boolean(false));

        initTransientElement(COST_WATER, null);
        initTransientElement(EMISSION_WATER, null);

        // The key text equals TAPNODES, and the copy path starts at the tap-water system
        // registered a few lines above.
        initTransientElement("tapnodes", new CopyInstruction( new String[]{TAPWATER_SYSTEM, TAPNODES}));

        // Two paths are given: one from ventilation zones down to central heat generators, and one
        // from the tap system down to tap-node generators. The results are filtered by
        // ExtHeatsupplyGeneratorCondition.
        initTransientElement("extheatsupplies",  new QueryInstruction( new String[][]{
            {"ventilationzones", "energysectors", "heatingandcoolingsystem", "centralheatgenerator"},
            {TAPWATER_SYSTEM, "tapnodes", "generator"}}, new ExtHeatsupplyGeneratorCondition()));

        // Uses only the heating-generator path of the query above, filtered by
        // PreferentNotPreferentGeneratorCondition instead.
        initTransientElement("prefnotprefsupplies",  new QueryInstruction( new String[][]{
            {"ventilationzones", "energysectors", "heatingandcoolingsystem", "centralheatgenerator"}},
            new PreferentNotPreferentGeneratorCondition()));

        initPersistentElement(F_SCALE_EP_WATER, null);
    }

    public EPWVolumeForm(){
        this(null, null);
    }    
    
	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {
		// Overwrites the event's source, so the observer sees this form as the origin, whatever
		// the event carried before.
		_evnt.setSource(this);
		observer.notify(_evnt);
	}

	@Override
	public void accept(FormVisitor _v) {
		// Double dispatch: the visitor gets the callback for this concrete type.
		_v.visitEPWVolumeForm(this);

	}

    // Property names
    public static final String TAPWATER_SYSTEM = "tapwatersystem";
    /**
     * These keys are compile-time constants, so the constructor above can use them even though
     * they are declared below it.
     */
    public static final String AUX_APPARATI = "auxapparatus";
    public static final String W_FANS_M = "get_W_fans";
    public static final String W_FANS_A = "get_W_fans_a";

    public static final String W_PUMPS_M = "get_W_aux_heat";
    public static final String W_PUMPS_A = "get_W_aux_heat_a";

    public static final String PEC_TAPWATER_M = "get_E_p_water_m";
    public static final String PEC_TAPWATER_A = "get_E_p_water_a";
    public static final String PEC_TAPWATER_A_EQUIV = "get_E_p_water_equiv";
    public static final String EXTERNAL_CALCULATION = "setCalculatedExternally";
    public static final String SUNCOLLECTORS = "suncollectors";
    /**
     * Same text as the "tapnodes" literal used as a key in the constructor, so both address one
     * element.
     */
    public static final String TAPNODES = "tapnodes";
    public static final String COST_WATER = "get_cost_water";
    public static final String EMISSION_WATER = "get_emission_water";
    public static final String VOLUME = "get_V_epw";

    public static final String F_SCALE_EP_WATER = "setF_scale_ep_water";


    
}
