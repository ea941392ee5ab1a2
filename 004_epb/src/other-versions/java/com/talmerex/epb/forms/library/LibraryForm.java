/*
 * Defines the project's library container, one persistent list per library category, each
 * addressed by a string key. Its constructor registers every key declared below with its own new
 * empty Vector, so each LibraryForm instance starts with 25 separate, empty lists and no two forms
 * share one. Update events from this form are stamped with it as source before being handed on,
 * and visitors are routed to their library-form operation.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * This class represents a library form of a project. Here, all the libraries are saved.
 */
public class LibraryForm extends Form{

    /**
     * The string values, not the constant names, are the aspect keys. A new category needs both a
     * constant here and an addPersistentAspect call in the constructor, or the key is never
     * registered. Declaration order here differs from registration order below; MASONRY_LIB is
     * declared first but registered ninth.
     */
    public final static String MASONRY_LIB = "masonry";
    public final static String AWNING_LIB = "awning";
    public final static String HEATGENERATOR_LIB = "heatgenerator";
    public final static String FITTING_LIB = "fitting";
    public final static String COMPRESSION_COOLING_LIB = "compressioncooling";
    public final static String HEATGAIN_SYSTEM_LIB= "heatgainsystem";
    public final static String SUPPLY_GRATES_LIB = "supplygrates";
    public final static String TRANSMISSION_OPENINGS_LIB= "transmissionopenings";
    public final static String EXHAUST_GRATES_LIB = "exhaustgrates";
    public final static String OPAQUEMATERIALS_LIB =  "opaquematerials";
    public final static String GLAZING_LIB = "glazing";
    public final static String WINDOWPROFILES_LIB = "windowprofiles";
    public final static String WALLS_LIB = "walllibraryitems";
    public final static String FILLPANELS_LIB= "fillpanels";
    public final static String ROOFSNCEILINGS_LIB= "roofsnceilings";
    public final static String FLOORS_LIB= "floors";
    public final static String WINDOWS_LIB= "windows";
    public final static String HETEROGENE_LAYER_LIB= "heterogenelayers";
    public final static String SUNCOLLECTOR_LIB= "suncollectors";
    public final static String PVPANELS_LIB= "pvpanels";
    public final static String HEATPUMPS_LIB= "heatpumps";
    public final static String CURTAINWALLS_LIB= "curtainwalls";
    public final static String GLASSBLOCKS_LIB = "glassblocks";
    public final static String TRANSPARANTDOORS_LIB = "transparantdoors";
    public final static String OPAQUEDOORS_LIB = "opaquedoors";


    /**
     * LibraryForm Constructor
     */
    public LibraryForm(){
        // Add all library entries
        this.addPersistentAspect( AWNING_LIB , new Vector<>());
        // The implicit no-argument super constructor runs before these calls. Each category gets a
        // fresh Vector, so adding an item to one library never shows up in another or in a second
        // LibraryForm.
        this.addPersistentAspect( HEATGENERATOR_LIB , new Vector<>());
        this.addPersistentAspect( FITTING_LIB , new Vector<>());
        this.addPersistentAspect( COMPRESSION_COOLING_LIB , new Vector<>());
        this.addPersistentAspect( HEATGAIN_SYSTEM_LIB, new Vector<>());
        this.addPersistentAspect( SUPPLY_GRATES_LIB , new Vector<>());
        this.addPersistentAspect( TRANSMISSION_OPENINGS_LIB, new Vector<>());
        this.addPersistentAspect( EXHAUST_GRATES_LIB , new Vector<>());
        this.addPersistentAspect( MASONRY_LIB, new Vector<>());
        this.addPersistentAspect( OPAQUEMATERIALS_LIB, new Vector<>());
        this.addPersistentAspect( GLAZING_LIB, new Vector<>());
        this.addPersistentAspect( WINDOWPROFILES_LIB, new Vector<>());
        this.addPersistentAspect( WALLS_LIB , new Vector<>());
        this.addPersistentAspect( FILLPANELS_LIB, new Vector<>());
        this.addPersistentAspect( ROOFSNCEILINGS_LIB, new Vector<>());
        this.addPersistentAspect( FLOORS_LIB, new Vector<>());
        this.addPersistentAspect( WINDOWS_LIB, new Vector<>());
        this.addPersistentAspect( HETEROGENE_LAYER_LIB , new Vector<>());
        this.addPersistentAspect( SUNCOLLECTOR_LIB, new Vector<>());
        this.addPersistentAspect( PVPANELS_LIB, new Vector<>());
        this.addPersistentAspect( HEATPUMPS_LIB, new Vector<>());
        this.addPersistentAspect( CURTAINWALLS_LIB, new Vector<>());
        this.addPersistentAspect( GLASSBLOCKS_LIB , new Vector<>());
        this.addPersistentAspect( TRANSPARANTDOORS_LIB, new Vector<>());
        // The last of 25 registrations, matching the 25 key constants one for one. Every list
        // starts empty, so code reading a library here gets an empty Vector rather than null.
        this.addPersistentAspect( OPAQUEDOORS_LIB, new Vector<>());
    }

    /**
     * notify a observer
     * @param event  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent event , Observer observer) {
        // The source is set before the call, so the observer sees this form as the event's origin,
        // whatever source the event carried before.
        event.setSource(this);
        observer.notify(event);
    }

    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) {
        // Double dispatch: the visitor's library-form overload runs with this instance.
        visitor.visitLibraryForm(this);
    }
}
