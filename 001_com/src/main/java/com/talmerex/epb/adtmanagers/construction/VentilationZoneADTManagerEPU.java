package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemE;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Iterator;
import java.util.Vector;

/**
 * Builds a VentilationZoneEPU, attaches it to the parent EPUVolume, and keeps its energy sectors
 * and ventilation openings in step with add and remove events.
 */
public class VentilationZoneADTManagerEPU extends VentilationZoneFormEPU implements Observer{
    /**
     * Constructor for VentilationZoneADTManagerEPU.
     *
     * @param	Name of this form, typically based on its FormElementType.
     * @param	Parent form that owns this form, could be null in case of top level form.
     */
    public VentilationZoneADTManagerEPU(Object name, Form parent){
        super(name,parent);
    }

    /**
     * Default constructor for VentilationZoneADTManagerEPU.
     * Included for Bean/serialization conventions.
     * Default name is null and default parent is null.
     */
    public VentilationZoneADTManagerEPU(){
        this(null,null);
    }

    /**
     * Returns the VentilationZoneEPU ADT created by the VentilationZoneADTManagerEPU
     * This may create a new VentilationZoneEPU if no VentilationZoneEPU ADT has been created yet
     *
     * @return  A VentilationZoneEPU ADT or null.
     */
    public VentilationZoneEPU getADT(){
        // create() assigns adt first, so adt is non-null afterwards unless a later step throws.
        if(adt==null) create();
        return adt;
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Calls event.accept(this) in case a VentilationZoneEPU ADT has been created.
     *
     * @param   Event fired by an Aspect
     */
    public void notify(AspectUpdatedEvent event){
        // getADT creates the zone on the first event, so the catch methods can use adt.
        if(getADT()!=null) event.accept(this);
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Adds added energy sectors and ventilation locations to the VentilationZoneEPU ADT.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectAddedEvent(AspectAddedEvent event){
        // The event value must be the manager, not the ADT. Managers whose ADT is null are
        // skipped. Added locations are attached whatever the system type, while on creation
        // openings are attached only in the final else branch of updateVentilationSystem.
        if(event.getAspect().equals("energysectors")){
            EnergySectorEPU es = ((EnergySectorADTManagerEPU)event.getValue()).getADT();
            if(es!=null)adt.addEnergySector(es);
        }
        else if(event.getAspect().equals("locations")){
            VentilationZoneOpeningEPU locationADT = ((VentilationLocationADTManagerEPU)event.getValue()).getADT();
            if(locationADT!=null)adt.addVentilationZoneOpening(locationADT);
        }
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Ignored for VentilationZoneEPU ADTs.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectClearedEvent(AspectClearedEvent event){ }

    /**
     * The notify method used by the subject in the observer pattern.
     * Removes removed energy sectors and ventilation locations from the VentilationZoneEPU ADT.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent event){
        // Mirrors catchAspectAddedEvent: the same casts, and the same skip when the manager's ADT
        // is null.
        if(event.getAspect().equals("energysectors")){
            EnergySectorEPU es = ((EnergySectorADTManagerEPU)event.getValue()).getADT();
            if(es!=null)adt.removeEnergySector(es);
        }
        else if(event.getAspect().equals("locations")){
            VentilationZoneOpeningEPU locationADT = ((VentilationLocationADTManagerEPU)event.getValue()).getADT();
            if(locationADT!=null)adt.removeVentilationZoneOpening(locationADT);
        }
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Calls updateValue(s) for relevant VentilationZoneEPU aspects.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        // The four system flags below are written to adt.getVentilationSystem(), the object
        // installed by the last updateVentilationSystem, not to adt itself.
        if(event.getAspect().equals("setVentilationsystem")) updateVentilationSystem();
        else if (event.getAspect().equals("setName")) ADTManagerTools.updateValue("setName",adt,this);
        else if (event.getAspect().equals("setPreheatingOfVentilationAir")) ADTManagerTools.updateValue("setPreheatingOfVentilationAir",adt.getVentilationSystem(),this);
        else if (event.getAspect().equals("setRecirculationOfVentilationAir")) ADTManagerTools.updateValue("setRecirculationOfVentilationAir",adt.getVentilationSystem(),this);
        else if (event.getAspect().equals("setAutomaticNightFunction")) ADTManagerTools.updateValue("setAutomaticNightFunction",adt.getVentilationSystem(),this);
        else if (event.getAspect().equals("setCoolingOfSupplyAir")) ADTManagerTools.updateValue("setCoolingOfSupplyAir",adt.getVentilationSystem(),this);
        else if (event.getAspect().equals("set_v_reductionfactor_heat")) ADTManagerTools.updateValue("set_v_reductionfactor_heat",adt,this);
        else if (event.getAspect().equals("setIs_v_reductionfactor_seci_default_heat")) ADTManagerTools.updateValue("setIs_v_reductionfactor_seci_default_heat",adt,this);
        else if (event.getAspect().equals("set_v_reductionfactor_cool")) ADTManagerTools.updateValue("set_v_reductionfactor_cool",adt,this);
        else if (event.getAspect().equals("setIs_v_reductionfactor_seci_default_cool")) ADTManagerTools.updateValue("setIs_v_reductionfactor_seci_default_cool",adt,this);

    }

    private void create(){
        // adt must exist before updateParent adds it to the volume.
        adt = new VentilationZoneEPU();
        updateParent();
        ADTManagerTools.updateValue("setName",adt,this);
        ADTManagerTools.updateValue("set_v_reductionfactor_heat",adt,this);
        ADTManagerTools.updateValue("setIs_v_reductionfactor_seci_default_heat",adt,this);
        ADTManagerTools.updateValue("set_v_reductionfactor_cool",adt,this);
        ADTManagerTools.updateValue("setIs_v_reductionfactor_seci_default_cool",adt,this);
        // Energy sectors are added before the system is chosen. The else branch of
        // updateVentilationSystem also attaches openings to adt.
        updateEnergysectors();
        updateVentilationSystem();
    }

    private void updateEnergysectors(){
        // "energysectors" must be a non-null Vector whose elements are all
        // EnergySectorADTManagerEPU; otherwise this throws.
        Vector ventilationZonesData = (Vector)getElement("energysectors");
        // The brace opens a plain block and does not change the loop.
        Iterator esDataIterator = ventilationZonesData.iterator();{
            while(esDataIterator.hasNext()){
                EnergySectorADTManagerEPU esADTManager = (EnergySectorADTManagerEPU)esDataIterator.next();
                EnergySectorEPU es = esADTManager.getADT();
                if(es!=null)adt.addEnergySector(es);
            }
        }

    }

    private void updateParent(){
        // The parent element must be an EPUVolumeADTManager; a null parent throws here. If the
        // volume has no ADT, the zone stays unattached.
        EPUVolume parent = ((EPUVolumeADTManager)getElement("parent")).getADT();
        if(parent!=null)parent.addVentilationZone(adt);
    }

    private void updateVentilationSystem(){
        // A null choice leaves the current system object in place.
        Object value = getElement("setVentilationsystem");
        if(value!=null){
            VentilationSystemEP systemADT;
            VentilationSystem system = (VentilationSystem)value;
            // Every non-null choice builds a new system object that replaces the previous one.
            // Only the flags that type uses are copied: A and E none, B night and cooling, C night
            // only. Any other value, including unlisted constants, goes to D, which copies all
            // four flags.
            if(system==VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET){
                systemADT = new VentilationSystemA();
            }
            else if(system==VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET){
                systemADT = new VentilationSystemB();
                ADTManagerTools.updateValue("setAutomaticNightFunction",systemADT,this);
                ADTManagerTools.updateValue("setCoolingOfSupplyAir",systemADT,this);
            }
            else if(system==VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET){
                systemADT = new VentilationSystemC();
                ADTManagerTools.updateValue("setAutomaticNightFunction",systemADT,this);
            }
            else if(system==VentilationSystem.NONE_EPU){
                systemADT = new VentilationSystemE();
            }
            else{
                systemADT = new VentilationSystemD();
                ADTManagerTools.updateValue("setPreheatingOfVentilationAir",systemADT,this);
                ADTManagerTools.updateValue("setRecirculationOfVentilationAir",systemADT,this);
                ADTManagerTools.updateValue("setAutomaticNightFunction",systemADT,this);
                ADTManagerTools.updateValue("setCoolingOfSupplyAir",systemADT,this);
                // Openings go to the zone, not to systemADT, and only in this branch.
                updateVentilationOpenings();
            }
            // Installed only after its flags are filled, so the zone never holds a
            // half-initialised system.
            adt.setVentilationsystem(systemADT);
        }
    }

    private void updateVentilationOpenings(){
        // "locations" must be a non-null Vector of VentilationLocationADTManagerEPU; a location
        // whose ADT is null is skipped.
        Vector ventilationLocations = (Vector)getElement("locations");
        Iterator locationIterator = ventilationLocations.iterator();
        while(locationIterator.hasNext()){
            VentilationLocationADTManagerEPU locationADTManager = (VentilationLocationADTManagerEPU)locationIterator.next();
            VentilationZoneOpeningEPU locationADT = locationADTManager.getADT();
            if(locationADT!=null)adt.addVentilationZoneOpening(locationADT);
        }
    }

    //Methods used by an EPUFormComponent to declare its dependancy on the Subject.
    //Usually used to change the default connection between the subject and the Form.
    //In the case of ADTManagers, it is convenient keep the Subject visible so that the observer pattern can be used
    //As such, these methods are ignored in ADTManagers
    public void connect(Subject subject){}
    public void disconnect(){}
    public void connect(Subject rowSubject, Subject columnSubject){}
    public boolean observesAspect(String aspect){ return false; }

    /**
     * Transient, so it is not serialized. After deserialization getADT recreates it on next
     * access.
     */
    private transient VentilationZoneEPU adt;
}
