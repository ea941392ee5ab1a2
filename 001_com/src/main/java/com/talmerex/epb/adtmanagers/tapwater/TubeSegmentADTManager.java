/*
 * Keeps a TubeSegment model in step with the tube segment form it extends, and registers it with
 * the circulation line of the parent manager. The "environment" element picks an inside, outside
 * or AOR segment class. Length and resistance are copied through ADTManagerTools.updateValue. The
 * model is built on the first getADT call and rebuilt whenever the environment changes.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AdjacentSpace;

public class TubeSegmentADTManager extends TubeSegmentForm implements Observer {

    /**
     * Null until an environment of INSIDE, OUTSIDE or AOR is set. While it stays null, getADT
     * retries create on each call.
     */
    private transient TubeSegment adt;

    public TubeSegmentADTManager() {
        this(null, null);
    }

    public TubeSegmentADTManager(String name, Form parent) {
        super(name, parent);
    }

    public TubeSegment getADT() {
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
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (event.getAspect().equals("setLength")) {
            ADTManagerTools.updateValue("setLength", adt, this);
        }
        if (event.getAspect().equals("setResistence")) {
            ADTManagerTools.updateValue("setResistence", adt, this);
        }
        // A new environment means a new segment class, so the old segment leaves the parent line
        // before create adds the new one.
        if (event.getAspect().equals("environment")) {
            CirculationLineADTManager parentMan = (CirculationLineADTManager) getElement("parent");
            CirculationLine parent = parentMan.getADT();
            if (parent != null) {
                parent.removeTubeSegment(adt);
            }
            create();
        }
    }

    /**
     * The segment is added to the parent line first. It then gets its length and resistance, with
     * this form passed to updateValue as the source.
     */
    private void create() {
        updateEnvironment();
        if (adt != null) {
            updateParent();
            ADTManagerTools.updateValue("setLength", adt, this);
            ADTManagerTools.updateValue("setResistence", adt, this);
        }
    }

    /**
     * Enum values are compared by identity, and any other value leaves adt unchanged.
     */
    private void updateEnvironment() {
        Object value = getElement("environment");
        if (value == AdjacentSpace.INSIDE) {
            adt = new InsideTubeSegment();
        } else if (value == AdjacentSpace.OUTSIDE) {
            adt = new OutsideTubeSegment();
        } else if (value == AdjacentSpace.AOR) {
            adt = new AORTubeSegment();
        }
    }

    private void updateParent() {
        CirculationLineADTManager parentMan = (CirculationLineADTManager) getElement("parent");
        CirculationLine parent = parentMan.getADT();
        if (parent != null) {
            parent.addTubeSegment(adt);
        }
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
     * No aspects are observed, and the wiring methods are empty. Events are dispatched through
     * notify only once a model exists.
     */
    @Override
    public boolean observesAspect(String aspect) {
        return false;
    }
}
