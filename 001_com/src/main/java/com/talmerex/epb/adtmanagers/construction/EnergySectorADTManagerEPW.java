/*
 * Keeps an EnergySectorEPW model object in step with this energy sector form. getADT builds the
 * model lazily through create. create hooks the model into the parent ventilation zone's model,
 * then fills it from the form's values, construction type, facades, spaces and heating system.
 * notify makes sure the model exists, then lets event.accept route each change to a catch method,
 * which adds or removes child models or refreshes one value. The catch methods write to the adt
 * field directly, so they rely on notify (or getADT) having run first.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.temp.ConstructionType;

import java.util.Iterator;
import java.util.Vector;

/**
 * EPW energy sector
 */
public class EnergySectorADTManagerEPW extends EnergySectorFormEPW implements Observer
{
    /****************************************************************/
    /*                        Fields                                */
    /****************************************************************/

    private transient EnergySectorEPW adt;

    /****************************************************************/
    /*                    Constructor                               */
    /****************************************************************/

    public EnergySectorADTManagerEPW()
    {
        this(null, null);
    }

    public EnergySectorADTManagerEPW(Object name, Form parent)
    {
        super(name, parent);
    }


    /****************************************************************/
    /*                           Accessors                          */
    /****************************************************************/

    public EnergySectorEPW getADT()
    {
        // The model is built once, on the first call, and the same object is returned afterwards.
        // The field is transient, so if this object is deserialized the field is null again and is
        // rebuilt from the form here.
        if (adt == null)
        {
            create();
        }

        return adt;
    }

    /****************************************************************/
    /*                Implements Observer                           */
    /****************************************************************/

    public void notify(AspectUpdatedEvent event)
    {
        // getADT is called for its side effect as much as for the test: it guarantees a model
        // before the event is dispatched to a catch method that uses adt without a null check.
        if (getADT() != null)
        {
            event.accept(this);
        }
    }

    public void catchAspectAddedEvent(AspectAddedEvent event)
    {
        // The event value is the facade's manager, whose getADT may build the facade model on the
        // spot; a null model is not added. "spaces" follows the same path through SpaceADTManager,
        // and other aspects are ignored.
        if (event.getAspect().equals("facades"))
        {
            Facade facade = ((FacadeADTManagerEPW) event.getValue()).getADT();

            if (facade != null)
            {
                adt.addFacade(facade);
            }
        }
        else
        {
            if (event.getAspect().equals("spaces"))
            {
                Space space = ((SpaceADTManager) event.getValue()).getADT();

                if (space != null)
                {
                    adt.addSpace(space);
                }
            }
        }
    }

    public void catchAspectClearedEvent(AspectClearedEvent event)
    {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event)
    {
        // Removal asks the child manager for its model through the same getADT used when adding,
        // so the object detached is the one that manager holds.
        if (event.getAspect().equals("facades"))
        {
            Facade facade = ((FacadeADTManagerEPW) event.getValue()).getADT();

            if (facade != null)
            {
                adt.removeFacade(facade);
            }
        }
        else
        {
            if (event.getAspect().equals("spaces"))
            {
                Space space = ((SpaceADTManager) event.getValue()).getADT();

                if (space != null)
                {
                    adt.removeSpace(space);
                }
            }
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // The three setter keys go unchanged to ADTManagerTools.updateValue together with the
        // model and this form. "constructionType" and "heatingandcoolingsystem" rerun the matching
        // private update. Facade and space changes are not handled here; they arrive as add and
        // remove events.
        if (event.getAspect().equals("setName"))
            ADTManagerTools.updateValue("setName", adt, this);

        else if (event.getAspect().equals("setVolumeInCubicMeters"))
            ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);

        else if (event.getAspect().equals("constructionType"))
            updateConstructionType();

        else if (event.getAspect().equals("heatingandcoolingsystem"))
            updateHeatingSystem();

        else if (event.getAspect().equals("setConnectedToTSE"))
            ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
    }


    /****************************************************************/
    /*                           Private Methods                    */
    /****************************************************************/


    private void create()
    {
        // The field is assigned before any child is touched. A facade manager built during
        // updateFacades calls back into this getADT from its own updateParent, and it then gets
        // this object instead of starting a second create.
        adt = new EnergySectorEPW();

        // updateParent casts the "parent" element to VentilationZoneADTManagerEPW, so that element
        // must be set; a null element fails at its getADT call.
        updateParent();
        ADTManagerTools.updateValue("setName", adt, this);
        ADTManagerTools.updateValue("setVolumeInCubicMeters", adt, this);
        ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
        updateCalculationMethod();
        updateConstructionType();
        updateFacades();
        updateSpaces();
        updateHeatingSystem();
    }

    private void updateCalculationMethod()
    {
    }

    /**
     * Updates ADT with the construction type.
     */
    private void updateConstructionType()
    {
        ConstructionTypeOption type = (ConstructionTypeOption) getElement("constructionType");

        // With no option chosen, the construction type already in the model is kept.
        if ((type != null) && (adt != null))
        {
            // Each of the four options maps to one ConstructionType constant; for example,
            // MEDIUM_HEAVY becomes MATIGZWAAR. An option outside these four passes every test and
            // leaves the previous value in place.
            if (type.equals(ConstructionTypeOption.LIGHT))
            {
                adt.setConstructionType(ConstructionType.LICHT);
            }
            else
            {
                if (type.equals(ConstructionTypeOption.MEDIUM_HEAVY))
                {
                    adt.setConstructionType(ConstructionType.MATIGZWAAR);
                }
                else
                {
                    if (type.equals(ConstructionTypeOption.SEMI_HEAVY))
                    {
                        adt.setConstructionType(ConstructionType.HALFZWAAR);
                    }
                    else
                    {
                        if (type.equals(ConstructionTypeOption.HEAVY))
                        {
                            adt.setConstructionType(ConstructionType.ZWAAR);
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates ADT with the facades.
     */
    private void updateFacades()
    {
        // "facades" must be a Vector of FacadeADTManagerEPW; a null element fails on iterator(),
        // and an entry of another type fails the cast.
        Vector facades = (Vector) getElement("facades");
        Iterator facadesIterator = facades.iterator();

        while (facadesIterator.hasNext())
        {
            FacadeADTManagerEPW facade = (FacadeADTManagerEPW) facadesIterator.next();
            // getADT may build the facade model now, and that build also adds the facade through
            // its own parent link; entries with a null model are skipped.
            Facade f = facade.getADT();
            if (f != null)
                adt.addFacade(f);
        }
    }

    /**
     * Updates ADT with the spaces.
     */
    private void updateSpaces()
    {
        Vector spaces = (Vector) getElement("spaces");
        Iterator spacesIterator = spaces.iterator();

        while (spacesIterator.hasNext())
        {
            SpaceADTManager space = (SpaceADTManager) spacesIterator.next();
            Space sp = space.getADT();
            if (sp != null)
                adt.addSpace(sp);
        }
    }

    private void updateHeatingSystem()
    {
        // When no heating system is chosen, the model is left untouched; otherwise the element
        // must be a HeatingAndCoolingSystemADTManagerEPW.
        Object value = getElement("heatingandcoolingsystem");

        if(value != null)
        {
            HeatingAndCoolingSystemADTManagerEPW system = (HeatingAndCoolingSystemADTManagerEPW) value;
            HeatingSystem systemADT =  system.getADTHeat();

            // Only the heating part from getADTHeat is passed on; a null result keeps whatever
            // heating system the model already had.
            if(systemADT != null)
                adt.setHeatingSystem(systemADT);
        }
    }

    /**
     * Updates ADT with the parent vzADT.
     */
    private void updateParent()
    {
        VentilationZoneEPW parent = ((VentilationZoneADTManagerEPW)getElement("parent")).getADT();
        if (parent != null)
        {
            parent.addEnergySector(adt);
        }
    }

    /****************************************************************/
    /*                   Implements Observer                        */
    /****************************************************************/

    public boolean observesAspect(String aspect)
    {
        // Returns false for every aspect, and the connect and disconnect hooks below do nothing,
        // so this class sets up no subscriptions itself.
        return false;
    }

    public void connect(Subject subject)
    {
    }

    public void disconnect()
    {
    }

    public void connect(Subject rowSubject, Subject columnSubject)
    {
    }
}
