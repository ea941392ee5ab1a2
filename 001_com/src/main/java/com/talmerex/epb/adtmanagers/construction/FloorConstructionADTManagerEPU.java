package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.FloorConstruction;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.data.primitives.CeilingSetting;
import com.talmerex.epb.data.primitives.FloorCunstructionSurfaceSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;

/**
 * A subclass of FloorConstructionForm implementing the Observer
 * interface to create and manage a FloorConstruction ADT.
 *
 * @see com.talmerex.epb.framework.Observer
 * @see com.talmerex.epb.framework.Subject
 */

public class FloorConstructionADTManagerEPU extends FloorConstructionForm implements Observer{

    /**
     * Default constructor for FloorConstructionADTManagerEPU.
     * Included for Bean/serialization conventions.
     * Default name is null and default parent is null.
     */
    public FloorConstructionADTManagerEPU(){
        this(null,null);
    }

    /**
     * Constructor for FloorConstructionADTManagerEPU.
     *
     * @param	Name of this form, typically based on its FormElementType.
     * @param	Parent form that owns this form, could be null in case of top level form.
     */
    public FloorConstructionADTManagerEPU(Object name, Form parent){
        super(name,parent);
    }

    /**
     * Returns the FloorConstruction ADT created by the FloorConstructionADTManagerEPU
     * This may create a new FloorConstruction if no FloorConstruction ADT has been created yet
     *
     * @return  A FloorConstruction ADT or null.
     */
    public FloorConstruction getADT(){
        // create() assigns adt on its first line, so once it returns adt is non-null unless one of
        // its steps throws.
        if(adt==null) create();
        return adt;
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Calls event.accept(this) in case a FloorConstruction ADT has been created.
     *
     * @param   Event fired by an Aspect
     */
    public void notify(AspectUpdatedEvent event){
        // Going through getADT builds the ADT on the first event, so adt exists before the event
        // is handed back to this observer.
        if(getADT()!=null) event.accept(this);
    }

    /**
     * The notify method used by the subject in the observer pattern.
     * Ignored for FloorConstruction ADTs.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectAddedEvent(AspectAddedEvent event){ }

    /**
     * The notify method used by the subject in the observer pattern.
     * Ignored for FloorConstruction ADTs.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectClearedEvent(AspectClearedEvent event){ }

    /**
     * The notify method used by the subject in the observer pattern.
     * Ignored for FloorConstruction ADTs.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent event){ }

    /**
     * The notify method used by the subject in the observer pattern.
     * Calls updateValue(s) for relevant FloorConstruction aspects.
     *
     * @param   Event fired by an Aspect
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        // Only these four aspects are acted on; any other aspect name is ignored. Mass and
        // realization are mapped to ADT constants, while the other two are copied as they are.
        if(event.getAspect().equals("mass")) updateMass();
        else if (event.getAspect().equals("realization")) updateRealization();
        else if (event.getAspect().equals("setName")) ADTManagerTools.updateValue("setName",adt,this);
        else if (event.getAspect().equals("setUsedSurface")) ADTManagerTools.updateValue("setUsedSurface",adt,this);
    }

    private void create(){
        // adt must be assigned before updateParent, which hands this same object to the energy
        // sector.
        adt = new FloorConstruction();
        updateParent();
        // Initial sync of every aspect that catchAspectUpdatedEvent handles, so the new ADT starts
        // with the form's current values.
        ADTManagerTools.updateValue("setName", adt, this);
        ADTManagerTools.updateValue("setUsedSurface", adt, this);
        updateMass();
        updateRealization();

    }

    private void updateMass(){
        Object value = getElement("mass");
        if(value!=null){
                    // Compared by identity. A null or unmatched value leaves the surface setting
                    // as it was.
                    if(value==Mass.LESS_THEN_100)adt.setSurfaceSetting(FloorCunstructionSurfaceSetting.LESS_THAN_100);
                    else if(value==Mass.FROM_100_TILL_400)adt.setSurfaceSetting(FloorCunstructionSurfaceSetting.FROM_100_TILL_400);
                    else if(value==Mass.MORE_THEN_400)adt.setSurfaceSetting(FloorCunstructionSurfaceSetting.MORE_THAN_400);

        }
    }

    private void updateRealization(){
        Object value = getElement("realization");
        if(value!=null){
                // Each Realization constant maps to the CeilingSetting in the same position. Null
                // or unmatched values leave the ceiling setting unchanged.
                if(value==Realization.CLOSED_AND_LEVELED)adt.setCeilingSetting(CeilingSetting.CLOSED_AND_INCREASED);
                else if(value==Realization.CLOSED_OR_LEVELED)adt.setCeilingSetting(CeilingSetting.CLOSED_OR_INCREASED);
                else if (value==Realization.NOT_CLOSED_AND_NOT_LEVELED)adt.setCeilingSetting(CeilingSetting.NOT_CLOSED_AND_NOT_INCREASED);
        }

    }

    private void updateParent(){
        // The parent element must be an EnergySectorADTManagerEPU; a null parent throws here. If
        // the sector has no ADT, the floor construction is not attached to any sector.
        EnergySectorEPU es = ((EnergySectorADTManagerEPU)getElement("parent")).getADT();
        if(es != null)es.addFloorConstruction(adt);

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
     * Transient, so it is not serialized. After deserialization it is null and getADT rebuilds it
     * on next access.
     */
    private transient FloorConstruction adt;
}
