/*
 * Keeps an AuxApparatusRH in step with the auxiliary apparatus form. The type and realization
 * elements choose the concrete class and its flags. The apparatus is added to the parent volume,
 * and it serves each energy sector whose connection form is marked connected. A change of type or
 * realization detaches the old apparatus from the volume and rebuilds it. Connections that are
 * added or removed attach or detach their sector and register or unregister this observer, so the
 * connection's own updates arrive here.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.auxsystem.heating.CirculationPumpMultipleUnits;
import com.talmerex.epb.adt.input.auxsystem.heating.CirculationPumpSingleUnit;
import com.talmerex.epb.adt.input.auxsystem.heating.ExtraPump;
import com.talmerex.epb.adt.input.auxsystem.heating.KettleBuildInFan;
import com.talmerex.epb.adt.input.auxsystem.heating.KettleElectronic;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Tool for managing the auxiliary apparatus form connected to heating.
 */
public class AuxApparatusADTManager extends AuxApparatusForm implements Observer {
    /**
     * Being transient, this is null after Java deserialization, and getADT then rebuilds it from
     * the form.
     */
    private transient AuxApparatusRH apparatus;

    public AuxApparatusADTManager(){
        this(null);
    }

    public AuxApparatusADTManager(Form parent){
        super(parent);
    }

    /**
     * This returns null while no branch of createApparatus matches the current type and
     * realization, and each later call tries the rebuild again.
     */
    public AuxApparatusRH getADT(){
        if(apparatus==null)
            rebuildApparatus();
        return apparatus;
    }

    public void notify(AspectUpdatedEvent event){
        // The apparatus is built, if possible, before the event is handled.
        if(getADT()!=null)
            event.accept(this);
    }

    public void catchAspectAddedEvent(AspectAddedEvent event){
        if(event.getAspect().equals("esconnections")){
            // The value of an esconnections add is expected to be an ApparatusESConnectionForm.
            ApparatusESConnectionForm connection = (ApparatusESConnectionForm)event.getValue();
            //Attach the aux apparatus to the new connected sector
            updateServedSector(connection);
            // Registering lets later updates from this connection reach this observer, where the
            // "connected" branch casts the event source back to the connection.
            connection.register(this);
        }

    }

    public void catchAspectClearedEvent(AspectClearedEvent event){

    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event){
        if(event.getAspect().equals("esconnections")){
            ApparatusESConnectionForm connection = (ApparatusESConnectionForm)event.getValue();
            // A null connection is skipped entirely.
            if(connection!=null){
                //Remove the aux apparatus from the old removed sector
                EnergySectorEPW ens = (EnergySectorEPW)((EnergySectorADTManagerEPW)connection.getElement("energysector")).getADT();
                apparatus.removeServedEnergySector(ens);

                // Unregistering stops the removed connection's updates from reaching this
                // observer.
                connection.unregister(this);
            }
        }

    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        // Non-short-circuit OR: both comparisons always run. The old apparatus is detached from
        // the volume before rebuilding, so the volume does not keep the replaced object.
        if(event.getAspect().equals("type")|
           event.getAspect().equals("realization")){
            //The realization or type has changed. Recreate the apparatus
            EPWVolume vol = (EPWVolume)((EPWVolumeADTManager)getElement("parent")).getADT();
            //Remove the old apparatus
            if(vol!=null&apparatus!=null)
                vol.removeApparatusRH(apparatus);
            //Create a new apparatus
            rebuildApparatus();
        }
        else if(event.getAspect().equals("connected"))
            //One of the connections has changed
            updateServedSector((ApparatusESConnectionForm)event.getSource());
    }

    /**
     * The apparatus is created first, then attached to the volume, then linked to sectors. The
     * last two steps are skipped when no apparatus results.
     */
    private void rebuildApparatus(){
        createApparatus();
        if(apparatus!=null){
            attachToVolume();
            connectEnergySectors();
        }
    }

    /**
     * Options are compared by identity. For example, SINGLE_UNIT_CIRC_PUMP with PUMP_REGULATION
     * gives a CirculationPumpSingleUnit with pump control true. KETTLE needs ELECTRIC or
     * BUILDINT_FAN to pick a class. Any combination without a matching branch leaves the field as
     * it was.
     */
    private void createApparatus(){
        Object type = getElement("type");
        if(type==AuxApparatusType.SINGLE_UNIT_CIRC_PUMP){
            apparatus = new CirculationPumpSingleUnit();
            Object realization = getElement("realization");
            if(realization==AuxApparatusRealization.PUMP_REGULATION)
                ((CirculationPumpSingleUnit)apparatus).setHasPumpControl(true);
            else if(realization==AuxApparatusRealization.NO_PUMP_REGULATION)
                ((CirculationPumpSingleUnit)apparatus).setHasPumpControl(false);
        }
        else if(type==AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP){
            apparatus = new CirculationPumpMultipleUnits();
            Object realization = getElement("realization");
            if(realization==AuxApparatusRealization.MONTHLY_USE)
                ((CirculationPumpMultipleUnits)apparatus).setIsSeasonal(true);
            else if(realization==AuxApparatusRealization.YEARLY_USE)
                ((CirculationPumpMultipleUnits)apparatus).setIsSeasonal(false);
        }
        else if(type==AuxApparatusType.EXTRA_PUMP)
            apparatus = new ExtraPump();
        else if(type==AuxApparatusType.KETTLE){
            Object realization = getElement("realization");
            if(realization==AuxApparatusRealization.ELECTRIC)
                apparatus = new KettleElectronic();
            else if(realization==AuxApparatusRealization.BUILDINT_FAN)
                apparatus = new KettleBuildInFan();
        }
    }

    private void connectEnergySectors(){
        //Connect to every energy sector found in the available connections
        Vector nav=(Vector)getElement("esconnections");

        // Each connection both updates its sector and registers this observer, mirroring what an
        // esconnections add does for a single connection.
        for(Iterator iter = nav.iterator(); iter.hasNext();){
            ApparatusESConnectionForm connection = (ApparatusESConnectionForm)iter.next();
            updateServedSector(connection);
            connection.register(this);
        }
    }

    private void updateServedSector(ApparatusESConnectionForm connection){
        // Unboxing requires the connected element to be a non-null Boolean.
        boolean connected = ((Boolean)connection.getElement("connected")).booleanValue();
        EnergySectorEPW ens = (EnergySectorEPW)((EnergySectorADTManagerEPW)connection.getElement("energysector")).getADT();
        // A sector whose ADT is null is skipped. Otherwise it is added when connected and removed
        // when not.
        if(ens!=null){
            if(connected)
                apparatus.addServedEnergySector(ens);
            else
                apparatus.removeServedEnergySector(ens);
        }
    }

    private void attachToVolume(){
        // The parent element must be an EPWVolumeADTManager; a null volume ADT skips the
        // attachment.
        EPWVolume vol = (EPWVolume)((EPWVolumeADTManager)getElement("parent")).getADT();
        if(vol!=null)
            vol.addAuxApparatusRH(apparatus);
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
