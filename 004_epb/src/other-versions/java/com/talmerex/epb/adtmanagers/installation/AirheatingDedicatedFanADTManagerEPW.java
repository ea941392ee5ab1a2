/*
 * Combines a dedicated airheating fan form with an observer that builds its FanEPW on first use.
 * The set_P_instal_j and set_PHI_fans_heat form values are copied into the fan at creation, and
 * again whenever an update event names one of them. Added, cleared and removed events are ignored,
 * and connect, disconnect and observesAspect do nothing.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

/**
 *  Tool for managing the airheating dedicated fan form
 */
public class AirheatingDedicatedFanADTManagerEPW extends AirHeatingDedicatedFanForm implements Observer {
    private FanEPW fan;

    public AirheatingDedicatedFanADTManagerEPW(){
        this(null, null);
    }

    public AirheatingDedicatedFanADTManagerEPW(String name, Form parent){
        super(name, parent);
    }

    /**
     * This never returns null, because a missing fan is created on the spot.
     */
    public FanEPW getADT(){
        if(fan==null)
            createFan();
        return fan;
    }

    /**
     * The field is assigned before the copies so that updateValue writes into the new fan.
     */
    private void createFan(){
        fan = new FanEPW();
        ADTManagerTools.updateValue("set_P_instal_j",    fan, this);
        ADTManagerTools.updateValue("set_PHI_fans_heat", fan, this);
    }

    public void notify(AspectUpdatedEvent event){
        // The check always passes, since getADT creates the fan; its effect is to make sure the
        // fan exists before the event is accepted.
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
        // The fan is used directly here, so it must already exist; notify guarantees this before
        // accepting the event.
        if(event.getAspect().equals("set_P_instal_j"))
            ADTManagerTools.updateValue("set_P_instal_j",    fan, this);
        else if(event.getAspect().equals("set_PHI_fans_heat"))
            ADTManagerTools.updateValue("set_PHI_fans_heat", fan, this);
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
