/*
 * Base for energy-sector forms. It registers empty facade and space collections and a volume
 * element that starts unset and must be positive. It also defines the key strings under which
 * sector results are addressed. Concrete subclasses register their own heating and cooling system
 * under HEATNCOOLSYSTEM and supply getADT. Most cooling and heating keys come in pairs: the
 * constant names differ only by an _A suffix, and the strings only by an _a ending.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.TSEConsumerForm;

import java.util.Vector;

public abstract class EnergySectorForm extends TSEConsumerForm{

	public EnergySectorForm(Object _oid, Form _parent) {
		super(_oid, _parent);

		initPersistentCompositeElement(FACADES, new Vector());
		initPersistentCompositeElement(SPACES, new Vector());

		initPersistentElement(VOLUME, null);
		// A left-open range excludes its lower end: a volume of 0 fails, while 0.5 or any larger
		// finite value passes.
		addConstraint(VOLUME, new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

	}

	public EnergySectorForm() {
		this(null, null);
	}

    /**
     * Each concrete sector form supplies this; both subclasses in this package return null.
     */
    public abstract Object getADT();


	public static final String VOLUME = "setVolumeInCubicMeters";
	public static final String FACADES = "facades";
	public static final String SPACES = "spaces";
        /**
         * Same text as the path segment used in EPWVolumeForm's generator queries; subclasses
         * register their system manager under this key.
         */
        public static final String HEATNCOOLSYSTEM = "heatingandcoolingsystem";


	/**
	 * The fan keys end in _a and _m rather than following the bare/_a pattern of the other pairs.
	 */
	public static final String W_FANS_A = "get_W_fans_seci_a";
	public static final String W_FANS_M = "get_W_fans_seci_m";
        public static final String C_SECI = "get_C_seci";

	public static final String TL_COOLING = "get_Q_T_cool";
	public static final String VL_COOLING = "get_Q_V_cool";
	public static final String IG_COOLING = "get_Q_i_cool";
	public static final String SG_COOLING = "get_Q_s_cool";

	public static final String TL_COOLING_A = "get_Q_T_cool_a";
	public static final String VL_COOLING_A = "get_Q_V_cool_a";
        public static final String IG_COOLING_A= "get_Q_i_cool_a";
        public static final String SG_COOLING_A= "get_Q_s_cool_a";


        public static final String NED_COOLING = "get_Q_cool_net";
        public static final String NED_COOLING_A = "get_Q_cool_net_a";

        public static final String TL_HEATING = "get_Q_T_heat";
        public static final String TL_HEATING_A = "get_Q_T_heat_a";
        public static final String VL_HEATING = "get_Q_V_heat";
        public static final String VL_HEATING_A = "get_Q_V_heat_a";
        public static final String IG_HEATING = "get_Q_i_heat";
        public static final String IG_HEATING_A = "get_Q_i_heat_a";
        public static final String SG_HEATING = "get_Q_s_heat";
        public static final String SG_HEATING_A = "get_Q_s_heat_a";

        public static final String NED_HEATING = "get_Q_heat_net";
        public static final String NED_HEATING_A = "get_Q_heat_net_a";


        public static final String UTIL_COOLING = "get_etha_util_cool_seci_m";
        public static final String UTIL_HEATING = "get_n_util_heat";

        public static final String GED_COOLING = "get_Q_cool_gross";
        public static final String GED_COOLING_A = "get_Q_cool_gross_a";

        /**
         * The non-_A key ends in _seci while its _A partner does not, so one string cannot be made
         * from the other just by appending _a.
         */
        public static final String GED_HEATING = "get_Q_heat_gross_seci";
        public static final String GED_HEATING_A = "get_Q_heat_gross_a";

        public static final String EEC_COOLING = "get_Q_cool_final_seci_m_pref";
        public static final String EEC_COOLING_A = "get_Q_cool_final_seci_m_pref_a";

        public static final String EEC_HEATING = "get_Q_heat_final_seci_m_pref";
        public static final String EEC_HEATING_A = "get_Q_heat_final_seci_m_pref_a";

}
