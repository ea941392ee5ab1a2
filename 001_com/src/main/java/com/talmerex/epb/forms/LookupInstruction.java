package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Vector;

/**
 * This class is subclassed for all lookup-instructions. Lookup instruction is a implementation of the interface {@link ILookupInstruction}
 * to copy the value of an existing table. Each function defines its own lookup instruction, which is indicated by "getLookupInstruction()"
 *
 */
public abstract class LookupInstruction implements ILookupInstruction, Observer  {

    /** The underlying parent form, whose aspect to update */
    protected Form parent;
    /** The name of the aspect of the parent to update */
    protected String valueAspect;

    /* (non-Javadoc)
     * @see com.talmerex.epb.forms.ILookupInstruction#initiate(com.talmerex.epb.forms.Form, java.lang.String)
     */
    public void initiate(Form parent, String valueAspect) {
        // Must run before any catch method, which dereferences parent.
        this.parent = parent;
        this.valueAspect = valueAspect;
    }

    /**
     * A Vector keeps duplicates, so adding an aspect twice stores it twice; contains matches by
     * equals.
     */
    protected Vector dependingAspects = new Vector();

    /*
     *  Declared for possible further expansion for observers.
     *  May be used after the catch of depending events, i.e. catchAspectAddedEvent etc. is called, and so on could
     *  differentiate between a call by a depending aspect, and a selfaspect. 
     */
    public void addDependingAspect(String aspect) {
        // The aspect is only recorded here; no observer is registered for it.
        dependingAspects.add(aspect);
    }

    /*
     * @see addDependingAspect
     */
    protected boolean isDependingAspect (String aspect) {
        return dependingAspects.contains(aspect);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.forms.ILookupInstruction#connect(com.talmerex.epb.framework.Subject)
     */
    public void connect(Subject toConnect) {
        // Does not register as observer.
    }

    /**
     * Overwritten method that is called for removing the GUI observation
     * @param toDisconnect An object of type {@link com.talmerex.epb.framework.Subject}
     */
    public void disconnect(Subject toDisconnect) {
        // Nothing is registered, so nothing to remove.
    }

    /*
     * (non-Javadoc)
     * @see com.talmerex.epb.forms.ILookupInstruction#disconnect()
     */
    public void disconnect() {
        // Nothing is registered, so nothing to remove.
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.framework.Observer#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
     */
    public void catchAspectAddedEvent(AspectAddedEvent event) {
        // Every event kind, for any aspect, touches the same valueAspect of the parent; the other
        // two catch methods do the same.
        parent.touch(valueAspect);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.framework.Observer#catchAspectClearedEvent(com.talmerex.epb.framework.AspectClearedEvent)
     */
    public void catchAspectClearedEvent(AspectClearedEvent event) {
        parent.touch(valueAspect);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.framework.Observer#catchAspectRemovedEvent(com.talmerex.epb.framework.AspectRemovedEvent)
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        parent.touch(valueAspect);
    }

    /* (non-Javadoc)
     * @see com.talmerex.epb.framework.Observer#observesAspect(java.lang.String)
     */
    public boolean observesAspect(String aspect) {
        // Reports that no aspect is observed, whatever aspect is passed.
        return false;
    }

}
