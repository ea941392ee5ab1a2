/*
 * Keeps a FloorLibraryItem model in step with the values of a floor library form. getADT builds
 * the model on first use. createAdt applies the floor type, copies set_b_u, adds each layer's
 * model and then copies every scalar field through ADTManagerTools.updateValue. After that, notify
 * builds the model if needed and then hands the event to accept with this manager. The catch
 * methods copy only the aspect that changed, or add or remove one layer. Each catch method does
 * nothing while adt is still null.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Iterator;

public class FloorLibItemADTManager extends FloorLibraryItemForm implements Observer {

    /**
     * Transient, so it is not serialized and is null after deserialization; the next getADT call
     * rebuilds it from the form's current values.
     */
    private transient FloorLibraryItem adt;

    /**
     * The model captures the form values present when it is first built; later edits reach it only
     * through the catch methods.
     */
    public FloorLibraryItem getADT() {
        if (this.adt == null) {
            createAdt();
        }
        return this.adt;
    }

    /**
     * Calling getADT rather than reading the field forces the model to exist before dispatch, so
     * the catch methods' null checks pass when reached from here.
     */
    public void notify(AspectUpdatedEvent aspectUpdatedEvent) {
        if (getADT() != null) {
            aspectUpdatedEvent.accept(this);
        }
    }

    /**
     * Reacts only to the "getLayers" aspect, and the event value must be a WallLayerADTManager or
     * the cast throws ClassCastException; a layer manager whose getADT yields null is ignored.
     */
    public void catchAspectAddedEvent(AspectAddedEvent aspectUpdatedEvent) {
        if (this.adt != null
                && aspectUpdatedEvent.getAspect().equals("getLayers")) {
            WallLayer layer = ((WallLayerADTManager) aspectUpdatedEvent
                    .getValue()).getADT();
            if (layer != null) {
                this.adt.addLayer(layer);
            }
        }
    }

    public void catchAspectClearedEvent(AspectClearedEvent aspectUpdatedEvent) {
    }

    /**
     * Mirrors the add handler: the layer's model is fetched from its manager again and removed
     * from the item.
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent aspectUpdatedEvent) {
        if (this.adt != null
                && aspectUpdatedEvent.getAspect().equals("getLayers")) {
            WallLayer layer = ((WallLayerADTManager) aspectUpdatedEvent
                    .getValue()).getADT();
            if (layer != null) {
                this.adt.removeLayer(layer);
            }
        }
    }

    /**
     * Most aspects are setter names, copied under the same name from form to model; setType and
     * set_aortype go to helpers that touch several fields, and any aspect not listed is ignored.
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectUpdatedEvent) {
        if (this.adt != null) {
            if (aspectUpdatedEvent.getAspect().equals("setType")) {
                applyType();
            } else if (aspectUpdatedEvent.getAspect().equals("set_aortype")) {
                applyAorType();
            } else if (aspectUpdatedEvent.getAspect().equals("setName")) {
                ADTManagerTools.updateValue("setName", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_R_1_ind")) {
                ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_R_2_ind")) {
                ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect()
                    .equals("setIsMechAttached")) {
                ADTManagerTools.updateValue("setIsMechAttached",
                        this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "setIsCalcMethodDetailed")) {
                ADTManagerTools.updateValue("setIsCalcMethodDetailed",
                        this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_l_mech")) {
                ADTManagerTools.updateValue("set_l_mech", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "set_d_eff_insulation")) {
                ADTManagerTools.updateValue("set_d_eff_insulation",
                        this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "set_lambda_insulation")) {
                ADTManagerTools.updateValue("set_lambda_insulation",
                        this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_A_f")) {
                ADTManagerTools.updateValue("set_A_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_n_f")) {
                ADTManagerTools.updateValue("set_n_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_lambda_f")) {
                ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("setEquivalence")) {
                ADTManagerTools.updateValue("setEquivalence", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("get_U_ind")) {
                // The get_U_ind and get_R aspects name getters, so the value is read with
                // getElement and passed explicitly to the overload that writes it through
                // set_U_ind or set_R.
                ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("get_R")) {
                ADTManagerTools.updateValue("set_R", this.getElement("get_R"), this.adt, this);
            }
        }
    }

    /**
     * The field is assigned before anything else, so helpers called below can write into it.
     * applyType already copies both R values, and the plain copies of set_R_1_ind and set_R_2_ind
     * that follow write the same form values again.
     */
    private void createAdt() {
        this.adt = new FloorLibraryItem();
        applyType();        
        applyAorType();
        addLayers();
        ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
        ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
        ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
        ADTManagerTools.updateValue("setIsCalcMethodDetailed",
                this.adt, this);
        ADTManagerTools.updateValue("set_l_mech", this.adt, this);
        ADTManagerTools.updateValue("set_d_eff_insulation", this.adt,
                this);
        ADTManagerTools.updateValue("set_lambda_insulation", this.adt,
                this);
        ADTManagerTools.updateValue("set_A_f", this.adt, this);
        ADTManagerTools.updateValue("set_n_f", this.adt, this);
        ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
        ADTManagerTools.updateValue("setEquivalence", this.adt, this);
        ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
        ADTManagerTools.updateValue("set_R", this.getElement("get_R"), this.adt, this);
    }

    /**
     * Every element of "getLayers" must be a WallLayerADTManager; calling its getADT builds that
     * layer's model if it has none yet.
     */
    private void addLayers() {
        Iterator layerIter = getIterator("getLayers");
        while (layerIter.hasNext()) {
            WallLayerADTManager layerForm = (WallLayerADTManager)
                layerIter.next();
            adt.addLayer(layerForm.getADT());
        }
    }

    /**
     * Compares by identity with the FloorTypeOption constants, so the form must hold those exact
     * instances. For OUTSIDE, set_R_2_ind is copied, isGrounded and isAOR are both set false, then
     * set_R_1_ind is copied. GROUNDED sets isGrounded true and leaves isAOR unchanged. A null or
     * unlisted type changes no flag and copies only set_R_1_ind.
     */
    private void applyType() {
        if(getElement("setType") == FloorTypeOption.GROUNDED){
            ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
            adt.setIsGrounded(true);
        }else if(getElement("setType") == FloorTypeOption.HEATED){
            ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
            adt.setIsGrounded(false);
            adt.setIsAOR(false);
        }else if(getElement("setType") == FloorTypeOption.OUTSIDE){
            ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
            adt.setIsGrounded(false);
            adt.setIsAOR(false);
        }
        ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
    }

    /**
     * Triggered by the set_aortype aspect, but the value copied is the form's set_b_u.
     */
    private void applyAorType() {
        ADTManagerTools.updateValue("set_b_u", this.adt, this);
    }

    /**
     * Does nothing; this manager receives events only through notify.
     */
    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    public void connect(Subject subject, Subject otherSubject) {
    }

    /**
     * Accepts every aspect, so it is offered all events and filters them by name inside the catch
     * methods.
     */
    public boolean observesAspect(String aspect) {
        return true;
    }
}
