/*
 * EPW sector form: it adds an EPW heating-and-cooling system manager, a construction type and a
 * fixed non-persistent Q_EXC_MAX value, and it declares extra result keys. Visitors go to
 * visitEnergySectorFormEPW, and update events get this form as source before the observer is
 * notified.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class EnergySectorFormEPW extends EnergySectorForm {

    public final static String CONSTRUCTION_TYPE = "constructionType";
    /**
     * These two hold the same strings as the inherited IG_HEATING and IG_HEATING_A; IG_COOLING_A
     * also hides the base constant of the same name, so EnergySectorFormEPW.IG_COOLING_A resolves
     * to this value.
     */
    public final static String IG_COOLING_M = "get_Q_i_heat";
    public final static String IG_COOLING_A = "get_Q_i_heat_a";
    public final static String EXCESS_HEATGAIN_COOLING_M = "get_Q_excess_cool_seci_m";
    public final static String EXCESS_HEATGAIN_COOLING_A = "get_Q_excess_cool_seci_a";
    public final static String RISK_OVERHEATING_COOLING = "get_p_seci";
    /**
     * EEC_COOLING and EEC_COOLING_A hide the inherited constants, so code referring to them
     * through this class gets these strings.
     */
    public final static String EEC_COOLING = "get_Q_cool_final_seci_m";
    public final static String EEC_COOLING_A = "get_Q_cool_final_seci_a";
    
    public final static String Q_EXC_MAX = "get_Q_excessnorm_max";
    public final static String Q_EXC_NORM_A = "get_Q_excessnorm_seci_a";
    public final static String FINE_EXC = "get_Bt_overh_seci";

    public EnergySectorFormEPW() {
        this(null, null);
    }

    public EnergySectorFormEPW(Object e, Form p) {
        super(e, p);
        HeatingAndCoolingSystemADTManagerEPW heatingSystem = new HeatingAndCoolingSystemADTManagerEPW(this);
        // One manager instance is registered under HEATNCOOLSYSTEM both as a composite aspect and
        // as a non-persistent composite aspect.
        addCompositeAspect(HEATNCOOLSYSTEM, heatingSystem);
        addNonPersistentCompositeAspect(HEATNCOOLSYSTEM, heatingSystem);
        addPersistentAspect(CONSTRUCTION_TYPE, null);
        // Set to 17500 at construction and kept non-persistent.
        addNonPersistentAspect(Q_EXC_MAX, new Double(17500));
        
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitEnergySectorFormEPW(this);
    }

}
