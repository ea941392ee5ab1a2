/*
 * Abstract sector form built on the consumer form, holding the aspect keys that both its EPU and
 * EPW subclasses use. The constructor sets up only the shared parts: two child collections for
 * facades and spaces, and a volume bounded from 0.0 upward. Each subclass adds its own keys and
 * its own heating-and-cooling system manager under HEATNCOOLSYSTEM. The get_ keys come mostly in
 * pairs, a base key and one ending in _a; they are declared here as string constants and not
 * registered as aspects.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.TSEConsumerForm;

import java.util.Vector;

public abstract class EnergySectorForm extends TSEConsumerForm {

    public final static String VOLUME = "setVolumeInCubicMeters";
    public final static String FACADES = "facades";
    public final static String SPACES = "spaces";
    /**
     * Declared here but registered by the EPU and EPW subclasses, each with its own manager
     * object.
     */
    public final static String HEATNCOOLSYSTEM = "heatingandcoolingsystem";

    public final static String W_FANS_A = "get_W_fans_seci_a";
    public final static String W_FANS_M = "get_W_fans_seci_m";
    public final static String C_SECI = "get_C_seci";
    public final static String TL_COOLING = "get_Q_T_cool";
    public final static String VL_COOLING = "get_Q_V_cool";
    public final static String IG_COOLING = "get_Q_i_cool";
    public final static String SG_COOLING = "get_Q_s_cool";
    public final static String TL_COOLING_A = "get_Q_T_cool_a";
    public final static String VL_COOLING_A = "get_Q_V_cool_a";
    public final static String IG_COOLING_A = "get_Q_i_cool_a";
    public final static String SG_COOLING_A = "get_Q_s_cool_a";
    public final static String NED_COOLING = "get_Q_cool_net";
    public final static String NED_COOLING_A = "get_Q_cool_net_a";
    public final static String TL_HEATING = "get_Q_T_heat";
    public final static String TL_HEATING_A = "get_Q_T_heat_a";
    public final static String VL_HEATING = "get_Q_V_heat";
    public final static String VL_HEATING_A = "get_Q_V_heat_a";
    public final static String IG_HEATING = "get_Q_i_heat";
    public final static String IG_HEATING_A = "get_Q_i_heat_a";
    public final static String SG_HEATING = "get_Q_s_heat";
    public final static String SG_HEATING_A = "get_Q_s_heat_a";
    public final static String NED_HEATING = "get_Q_heat_net";
    public final static String NED_HEATING_A = "get_Q_heat_net_a";
    public final static String UTIL_COOLING = "get_etha_util_cool_seci_m";
    public final static String UTIL_HEATING = "get_n_util_heat";
    public final static String GED_COOLING = "get_Q_cool_gross";
    public final static String GED_COOLING_A = "get_Q_cool_gross_a";
    public final static String GED_HEATING = "get_Q_heat_gross_seci";
    public final static String GED_HEATING_A = "get_Q_heat_gross_a";
    public final static String EEC_COOLING = "get_Q_cool_final_seci_m_pref";
    public final static String EEC_COOLING_A = "get_Q_cool_final_seci_m_pref_a";
    public final static String EEC_HEATING = "get_Q_heat_final_seci_m_pref";
    public final static String EEC_HEATING_A = "get_Q_heat_final_seci_m_pref_a";

    /**
     * Delegates with a null object and a null parent.
     */
    public EnergySectorForm() {
        this(null, null);
    }

    public EnergySectorForm(Object e, Form p) {
        super(e, p);
        // Both collections start as empty Vectors, so they exist before any child form is added.
        addCompositeAspect(FACADES, new Vector<>());
        addCompositeAspect(SPACES, new Vector<>());
        // VOLUME starts as null; the next line bounds it below by 0.0, with no finite upper bound.
        addPersistentAspect(VOLUME, null);
        addConstraint(VOLUME, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
    }

}
