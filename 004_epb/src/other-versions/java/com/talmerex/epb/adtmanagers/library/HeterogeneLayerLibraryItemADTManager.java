/*
 * Builds a HeterogeneLayerLibraryItem from a heterogeneous-layer library form and keeps its name,
 * thickness and layer list in step. At creation, this manager does not add layers itself.
 * addLayers only makes each child layer manager build its model, and each child inserts itself
 * into this item through its own parent relinking. After creation, add and remove events on the
 * "layers" aspect change the item's list directly.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class HeterogeneLayerLibraryItemADTManager extends
        HeterogeneLayerLibraryItemForm implements Observer {

    private transient HeterogeneLayerLibraryItem adt;

    /**
     * Delegates with null item type, name and comment.
     */
    public HeterogeneLayerLibraryItemADTManager() {
        this(null, null, null);
    }

    public HeterogeneLayerLibraryItemADTManager(Object itemtype, String name,
            String comment) {
        super(itemtype, name, comment);
    }

    /**
     * Re-entrant during creation: a child layer asks for this item while createAdt runs, and
     * because adt is already assigned it gets the item under construction instead of triggering a
     * second build.
     */
    public HeterogeneLayerLibraryItem getADT() {
        if (this.adt == null) {
            createAdt();
        }

        return this.adt;
    }

    public void notify(AspectUpdatedEvent aspectUpdatedEvent) {
        if (getADT() != null) {
            aspectUpdatedEvent.accept(this);
        }
    }

    /**
     * The event value must be a HeterogeneLayerLayerADTManager; a child whose getADT yields null,
     * such as a cavity with an unrecognised id, is skipped.
     */
    public void catchAspectAddedEvent(AspectAddedEvent aspectUpdatedEvent) {
        if (this.adt != null && aspectUpdatedEvent.getAspect().equals("layers")) {
            HeterogeneLayerLayer layer = ((HeterogeneLayerLayerADTManager) aspectUpdatedEvent
                    .getValue()).getADT();
            if (layer != null) {
                this.adt.addLayer(layer);
            }
        }
    }

    public void catchAspectClearedEvent(AspectClearedEvent aspectUpdatedEvent) {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent aspectUpdatedEvent) {
        if (this.adt != null && aspectUpdatedEvent.getAspect().equals("layers")) {
            HeterogeneLayerLayer layer = ((HeterogeneLayerLayerADTManager) aspectUpdatedEvent
                    .getValue()).getADT();
            if (layer != null) {
                this.adt.removeLayer(layer);
            }
        }
    }

    /**
     * Only the name and thickness are copied; layer changes come through the add and remove
     * handlers.
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aspectUpdatedEvent) {
        if (this.adt != null) {
            if (aspectUpdatedEvent.getAspect().equals("setName")) {
                ADTManagerTools.updateValue("setName", this.adt, this);
            } else if (aspectUpdatedEvent.getAspect().equals("set_d")) {
                ADTManagerTools.updateValue("set_d", this.adt, this);
            }
        }
    }

    /**
     * The assignment must precede addLayers so children that call back into getADT find this
     * instance.
     */
    private void createAdt() {
        this.adt = new HeterogeneLayerLibraryItem();
        addLayers();
        ADTManagerTools.updateValue("setName", this.adt, this);
        ADTManagerTools.updateValue("set_d", this.adt, this);

    }

    private void addLayers() {
        Iterator layerIter = getIterator("layers");

        while (layerIter.hasNext()) {
            HeterogeneLayerLayerADTManager layerForm = (HeterogeneLayerLayerADTManager) layerIter
                    .next();
            // The result is discarded; the call matters only for its side effect of building the
            // child's model and linking it to this item.
            layerForm.getADT();
        }
    }

    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    public void connect(Subject subject, Subject otherSubject) {
    }

    public boolean observesAspect(String aspect) {
        return false;
    }
}
