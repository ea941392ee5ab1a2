/*
 * Keeps a TapWaterSystem model in step with the tap system form it extends. On first use, getADT
 * builds the system, hands it to the parent volume's model, and fills it with the models of the
 * form's existing tap nodes and circulation lines. After that, added and removed events on the
 * "tapnodes" and "circlines" aspects add or remove the matching child model, so the system's lists
 * follow the form's lists.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;
import java.util.Vector;

public class TapSystemADTManager extends TapSystemForm implements Observer {

    /**
     * Transient model rebuilt by create. Because create always assigns a new system, adt is never
     * null once getADT has run.
     */
    private transient TapWaterSystem adt;

    public TapSystemADTManager() {
        this(null);
    }

    public TapSystemADTManager(Form parent) {
        super(parent);
    }

    public TapWaterSystem getADT() {
        if (adt == null)
            create();
        return adt;
    }

    @Override
    public void notify(AspectUpdatedEvent event) {
        if (getADT() != null)
            event.accept(this);
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {
        if (event.getAspect().equals("tapnodes")) {
            TapNodeADTManager childMan = (TapNodeADTManager) event.getValue();
            TapNode child = childMan.getADT();
            if (child != null)
                adt.addTapNode(child);
        } else if (event.getAspect().equals("circlines")) {
            CirculationLineADTManager childMan = (CirculationLineADTManager) event.getValue();
            CirculationLine child = childMan.getADT();
            if (child != null)
                adt.addCirculationLine(child);
        }
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        if (event.getAspect().equals("tapnodes")) {
            TapNodeADTManager childMan = (TapNodeADTManager) event.getValue();
            TapNode child = childMan.getADT();
            if (child != null)
                adt.removeTapNode(child);
        } else if (event.getAspect().equals("circlines")) {
            CirculationLineADTManager childMan = (CirculationLineADTManager) event.getValue();
            CirculationLine child = childMan.getADT();
            if (child != null)
                adt.removeCirculationLine(child);
        }
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
    }

    /**
     * The system is registered with the parent volume before the children are added, so the volume
     * holds the same object that is then filled.
     */
    private void create() {
        adt = new TapWaterSystem();
        updateParent();
        updateTapNodes();
        updateCirculationLines();
    }

    /**
     * This loop and the circulation line loop both cast the form element to a Vector of child
     * managers. Children whose model is null are skipped.
     */
    private void updateTapNodes() {
        Vector tapNodes = (Vector) getElement("tapnodes");
        for (Iterator tapNodesIterator = tapNodes.iterator(); tapNodesIterator.hasNext(); ) {
            TapNodeADTManager tnADTManager = (TapNodeADTManager) tapNodesIterator.next();
            TapNode tapNode = tnADTManager.getADT();
            if (tapNode != null)
                adt.addTapNode(tapNode);
        }
    }

    private void updateCirculationLines() {
        Vector circLines = (Vector) getElement("circlines");
        for (Iterator circLinesIterator = circLines.iterator(); circLinesIterator.hasNext(); ) {
            CirculationLineADTManager clADTManager = (CirculationLineADTManager) circLinesIterator.next();
            CirculationLine circLine = clADTManager.getADT();
            if (circLine != null)
                adt.addCirculationLine(circLine);
        }
    }

    /**
     * The tap water system is set only when the parent volume's model exists.
     */
    private void updateParent() {
        EPWVolumeADTManager parentMan = (EPWVolumeADTManager) getElement("parent");
        EPWVolume parent = parentMan.getADT();
        if (parent != null)
            parent.setTapWaterSystem(adt);
    }

    @Override
    public void connect(Subject subject) {
    }

    @Override
    public void disconnect() {
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }

    /**
     * Returns false for every aspect, and the Observer wiring methods above are empty.
     */
    @Override
    public boolean observesAspect(String aspect) {
        return false;
    }
}
