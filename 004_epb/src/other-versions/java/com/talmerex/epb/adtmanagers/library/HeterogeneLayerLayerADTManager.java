/*
 * Builds the model for one layer of a heterogeneous-layer library item and keeps the parent item's
 * layer list pointing at the current model. The model class depends on two form values. For the
 * CAVITIES material group, one of three cavity classes is chosen by heat-flow direction. For any
 * other non-null group, a plain HeterogeneLayerLayer is used. A change to either value rebuilds
 * the model, and relinkParentLayer swaps the old instance in the parent for the new one.
 * previousLayer tracks the instance that is currently linked. The parent comes from the form's
 * "parent" element and must be a HeterogeneLayerLibraryItemADTManager.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerDownward;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerHorizontal;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerUpward;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerLayerADTManager extends HeterogeneLayerLayerForm
        implements Observer {

    /**
     * Can stay null: when the group is CAVITIES with an unrecognised id, or when no group is set
     * on first build.
     */
    private transient HeterogeneLayerLayer adt;
    /**
     * The instance last added to the parent, kept so the next rebuild can remove it; null before
     * the first link or after an unrecognised cavity id.
     */
    private HeterogeneLayerLayer previousLayer;

    public HeterogeneLayerLayerADTManager() {
        super();
    }

    public HeterogeneLayerLayerADTManager(Form form) {
        super(form);
    }

    /**
     * May return null, and in that case each later call runs createAdt again.
     */
    public HeterogeneLayerLayer getADT() {
        if (this.adt == null) {
            createAdt();
        }
        return this.adt;
    }

    /**
     * Because getADT can return null, events are dropped until the form holds a usable group and
     * id.
     */
    public void notify(AspectUpdatedEvent aspectUpdatedEvent) {
        if (getADT() != null) {
            aspectUpdatedEvent.accept(this);
        }
    }

    public void catchAspectAddedEvent(AspectAddedEvent aspectUpdatedEvent) {
    }

    public void catchAspectClearedEvent(AspectClearedEvent aspectUpdatedEvent) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent aspectUpdatedEvent) {
    }

    /**
     * A group or id change builds a new instance, and the name is not copied in createAdt, so the
     * new model gets its name only from a later setName event.
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectUpdatedEvent) {
        if (adt != null) {
            if (aspectUpdatedEvent.getAspect().equals("set_d")) {
                ADTManagerTools.updateValue("set_d", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_f")) {
                ADTManagerTools.updateValue("set_f", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_lambda")) {
                ADTManagerTools.updateValue("set_lambda", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("setName")) {
                ADTManagerTools.updateValue("setName", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "setMatgroupOrManufacturer")) {
                createAdt();
            } else if (aspectUpdatedEvent.getAspect().equals(
                    "setMatOrProductID")) {
                createAdt();
            }
        }
    }

    /**
     * Example: group CAVITIES with HEATFLOW_HOR creates a horizontal cavity and copies set_d, then
     * set_f, then links it to the parent. A non-cavity group creates a plain layer and copies
     * set_lambda and set_f. A null group leaves adt as it was, and an existing instance is still
     * re-copied and re-linked.
     */
    private void createAdt() {
        if (this.getElement("setMatgroupOrManufacturer") == MaterialGroupOption.CAVITIES) {
            Object cavityType = this.getElement("setMatOrProductID");
            if (cavityType == CavityOption.HEATFLOW_UPW) {
                this.adt = new CavityHeterogeneLayerLayerUpward();
            } else if (cavityType == CavityOption.HEATFLOW_HOR) {
                this.adt = new CavityHeterogeneLayerLayerHorizontal();
            } else if (cavityType == CavityOption.HEATFLOW_DOW) {
                this.adt = new CavityHeterogeneLayerLayerDownward();
            } else {
                // Dropping the model also removes the linked layer from the parent, so the parent
                // does not keep a layer this form no longer describes.
                this.adt = null;
                if (previousLayer != null) {
                    ((HeterogeneLayerLibraryItemADTManager) this.getElement("parent")).getADT().removeLayer(previousLayer);
                    previousLayer = null;
                }
            }
            // Only cavity layers receive the thickness here; plain layers receive lambda in the
            // other branch.
            if(this.adt!=null){
                ADTManagerTools.updateValue("set_d", this.adt, this);
            }
        } else if (this.getElement("setMatgroupOrManufacturer") != null) {
            this.adt = new HeterogeneLayerLayer();            
            ADTManagerTools.updateValue("set_lambda", this.adt, this);
        }
        if(this.adt!=null){
            ADTManagerTools.updateValue("set_f", this.adt, this);
            relinkParentLayer();
        }        
    }
    
    // Replaces the previously linked layer in the parent item with the current one
    private void relinkParentLayer(){
        // Removal comes before addLayer so the parent never holds both the old and the new
        // instance. The back-reference is set before the layer is added.
        HeterogeneLayerLibraryItemADTManager parentForm = ((HeterogeneLayerLibraryItemADTManager) this.getElement("parent"));
        parentForm.getADT().removeLayer(previousLayer);
        this.adt.setParentHeterogeneLayer(parentForm.getADT());
        parentForm.getADT().addLayer(this.adt);
        previousLayer=this.adt;
    }

    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    public void connect(Subject subject, Subject otherSubject) {
    }

    /**
     * Returns false for every aspect.
     */
    public boolean observesAspect(String aspect) {
        return false;
    }
}
