/*
 * Binds a Form as the data source of the ADT manager. Each sync disconnects the previous form,
 * connects the new one and touches every registered sub-aspect on it. It then runs the custom
 * logic once an ADT exists.
 */
package com.talmerex.epb.adtmanagers.framework;

import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

public abstract class SynchDataPool extends SynchAspect {
    private Vector    aspects;
    private Form      data;

    public SynchDataPool(int category) {
        super(category);

        aspects = new Vector();

        // This subclass hook runs inside the constructor after aspects exists, so add() can be
        // used there.
        defSubAspects();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);
        // Releases the form from the previous sync before a new one is bound; a non-Form value
        // leaves no form bound.
        getADTManager().disconnect(data);

        if (value instanceof Form) {
            data = (Form) value;

            getADTManager().connect(data);

            Iterator depData = aspects.iterator();

            while (depData.hasNext()) {
                String aspect = (String) depData.next();
                // Aspects are touched in the order add() registered them.
                data.touch(aspect, getADTManager());
            }
        } else {
            data = null;
        }
        
        if( getADTManager().getADT() != null){
            execCustomSynchLogic(value, getADTManager().getADT());
        }
    }

    protected abstract void defSubAspects();

    protected void add(String aspect) {
        aspects.add(aspect);
    }
}
