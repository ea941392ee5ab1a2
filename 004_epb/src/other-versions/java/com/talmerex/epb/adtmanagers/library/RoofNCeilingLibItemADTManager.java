/*
 * Keeps a RoofNCeilingLibraryItem model in step with a roof-and-ceiling library form, following
 * the same lazy build-then-sync pattern as the floor manager. getADT builds the model once,
 * copying the layers and every scalar field. The catch methods then copy only the aspect named by
 * each event, or add or remove a single layer. Unlike the floor manager, there is no floor-type or
 * b_u handling, setType reaches an empty hook, the name is copied at creation, and set_R is not
 * handled.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class RoofNCeilingLibItemADTManager extends RoofNCeilingLibraryItemForm
        implements Observer {

    /**
     * Transient, so it is rebuilt from the form after deserialization.
     */
    private transient RoofNCeilingLibraryItem adt;

    /**
     * Builds the model on first call; later form changes reach it only through the event handlers.
     */
    public RoofNCeilingLibraryItem getADT() {
        if (this.adt == null) {
            createAdt();
        }
        return this.adt;
    }

    /**
     * Forces the model to exist before dispatch so the handlers' null checks pass.
     */
    public void notify(AspectUpdatedEvent aspectUpdatedEvent) {
        if (getADT() != null) {
            aspectUpdatedEvent.accept(this);
        }
    }

    /**
     * Handles only "getLayers"; the event value must be a WallLayerADTManager, and a null layer
     * model is ignored.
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
     * Removes the layer model obtained from the same layer manager that was added.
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
     * Each listed setter aspect is copied under its own name; unlisted aspects are ignored.
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectUpdatedEvent) {
        if (this.adt != null) {
            if (aspectUpdatedEvent.getAspect().equals("setType")) {
                onTypeChanged();
            } else if (aspectUpdatedEvent.getAspect().equals("setName")) {
                ADTManagerTools.updateValue("setName", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_R_1_ind")) {
                ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_R_2_ind")) {
                ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect()
                    .equals("setIsMechAttached")) {
                ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "setIsCalcMethodDetailed")) {
                ADTManagerTools.updateValue("setIsCalcMethodDetailed",
                        this.adt, this);

            } else if (aspectUpdatedEvent.getAspect().equals("set_l_mech")) {
                ADTManagerTools.updateValue("set_l_mech", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "set_d_eff_insulation")) {
                ADTManagerTools.updateValue("set_d_eff_insulation", this.adt,
                        this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "set_lambda_insulation")) {
                ADTManagerTools.updateValue("set_lambda_insulation", this.adt,
                        this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_A_f")) {
                ADTManagerTools.updateValue("set_A_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_n_f")) {
                ADTManagerTools.updateValue("set_n_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_lambda_f")) {
                ADTManagerTools.updateValue("set_lambda_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("setEquivalence")) {
                ADTManagerTools.updateValue("setEquivalence", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("get_U_ind")) {
                // get_U_ind names a getter, so its value is read explicitly and written through
                // set_U_ind.
                ADTManagerTools.updateValue("set_U_ind", this.getElement("get_U_ind"), this.adt, this);
            }
        }
    }

    /**
     * The field is assigned first so the type hook and addLayers can reach it.
     */
    private void createAdt() {
        this.adt = new RoofNCeilingLibraryItem();
        onTypeChanged();

        addLayers();

        ADTManagerTools.updateValue("setName", this.adt, this);
        ADTManagerTools.updateValue("set_R_1_ind", this.adt, this);
        ADTManagerTools.updateValue("set_R_2_ind", this.adt, this);
        ADTManagerTools.updateValue("setIsMechAttached", this.adt, this);
        ADTManagerTools.updateValue("setIsCalcMethodDetailed", this.adt, this);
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

    }

    /**
     * Each element of "getLayers" must be a WallLayerADTManager; its getADT builds that layer's
     * model if needed.
     */
    private void addLayers() {
        Iterator layerIter = getIterator("getLayers");
        while (layerIter.hasNext()) {
            WallLayerADTManager layerForm = (WallLayerADTManager) layerIter
                    .next();
            adt.addLayer(layerForm.getADT());
        }
    }

    /**
     * Empty, so a setType event changes nothing in the model.
     */
    private void onTypeChanged() {
    }

    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    public void connect(Subject subject, Subject otherSubject) {
    }

    /**
     * Accepts every aspect and filters by name in the catch methods.
     */
    public boolean observesAspect(String aspect) {
        return true;
    }
}
