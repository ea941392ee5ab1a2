package com.talmerex.epb.forms.construction;

import com.talmerex.epb.conditions.ExtHeatsupplyGeneratorCondition;
import com.talmerex.epb.conditions.PreferentNotPreferentGeneratorCondition;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.QueryInstruction;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.ELevel;

import java.util.Vector;

/**
 *
 * The data for an uncontrolled  thermal zone. Is subclass of EPVolumeForm. */
public class EPUVolumeForm extends EPVolumeForm {
    //Class variables
    /** Detailed energy sectors. */
    public static final String DETAILED_ES = "detailedes";

    /** List of humidifiers. */
    public static final String HUMIDIFIERS = "humidifiers";

    /** Electricity consumed by auxiliary heaters. */
    public static final String E_AUX_HEAT = "get_W_pumps";

    /** Control for more than 75% of pump capacity hot water. */
    public static final String MORE75HEAT = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater";

    /** Control for more than 75% of pump capacity cooled water. */
    public static final String MORE75COOL = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater";

    /** List of fans. */
    public static final String FANS = "fans";

    /** The Pec humidification. */
    public static final String PEC_HUMIDIFICATION_M = "get_E_p_heat_hums_m";
    /**
     * Automatic-mode and equivalent counterparts of the manual value, following the _m/_a/_equiv
     * pattern of the EPVolumeForm aspects.
     */
    public static final String PEC_HUMIDIFICATION_A = "get_E_p_heat_hums_a";
    public static final String PEC_HUMIDIFICATION_A_EQUIV = "get_E_p_heat_hums_a_equiv";

    /** The Pec lighting. */
    public static final String PEC_ILLUMINATION = "get_E_p_light";
    public static final String PEC_ILLUMINATION_EQUIV = "get_E_p_light_equiv";

    /** The Pec pumps. */
    public static final String W_PUMPS_M = "get_W_pumps_m";
    public static final String W_PUMPS_A = "get_W_pumps_a";


    /** The emission for lighting. */
    public static final String EMISSION_LIGHT = "get_emission_light";

    /** The cost for lighting. */
    public static final String COST_LIGHT = "get_cost_light";

    /** The F scale ep hum. */
    public static final String F_SCALE_EP_HUM = "setF_scale_ep_hum";

    /** The F scale ep_light . */
    public static final String F_SCALE_EP_LIGHT = "setF_scale_ep_light";

    //Renewable energy
    /** Total renewable energy contribution. */
    public static final String Q_RE = "get_Q_RE";

    /** Renewable energy from heatpumps. */
    public static final String Q_RE_HEATPUMPS = "get_Q_RE_heatpumps";

    /** Renewable energy from photovoltaic panels. */
    public static final String E_RE_PV = "get_E_RE_pv";

    /** Renewable energy from biomass. */
    public static final String Q_RE_BIO = "get_Q_RE_bio";

    /** Renewable energy from solar collector. */
    public static final String Q_RE_SUN = "get_Q_RE_sun";

    /** Renewable energy from external heatsupply. */
    public static final String Q_RE_EXTERNAL = "get_Q_RE_external";

    /** Is renewal greater than treshold? */
    public static final String P_RE_PARTICIPATION = "get_P_RE_participation";

    /** Participation: amount of knowledge, experience, funds. */
    public static final String P_RE_PARTICIPATION_AMOUNT = "set_P_RE_participation_amount";

    /** Participation Energy decrease due to participation. */
    public static final String P_RE_ENERGY_AMOUNT = "set_P_RE_energy_amount";

    /** Minimal share of green energy. */
    public static final String MIN_GREEN_ENERGY = "get_min_green_energy";

    public EPUVolumeForm(Object name, Form parent) {
        // name must be a String or null, because any other object fails this cast. The no-arg
        // constructor passes null.
        super((String)name, parent);
        // Insert labeled list objects for all new relations.
        initTransientElement(E_TRESHOLD,new Double(ELevel.MOST_SEVERE_E_DEMAND.geteValue()));
        // HUMIDIFIERS is also the first aspect of the third query path below.
        initPersistentCompositeElement(HUMIDIFIERS, new Vector());
        initPersistentCompositeElement(FANS, new Vector());
        initPersistentElement(MORE75HEAT, Boolean.FALSE);
        initPersistentElement(MORE75COOL, Boolean.FALSE);
        initTransientElement(DETAILED_ES, new Vector());
        initTransientElement(E_AUX_HEAT, null);

        // Gathers the central heat generator and cooling generator of every heating and cooling
        // system in every energy sector of every ventilation zone, plus each humidifier's type.
        // Only what ExtHeatsupplyGeneratorCondition accepts is kept. The path strings are the
        // aspect keys VENTILATION_ZONES, ENERGY_SECTORS and HUMIDIFIERS, so renaming those keys
        // requires updating these paths.
        initTransientElement(EXTERNAL_HEATSUPPLIES,      new QueryInstruction(
                                                                 new String[][] {
                                                                           {"ventilationzones","energysectors","heatingandcoolingsystem","centralheatgenerator"},
                                                                   {"ventilationzones","energysectors","heatingandcoolingsystem","coolinggenerator"},
                                                        {"humidifiers","type"}
        },
                                                                     new ExtHeatsupplyGeneratorCondition()));
        // Same paths with a different condition. This needs its own instance because each
        // QueryInstruction registers itself with the forms it visits and holds its own results.
        initTransientElement(PREF_NOT_PREF_SUPPLIES,      new QueryInstruction(
                                                                 new String[][] {
                                                                           {"ventilationzones","energysectors","heatingandcoolingsystem","centralheatgenerator"},
                                                                   {"ventilationzones","energysectors","heatingandcoolingsystem","coolinggenerator"},
                                                        {"humidifiers","type"}
        },
                                                                     new PreferentNotPreferentGeneratorCondition())
                         );
        initPersistentElement(F_SCALE_EP_HUM, null);
        initPersistentElement(F_SCALE_EP_LIGHT, null);

        initPersistentElement(P_RE_PARTICIPATION_AMOUNT, null);
        initPersistentElement(P_RE_ENERGY_AMOUNT, null);

        initTransientElement(Q_RE, null);
    }

    public EPUVolumeForm() {
        this(null,null);
    }

    /**
     * Marks this form as the event source before forwarding, as AORForm does, so QueryInstruction
     * can tell events from its parent apart.
     */
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitEPUVolumeForm(this);
    }

}
