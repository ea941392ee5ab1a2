/*
 * EPU sector form: on top of the shared sector setup it adds a floor-construct collection, an EPU
 * heating-and-cooling system manager and defaults for the ventilation and illumination settings.
 * Visitors are routed to visitEnergySectorFormEPU, and update events are stamped with this form as
 * source before the observer is notified.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.Vector;

public class EnergySectorFormEPU extends EnergySectorForm {

    public final static String FLOOR_CONSTRUCTS = "floorconstructs";
    public final static String CALC_METHOD = "setVentilationCalcTypeCharacteristic";
    public final static String DEFAULT_CALCMETHOD = "setIsETCCalcDefault";

    public final static String ELEC_CONSUMPTION = "get_X";
    public final static String W_LIGHT = "get_W_light_seci";
    public final static String ILL_70_VENTED = "setIsAtLeast70PercentOfArmaturesVented";
    public final static String ILL_CALC_METHOD = "setIlluminationCalculationTypeCustom";
    
    /**
     * Holds the same string as ILL_70_VENTED, so either constant addresses one and the same
     * aspect.
     */
    public final static String MIN_70 = "setIsAtLeast70PercentOfArmaturesVented";

    public EnergySectorFormEPU() {
        this(null, null);
    }

    public EnergySectorFormEPU(Object e, Form p) {
        super(e, p);
        // The manager is given this form, and it is then registered as the HEATNCOOLSYSTEM
        // composite aspect.
        HeatingAndCoolingSystemADTManagerEPU heatingSystem = new HeatingAndCoolingSystemADTManagerEPU(this);
        addCompositeAspect(FLOOR_CONSTRUCTS, new Vector());
        addCompositeAspect(HEATNCOOLSYSTEM, heatingSystem);
        // Defaults: FORFAITAIR as ventilation calculation type, default calculation switched on,
        // custom illumination calculation and the 70 percent flag both off.
        addPersistentAspect(CALC_METHOD, AuxVentilationCalculation.FORFAITAIR);
        addPersistentAspect(DEFAULT_CALCMETHOD, Boolean.TRUE);
        addPersistentAspect(ILL_CALC_METHOD, new Boolean(false));
        addPersistentAspect(MIN_70, new Boolean(false));
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitEnergySectorFormEPU(this);
    }

}
