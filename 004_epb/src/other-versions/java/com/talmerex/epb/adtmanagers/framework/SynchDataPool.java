/*
 * On each synchronization, detaches the manager from the form held before and, when the new value
 * is a Form, connects the manager to it and touches every registered aspect name on it. Any other
 * value clears the held form. onSynched runs afterward only when the manager has an ADT.
 */
package com.talmerex.epb.adtmanagers.framework;

import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

/**
 * An ISynchAspect category to ensure that data from other ADTManagers are visible
 */
public abstract class SynchDataPool extends SynchAspect {
    /**
     * The field initializer runs before the constructor body, so the vector exists when
     * registerAspects calls addAspectName.
     */
    private Vector aspectNames = new Vector();
    private Form form;

    public SynchDataPool(int settings){
        super(settings);
        registerAspects();
    }

    public void synchAspect(Object value) throws Exception{
        super.synchAspect(value);
        //Disconnect the old connections
        getADTManager().disconnect(form);
        if(value instanceof Form){
            form = (Form)value;
            //Connect to the form
            getADTManager().connect(form);
            for(Iterator iter = aspectNames.iterator(); iter.hasNext();){
                form.touch((String)iter.next(), getADTManager());
            }
        }
        else
            form = null;
        if(getADTManager().getADT()!=null)
            onSynched(value, getADTManager().getADT());
    }

    protected abstract void registerAspects();

    protected void addAspectName(String aspectName){
        aspectNames.add(aspectName);
    }
}
