/*
 * Builds a SwitchSystemEPU element and keeps it in step with a switching system form, acting as
 * the observer itself instead of through an ADTManager subclass. The element is created lazily in
 * getADT: it is attached to the parent space's Space, receives the setIsA_sKnown and set_A_s
 * values from the form, then gets its central-switch flag and type from the form's type option.
 * After that, updated events arrive through notify, which makes sure the element exists before
 * passing the event on, and catchAspectUpdatedEvent re-copies only the aspect that changed. Added,
 * cleared and removed events are ignored, and the connect and observesAspect hooks do nothing.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SwitchingSystemOption;

public class SwitchSystemADTManagerEPU extends SwitchingSystemForm implements Observer {

    //------------------------------------------------------------------------------

    private transient SwitchSystemEPU switchSystem;

    //------------------------------------------------------------------------------
    //---------------------------CONSTRUCTORS---------------------------------------
    //------------------------------------------------------------------------------

    public SwitchSystemADTManagerEPU() {
        this(null);
    }

    //------------------------------------------------------------------------------

    public SwitchSystemADTManagerEPU(Form _parent) {
        super(_parent);
    }

    //------------------------------------------------------------------------------

    /**
     * Returns the associated ADT element, creating it on the first call.
     *
     * @return A {@link SwitchSystemEPU} element.
     */
    public SwitchSystemEPU getADT() {
        // After initializeAdt the field is non-null, so later calls just return the same element.
        if (switchSystem == null) {
            initializeAdt();
        }
        return switchSystem;
    }

    //------------------------------------------------------------------------------

    public void notify(AspectUpdatedEvent _event) {
        // Calling getADT here makes the first event create the element before it is dispatched.
        if (getADT() != null) {
            _event.accept(this);
        } //Note: events are only forwarded when an ADT is available.
    }

    //------------------------------------------------------------------------------

    public void catchAspectAddedEvent(AspectAddedEvent _aspectAddedEvent) {
    }

    //------------------------------------------------------------------------------

    public void catchAspectClearedEvent(AspectClearedEvent _event) {
    }

    //------------------------------------------------------------------------------

    public void catchAspectRemovedEvent(AspectRemovedEvent _event) {
    }

    //------------------------------------------------------------------------------

    public void catchAspectUpdatedEvent(AspectUpdatedEvent _event) {
        // Other aspect names are ignored; these handlers use the field directly and rely on notify
        // having created the element first.
        if (_event.getAspect().equals("type")) {
            applyType();
        } else if (_event.getAspect().equals("set_A_s"))
            ADTManagerTools.updateValue("set_A_s", switchSystem, this);
        else if (_event.getAspect().equals("setIsA_sKnown"))
            ADTManagerTools.updateValue("setIsA_sKnown", switchSystem, this);
    }

    //------------------------------------------------------------------------------

    private void initializeAdt() {
        // The field is set first because addToParentSpace and the value copies below all read it.
        switchSystem = new SwitchSystemEPU();
        addToParentSpace();

        // Both values are copied from this form by aspect name before the type is applied.
        ADTManagerTools.updateValue("setIsA_sKnown", switchSystem, this);
        ADTManagerTools.updateValue("set_A_s", switchSystem, this);

        applyType();
        applyType();
    }

    //------------------------------------------------------------------------------

    private void applyType() {
        // A null type leaves the element unchanged; a non-null value must be a
        // SwitchingSystemOption or the cast throws ClassCastException.
        Object transffctType = getElement("type");
        if (transffctType != null) {
            SwitchingSystemOption enumType = (SwitchingSystemOption) transffctType;
            // Only CENTRAL sets the central switch; every other option clears it.
            if (enumType == SwitchingSystemOption.CENTRAL)
                switchSystem.setHasCentralSwitch(true);
            else
                switchSystem.setHasCentralSwitch(false);

            // Example: MANUAL gives hasCentralSwitch false and type MANUAL_ON_OFF, whereas CENTRAL
            // matches none of these branches, so setType is not called and the previous type
            // remains.
            if (enumType == SwitchingSystemOption.MANUAL)
                switchSystem.setType("MANUAL_ON_OFF");
            else if (enumType == SwitchingSystemOption.PRES_DET_COMPLETE_OFF)
                switchSystem.setType("AUTO_ON_OFF_COMPLETE");
            else if (enumType == SwitchingSystemOption.PRES_DET_DIPPED_OFF)
                switchSystem.setType("AUTO_ON_OFF_DIM");
            else if (enumType == SwitchingSystemOption.MANUAL_COMPLETE_OFF)
                switchSystem.setType("MANUAL_ON_AUTO_OFF_COMPLETE");
            else if (enumType == SwitchingSystemOption.MANUAL_DIPPED_OFF)
                switchSystem.setType("MANUAL_ON_OFF_DIM");
        }
    }
    //------------------------------------------------------------------------------

    private void addToParentSpace()
    {
        // The parent element must be a SpaceADTManager or the cast throws ClassCastException; a
        // null parent throws NullPointerException on the next line.
        SpaceADTManager parentManager = (SpaceADTManager) getElement("parent");
        Space space = parentManager.getADT();
        if (space != null)
            //In case the ADT was not yet created.
            space.addSwitchSystem(switchSystem);
    }

    public void connect(Subject s) {
        // No-op.
    }

    public void disconnect() {
        // No-op.
    }

    /**
     * Ignores both subjects; the link to the parent space is made in addToParentSpace instead.
     */
    @Override
    public void connect(Subject s, Subject parentSpace) {
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect, including type, set_A_s and setIsA_sKnown, which
        // catchAspectUpdatedEvent handles.
        return false;
    }
}

//=============================================================================
