/*
 * Describes a humidifier installation as a form of named elements. The constructor first lets
 * TSEConsumerForm register its connection flag. It then registers persistent inputs with defaults,
 * transient result slots and two equivalence sub-forms, and attaches range constraints keyed by
 * element name. The string constants at the bottom are element keys, but several elements are
 * keyed by literals in the constructor instead. Visitors reach the form through accept, and
 * observers receive update events through notifyObserver.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.DegreesMinFromAspectClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class HumidifierForm extends TSEConsumerForm implements HeatPumpAspects {
    
    public HumidifierForm() {
        this(null, null);
    }
    
    public HumidifierForm(String name, Form parent) {
        // Must run first: TSEConsumerForm's constructor registers setConnectedToTSE before any
        // element below is added.
        super(name, parent);
        
        // Humidifier Aspects
        initPersistentElement(TYPE                   ,null);
        initPersistentElement(FRESH_AIR_RATE         ,null);
        // Yes/no flags start false, while numeric inputs such as FRESH_AIR_RATE and RETOUR_TEMP
        // start null until set.
        initPersistentElement(MOISTURE_TRANSPORT     ,new Boolean(false));
        initPersistentElement(DEVICE_PROTECTED       ,new Boolean(false));
        initPersistentElement(COMPLETE_COOLDOWN      ,new Boolean(false));
        initPersistentElement(RETOUR_TEMP_KNOWN      ,new Boolean(false));
        initPersistentElement(RETOUR_TEMP            ,null);
        // Each Default_EQ_ProofForm receives this form, and RETOUR_TEMP and
        // set_theta_supply_design each get their own instance.
        initPersistentCompositeElement(RETOUR_TEMP_EQ,new Default_EQ_ProofForm(this));
        // The flags above are new Boolean objects, while these use the shared Boolean.FALSE or
        // Boolean.TRUE, so compare these defaults with equals, not ==.
        initPersistentElement("setSupplyTempToEmissionKnown"  ,Boolean.FALSE);
        initPersistentElement("set_theta_supply_design"       ,null);
        initPersistentCompositeElement("thetasupplyequivalence",new Default_EQ_ProofForm(this));
        initPersistentElement("setTempDiffSupplyToReturnKnown",Boolean.FALSE);
        initPersistentElement("set_delta_theta_design"        ,null);
        initPersistentElement("setHasHeatSupplyToEvaporator"  ,Boolean.FALSE);
        initPersistentElement("setPumpPowerKnown"             ,Boolean.FALSE);
        initPersistentElement("set_P_pumps"                   ,null);
        // Unlike the other flags, this one starts true.
        initPersistentElement("setIs_f_AHU_default"           ,Boolean.TRUE);
        initPersistentElement("set_V_supply"                  ,null);
        initPersistentElement("set_V_extr"                    ,null);
        initPersistentElement("heatPump_type"                 ,null);
        initPersistentElement(GEN_EFF_KB,null);
        initPersistentElement(CO_EMISS_KB,Boolean.FALSE);
        	
        // All transient elements are registered with a null default.
        initTransientElement(N_GEN_HUM           ,null);
        initTransientElement("get_f_theta"       ,null);
        initTransientElement("get_f_AHU"         ,null);
        initTransientElement("get_f_delta_theta" ,null);
        initTransientElement("get_f_pumps"       ,null);
        initTransientElement("get_SPF"           ,null);
        
        // Constraints
        addConstraint("set_theta_supply_design", new ClosedRangeConstraint(MIN_DEGREES, Double.POSITIVE_INFINITY));
        // set_theta_supply_design carries two constraints: the one above has lower bound
        // MIN_DEGREES (18) and no upper limit. This second one also receives this form and the
        // set_delta_theta_design key, which links the two design values.
        addConstraint("set_theta_supply_design", new DegreesMinFromAspectClosedRangeConstraint(true, MIN_DEGREES, this, "set_delta_theta_design","set_theta_supply_design","set_delta_theta_design"));
        addConstraint("set_delta_theta_design", new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        // Mirrors the constraint on set_theta_supply_design, but has no leading true argument and
        // names set_theta_supply_design as its first key.
        addConstraint("set_delta_theta_design", new DegreesMinFromAspectClosedRangeConstraint(MIN_DEGREES,this, "set_theta_supply_design","set_theta_supply_design","set_delta_theta_design"));
        // An upper bound of Double.POSITIVE_INFINITY leaves only the lower bound 0 in effect for
        // these inputs.
        addConstraint("set_P_pumps", new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint("set_V_supply", new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint("set_V_extr", new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(FRESH_AIR_RATE, new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(RETOUR_TEMP, new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        // GEN_EFF_KB is the only element here with a finite upper bound, 1.12.
        addConstraint(GEN_EFF_KB, new ClosedRangeConstraint(0,1.12));
        
    }
    
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        // The source is set before notify, so the observer sees this form as the event's origin;
        // the event object is changed in place.
        e.setSource(this);
        o.notify(e);
    }

	public void accept(FormVisitor visitor) {
		visitor.visitHumidifierForm(this);
	}
    
    // Local Final Variables 
    public static final String TYPE                     = "type";
    public static final String FRESH_AIR_RATE	        = "set_V_supply_j_design";
    public static final String MOISTURE_TRANSPORT       = "setAbleToTransportVapor";
    public static final String DEVICE_PROTECTED         = "setInsideHeatedVolume";
    public static final String COMPLETE_COOLDOWN        = "setKettleCanCoolDown";
    public static final String RETOUR_TEMP_KNOWN        = "retourTempKnown";
	public static final String RETOUR_TEMP              = "setRetourTemp";
	public static final String RETOUR_TEMP_EQ           = "returntemperature_equivalence";
	public static final String N_GEN_HUM                = "get_n_gen_hum";
    public static final String NED_HUMID                = "get_Q_hum_net_j_m";
	public static final String EEC_HUMID                = "get_Q_hum_final_j_m_pref";
	public static final String ANN_NED_HUMID            = "get_Q_hum_net_j";
	public static final String ANN_EEC_HUMID            = "get_Q_hum_final_j_pref";
	/**
	 * Shared lower bound of 18 for both design-temperature constraints.
	 */
	public static final double MIN_DEGREES              = 18;
	public static final String GEN_EFF_KB               = "setGenerationEfficiencyKb";
	public static final String CO_EMISS_KB              = "setMaxCoEmissionKb";


}
