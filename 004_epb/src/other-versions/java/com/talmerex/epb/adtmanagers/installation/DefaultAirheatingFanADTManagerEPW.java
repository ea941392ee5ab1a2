/*
 * Combines the default airheating fan form with an observer that builds its FanEPW on first use.
 * At creation it copies set_P_instal_j, applies the control choice and binds the energy sector,
 * and it repeats each step when the matching aspect updates. The control element, an
 * AirheatingFanType, sets the fan's automatic-control flag and whether it is listed among the
 * parent ventilation zone's default airheating fans. setName updates are recognized but do
 * nothing.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AirheatingFanType;

/**
 * Tool for managing the default airheating fan.
 */
public class DefaultAirheatingFanADTManagerEPW extends DefaultAirheatingFanForm implements Observer{
    private FanEPW fan;

    public DefaultAirheatingFanADTManagerEPW(){
        this(null, null);
    }

    public DefaultAirheatingFanADTManagerEPW(Form parent, EnergySectorFormEPW energySectorForm){
        super(parent, energySectorForm);
    }

    public FanEPW getADT(){
        if(fan==null)
            createFan();
        return fan;
    }

    private void createFan(){
        // The fan is assigned first because both helper methods use the field, and
        // updateEnergysector does nothing while it is null.
        fan = new FanEPW();
        ADTManagerTools.updateValue("set_P_instal_j",    fan, this);
        updateFanControl();
        updateEnergysector();
    }

    public void notify(AspectUpdatedEvent event){
        // The check always passes, since getADT creates the fan before the event is accepted.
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
        // Each recognized aspect reruns only its own step; unrecognized aspects are ignored.
        if(event.getAspect().equals("set_P_instal_j"))
            ADTManagerTools.updateValue("set_P_instal_j",    fan, this);
        else if(event.getAspect().equals("setIsAlternatingCurrentPowered"))
            updateFanControl();
        else if(event.getAspect().equals("setName")){

        }
        else if(event.getAspect().equals("energysector"))
            updateEnergysector();
    }

    private void updateFanControl(){
        // Despite its name, this element is read as an AirheatingFanType choice.
        Object type = getElement("setIsAlternatingCurrentPowered");
        // A null value, or one that is not an AirheatingFanType, leaves both the fan and the zone
        // untouched.
        if(type!=null&type instanceof AirheatingFanType){
            // The parent element must be a VentilationZoneADTManagerEPW.
            VentilationZoneEPW vz = (VentilationZoneEPW)((VentilationZoneADTManagerEPW)this.getElement("parent")).getADT();
            //Remove the fan from the old previous regulation list
            if(vz!=null)
                vz.removeDefaultAirheatingFan(fan);

            // The fan is always removed from the zone before being re-added. For example, a switch
            // from AUTOMATIC to NONE takes the fan off the zone's list, while hasAutomaticControl
            // keeps its last value of true.
            if(type.equals(AirheatingFanType.AUTOMATIC)){
                fan.setHasAutomaticControl(true);
                //Add the fan to the regulation list
                if(vz!=null)
                    vz.addDefaultAirheatingFan(fan);
            }
            else if(type.equals(AirheatingFanType.NOT_AUTOMATIC)){
                // This mirrors the AUTOMATIC branch with the flag false; the fan still goes on the
                // zone's list.
                fan.setHasAutomaticControl(false);
                //Add the fan to the regulation list
                if(vz!=null)
                    vz.addDefaultAirheatingFan(fan);
            }
            else if(type.equals(AirheatingFanType.NONE)){
            }
        }
    }

    /**
     * Public and callable before the fan exists, in which case it does nothing. A non-null sector
     * replaces the fan's existing sectors; sectors are only cleared when the element is null.
     */
    public void updateEnergysector(){
        Object energysector = this.getElement("energysector");
        if(energysector!=null){
            // The element must be an EnergySectorADTManagerEPW.
            EnergySectorEPW ens = (EnergySectorEPW)((EnergySectorADTManagerEPW)energysector).getADT();
            // Non-short-circuit AND. If the sector's ADT is null, the fan keeps the sectors it
            // already had.
            if(fan!=null&ens!=null){
                //Set the given energy sector
                fan.clearEnergySectors();
                fan.addEnergySector(ens);
            }
        }
        else if(fan!=null){
            //Unset the existing energy sector
            fan.clearEnergySectors();
        }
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
