package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;

/**
 * Custom VentilationLocationFormEPU that acts also as adtmanager for
 * VentilationZoneOpeningEPU.
 *
 *
 */
public class VentilationLocationADTManagerEPU extends VentilationLocationFormEPU implements Observer {

    /**
     * the opening project-object to keep track of
     */
    private transient VentilationZoneOpeningEPU opening;
    /**
     * the currently watched heatgain system
     */
    private transient HeatgainSystemLibraryItemForm heatGainSystem;

    /**
     * creates an empty form
     */
    public VentilationLocationADTManagerEPU() {
        this(null, null);
    }

    /**
     * Creates a new form of this type with a given name
     * using the given template.
     */
    public VentilationLocationADTManagerEPU(String i_name, Form i_template) {
        super(i_name, i_template);
    }

    /**
     * The first call creates the opening, attaches it to the parent zone and pushes the current
     * flow settings, so reading the ADT has side effects once.
     */
    public VentilationZoneOpeningEPU getADT() {
        if (opening == null) {
            initOpening();
        }
        return opening;
    }

    @Override
    public void notify(AspectUpdatedEvent i_event) {
        // Going through getADT makes sure the opening exists before any catch handler writes to
        // it.
        if (getADT() != null) {
            i_event.accept(this);
        }
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent e) {
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent e) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent e) {
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
        // if type is changed
        if (e.getAspect().equals("type")) {
            // A change of location type reruns the supply, exhaust and heat-gain settings, because
            // which of them are active depends on the type.
            updateFlowTypes();
        } // if continued evaluation is specified
        else if (e.getAspect().equals("setContinuedEvaluationSupply")) {
            updateSupply(true);
        } else if (e.getAspect().equals("setContinuedEvaluationExhaust")) {
            updateExhaust(true);
        } // if flow settings changed
        else if (e.getAspect().equals("designflowinlet")) {
            ADTManagerTools.updateValue("setSupplyRate", getElement("designflowinlet"), opening, this);
        } else if (e.getAspect().equals("givenflowinlet")) {
            ADTManagerTools.updateValue("setSupplyRate", getElement("givenflowinlet"), opening, this);
        } else if (e.getAspect().equals("designflowoutlet")) {
            ADTManagerTools.updateValue("setExhaustRate", getElement("designflowoutlet"), opening, this);
        } else if (e.getAspect().equals("givenflowoutlet")) {
            ADTManagerTools.updateValue("setExhaustRate", getElement("givenflowoutlet"), opening, this);
        } // if heatgain is updated
        else if (e.getAspect().equals("heatgainingsystem")) {
            updateHeatGain(true);
        } // if heatgain is updated
        else if (e.getAspect().equals("setThermalEfficieny")) {
            // Thermal efficiency is taken from the watched heat-gain system, which is only set
            // once updateHeatGain has seen a selected system.
            ADTManagerTools.updateValue("setThermalEfficieny", opening, heatGainSystem);
        } // update bypass type
        else if (e.getAspect().equals("bypass")) {
            updateBypass();
        }
    }

    // -------------------------------------------------------------------------
    // implementation of old ADTManager methods
    // -------------------------------------------------------------------------
    /**
     * initializes the opening if not set yet
     */
    private void initOpening() {
        // The opening must exist before attachToParent adds it to the zone and before
        // updateFlowTypes writes to it.
        opening = new VentilationZoneOpeningEPU();
        // attach itself
        attachToParent();
        // update flow types
        updateFlowTypes();
    }

    /**
     * sets the flow type object for the vzopeningepu
     */
    private void updateFlowTypes() {
        // With no type chosen nothing is written, and the opening keeps whatever values it already
        // has.
        Object type = getElement("type");

        if (type != null) {
            VentilationLocation t = (VentilationLocation) type;

            // INLET keeps only supply and OUTLET only exhaust, both without heat gain; any other
            // location keeps both sides and allows heat gain.
            if (t == VentilationLocation.INLET) {
                updateSupply(true);
                updateExhaust(false);
                updateHeatGain(false);
            } else if (t == VentilationLocation.OUTLET) {
                updateSupply(false);
                updateExhaust(true);
                updateHeatGain(false);
            } else {
                updateSupply(true);
                updateExhaust(true);
                updateHeatGain(true);
            }
        }
    }

    /**
     * sets the given values
     */
    private void updateSupply(boolean active) {
        // The continued-evaluation flag is copied first, because it decides whether the given or
        // the design inlet flow becomes the supply rate.
        if (active) {
            // update the continued evaluation flag
            ADTManagerTools.updateValue("setContinuedEvaluationSupply", opening, this);

            // if supply is in known mode
            if (opening.isContinuedEvaluationSupply()) {
                ADTManagerTools.updateValue("setSupplyRate", getElement("givenflowinlet"), opening, this);
            } // if in design mode
            else {
                ADTManagerTools.updateValue("setSupplyRate", getElement("designflowinlet"), opening, this);
            }
        } else {
            // An inactive side is reset to false and a zero rate, so an earlier setting does not
            // linger after a type change.
            ADTManagerTools.updateValue("setContinuedEvaluationSupply", new Boolean(false), opening, this);
            ADTManagerTools.updateValue("setSupplyRate", new Double(0d), opening, this);
            ADTManagerTools.updateValue("setSupplyRate", new Double(0d), opening, this);
        }
    }

    /**
     * sets the given values
     */
    private void updateExhaust(boolean active) {
        // Same rule as updateSupply: the flag is copied first and then picks the given or the
        // design outlet flow.
        if (active) {
            // update the continued evaluation flag
            ADTManagerTools.updateValue("setContinuedEvaluationExhaust", opening, this);
            // if exhaust is in known mode
            if (opening.isContinuedEvaluationExhaust()) {
                ADTManagerTools.updateValue("setExhaustRate", getElement("givenflowoutlet"), opening, this);
            } // if in design mode
            else {
                ADTManagerTools.updateValue("setExhaustRate", getElement("designflowoutlet"), opening, this);
            }
        } else {
            ADTManagerTools.updateValue("setContinuedEvaluationExhaust", new Boolean(false), opening, this);
            ADTManagerTools.updateValue("setExhaustRate", new Double(0d), opening, this);
            ADTManagerTools.updateValue("setExhaustRate", new Double(0d), opening, this);
        }
    }

    /**
     * updates the preheating flag
     */
    private void updateHeatGain(boolean preheating) {
        // Heat gain is only enabled when the caller allows it and a system is selected; otherwise
        // it is switched off.
        Object hgs = getElement("heatgainingsystem");

        // if heat gaining has been enabled
        if (preheating && hgs != null) {
            heatGainSystem = (HeatgainSystemLibraryItemForm) hgs;
            // Preheating and efficiency are set before the bypass. The form then registers with
            // the system, so later changes to the system arrive through notify.
            ADTManagerTools.updateValue("setPreHeating", new Boolean(true), opening, this);
            ADTManagerTools.updateValue("setThermalEfficieny", opening, heatGainSystem);
            updateBypass();
            heatGainSystem.register(this);
        } // if heat gaining has been disabled
        else {
            // Disabling clears preheating, zeroes the efficiency and forces the bypass open; the
            // bypass-present flag keeps its last value.
            ADTManagerTools.updateValue("setPreHeating", new Boolean(false), opening, this);
            ADTManagerTools.updateValue("setThermalEfficieny", new Double(0d), opening, this);
            opening.setBypassClosed(false);
            // if the subject is still watched remove it
            if (heatGainSystem != null) {
                heatGainSystem.unregister(this);
            }
        }
    }

    /**
     * sets the values for the bypass
     */
    private void updateBypass() {
        // A null bypass, or any value not listed below, leaves both bypass flags unchanged.
        Object bt = getElement("bypass");

        if (bt != null) {
            BypassType bypassType = (BypassType) bt;

            // COMPLETE_BYPASS means present and closed, INCOMPLETE_BYPASS present but open,
            // NO_BYPASS neither.
            if (bypassType == BypassType.COMPLETE_BYPASS) {
                opening.setBypassPresent(true);
                opening.setBypassClosed(true);

            } else if (bypassType == BypassType.INCOMPLETE_BYPASS) {
                opening.setBypassPresent(true);
                opening.setBypassClosed(false);

            } else if (bypassType == BypassType.NO_BYPASS) {
                opening.setBypassPresent(false);
                opening.setBypassClosed(false);
            }
        }
    }

    /**
     * attaches it's ADT to the VentilationZone
     */
    private void attachToParent() {
        // get the parent and the parentADT
        VentilationZoneEPU pADT = ((VentilationZoneADTManagerEPU) getElement("parent")).getADT();

        // if parent is set
        if (pADT != null) {
            // If the parent zone has no ADT yet, the opening stays unattached.
            pADT.addVentilationZoneOpening(opening);
        }
    }

    // -------------------------------------------------------------------------
    // NOT USED METHODS
    // -------------------------------------------------------------------------
    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    public void connect(Subject aspectSource, Subject valueSource) {
    }

    @Override
    public boolean observesAspect(String aspect) {
        return false;
    }
}
