/*
 * Combines a dedicated fan form with an observer that creates its FanEPW the first time getADT is
 * called. The set_PHI_fans_vent form value is copied into the fan at creation, and again whenever
 * an update event names that aspect. Other events, connect, disconnect and observesAspect have no
 * effect.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

/**
 * Tool for managing the general dedicated fan form
 */
public class DedicatedFanADTManagerEPW extends DedicatedFanForm implements Observer{
    private FanEPW fan;

    public DedicatedFanADTManagerEPW(){
        this(null, null);
    }

    public DedicatedFanADTManagerEPW(String name, Form parent){
        super(name, parent);
    }

    /**
     * This never returns null, because a missing fan is created here.
     */
    public FanEPW getADT(){
        if(fan==null)
            createFan();
        return fan;
    }

    private void createFan(){
        // The field is set before updateValue so that the value is written into the new fan.
        fan = new FanEPW();
        ADTManagerTools.updateValue("set_PHI_fans_vent",    fan, this);
    }

    public void notify(AspectUpdatedEvent event){
        // The check always passes; calling getADT ensures the fan exists before the event is
        // accepted.
        if(getADT()!=null)
            event.accept(this);
    }

    public void catchAspectAddedEvent(AspectAddedEvent event){

    }

    public void catchAspectClearedEvent(AspectClearedEvent event){

    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event){

    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        // Only this one aspect is copied; every other update is ignored.
        if(event.getAspect().equals("set_PHI_fans_vent"))
            ADTManagerTools.updateValue("set_PHI_fans_vent",    fan, this);
    }

    public void connect(Subject subject){

    }

    public void disconnect(){

    }

    public boolean observesAspect(String aspect){
        // Returns false for every aspect.
        return false;
    }

}
