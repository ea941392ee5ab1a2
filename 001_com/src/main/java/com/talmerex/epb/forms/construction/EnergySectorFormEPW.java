/*
 * Energy-sector form variant whose heating and cooling manager is registered under HEATNCOOLSYSTEM
 * through both the persistent and the transient composite calls. It also adds an unset
 * construction type and a fixed transient value under Q_EXC_MAX. Several constants here reuse
 * names from EnergySectorForm but carry different strings, so which key a name yields depends on
 * the class it is referenced through.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class EnergySectorFormEPW extends EnergySectorForm{

	public EnergySectorFormEPW(Object _oid, Form _parent){
		super(_oid, _parent);

		HeatingAndCoolingSystemADTManagerEPW hacs = new HeatingAndCoolingSystemADTManagerEPW(this);
		initPersistentCompositeElement(HEATNCOOLSYSTEM, hacs );
		// The same manager instance is passed to both registrations under one key.
		initTransientCompositeElement(HEATNCOOLSYSTEM, hacs);

        initPersistentElement(CONSTRUCTION_TYPE, null);

		// Fixed at 17500 for every instance; the constructor does not take it from any input.
		initTransientElement(Q_EXC_MAX, new Double(17500) );

	}

	public EnergySectorFormEPW() {
		this(null, null);
	}

    @Override
    public Object getADT() {
        return null;
    }

	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {
		_evnt.setSource(this);
		observer.notify(_evnt);
	}

	@Override
	public void accept(FormVisitor _v) {
		_v.visitEnergySectorFormEPW(this);
	}

        public static final String CONSTRUCTION_TYPE = "constructionType";

        /**
         * The key text is the heating internal-gain string, identical to
         * EnergySectorForm.IG_HEATING.
         */
        public static final String IG_COOLING_M = "get_Q_i_heat";
        /**
         * Hides EnergySectorForm.IG_COOLING_A. Through this class the name gives the heating
         * string "get_Q_i_heat_a"; through the base class it gives "get_Q_i_cool_a".
         */
        public static final String IG_COOLING_A = "get_Q_i_heat_a";

        public static final String EXCESS_HEATGAIN_COOLING_M = "get_Q_excess_cool_seci_m";
        public static final String EXCESS_HEATGAIN_COOLING_A = "get_Q_excess_cool_seci_a";
        public static final String RISK_OVERHEATING_COOLING = "get_p_seci";
        /**
         * Hides the base-class EEC_COOLING, which ends in _pref; EnergySectorFormEPW.EEC_COOLING
         * and EnergySectorForm.EEC_COOLING name different elements.
         */
        public static final String EEC_COOLING = "get_Q_cool_final_seci_m";
        public static final String EEC_COOLING_A = "get_Q_cool_final_seci_a";

	public static final String Q_EXC_MAX = "get_Q_excessnorm_max";
        public static final String Q_EXC_NORM_A = "get_Q_excessnorm_seci_a";
        public static final String FINE_EXC = "get_Bt_overh_seci";


}
