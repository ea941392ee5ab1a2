/*
 * Keeps a Facade model in step with a facade form whose parent can be any of several building-part
 * managers. getADT builds the model lazily. create attaches the model to whichever parent type the
 * "parent" element turns out to be, then fills in the name, boundary, orientation, slope, walls
 * and windows. notify ensures the model exists and lets the event dispatch itself to a catch
 * method, which adds or removes wall and window models or refreshes one value. The adjacent-space
 * element decides the Boundary: a fixed BoundaryType gives a new boundary object, while a chosen
 * space or volume form lends its own model.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.ClosedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.NotClosedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.NotVentilatedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.transmission.VentilatedOuterBasementBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BoundaryType;

import java.util.Iterator;
import java.util.Vector;

public class FacadeADTManagerEPU extends FacadeFormEPU implements Observer
{
    /**
     * Built on demand by getADT and handed to the parent model when built. Because it is
     * transient, Java serialization skips it, and getADT rebuilds it from the form when it is
     * null.
     */
    private transient Facade adt;

    /****************************************************************/
    /*                               Constructor                    */
    /****************************************************************/

    public FacadeADTManagerEPU()
    {
        this(null, null);
    }

    public FacadeADTManagerEPU(Object name, Form parent)
    {
        super(name, parent);
    }

    /****************************************************************/
    /*                               Accessors                      */
    /****************************************************************/

    public Facade getADT()
    {
        // The first call builds and registers the model; later calls return the same object.
        if (adt == null)
        {
            create();
        }

        return adt;
    }

    /****************************************************************/
    /*                           Implements Observer                */
    /****************************************************************/

    public void notify(AspectUpdatedEvent event)
    {
        // getADT runs first so that the catch methods, which write to adt without a null check,
        // find a model in place.
        if (getADT() != null){
            event.accept(this);
        }
    }

    public void catchAspectAddedEvent(AspectAddedEvent event)
    {
        // Wall and window managers hand over their own models, built on demand by their getADT; a
        // null model is not added, and other aspects are ignored.
        if (event.getAspect().equals("walls"))
        {
        	Wall wall = ((WallADTManagerEPU) event.getValue())
        			.getADT();

            if (wall != null)
            {
                adt.addWall(wall);
            }
        }
        else
            if (event.getAspect().equals("windows"))
            {
            	TransparantSC window = ((WindowADTManagerEPU) event
            			.getValue()).getADT();

                if (window != null)
                {
                    adt.addWindow(window);
                }

            }
    }

    /**
     * Clearing a list is not reflected in the model; walls and windows already added stay
     * attached.
     */
    public void catchAspectClearedEvent(AspectClearedEvent event)
    {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event)
    {
        // Removal fetches the child model through the same getADT used on add, so the object
        // detached is the one that manager holds.
        if (event.getAspect().equals("walls"))
        {
        	Wall wall = ((WallADTManagerEPU) event.getValue())
        			.getADT();

            if (wall != null)
            {
                adt.removeWall(wall);
            }

        }
        else
            if (event.getAspect().equals("windows"))
            {
            	TransparantSC window = ((WindowADTManagerEPU) event
            			.getValue()).getADT();

                if (window != null)
                {
                    adt.removeWindow(window);
                }
            }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
    {
        // "adjacentspace" rebuilds the boundary from scratch. The three setter keys are passed
        // unchanged to ADTManagerTools.updateValue with the model and this form. Walls and windows
        // change only through the add and remove events.
        if (event.getAspect().equals("adjacentspace"))
            updateBoundary();
        else if (event.getAspect().equals("setName"))
            ADTManagerTools.updateValue("setName", adt, this);
        else if (event.getAspect().equals("setOrientationInDegrees"))
            ADTManagerTools.updateValue("setOrientationInDegrees", adt, this);
        else if (event.getAspect().equals("setSlopeInDegrees"))
            ADTManagerTools.updateValue("setSlopeInDegrees", adt, this);
    }


    /****************************************************************/
    /*                             Private Methods                  */
    /****************************************************************/

    /**
     *  Creates a new adt with the underlying attributes and sets all the values
     */
    //If the buffer adt = null, a new empty adt is created, and
    //filled with values of 'this' form.
    private void create()
    {
        adt = new Facade();
        // The still-empty facade is attached to the parent's model first; the remaining steps fill
        // in that same object.
        updateParent();
        ADTManagerTools.updateValue("setName", adt, this);
        updateBoundary();
        ADTManagerTools.updateValue("setOrientationInDegrees", adt, this);
        ADTManagerTools.updateValue("setSlopeInDegrees", adt, this);
        updateWalls();
        updateWindows();
    }

    /**
     * Set the adjacent space of the facade.
     */
    private void updateBoundary() {
        // The element holds either a BoundaryType constant or the form of an adjacent space. A
        // value of any other type, including null, fails the test below and leaves the current
        // boundary untouched.
        Object object = getElement("adjacentspace");
        Boundary boundary = null;

        //Look if the adjacent space is a boundary Type or a space.
        if (object instanceof BoundaryType || object instanceof Form) {

            // Selected adjacent space is an AVR?
            if (object == BoundaryType.AVR) {
                // BoundaryType constants are compared by identity, and each match creates a fresh
                // boundary object on every call; for example, OUTSIDE gives a new OutsideBoundary
                // each time the adjacent space is updated.
                boundary = new AVRBoundary();

                // Is it the Outside?
            } else if (object == BoundaryType.OUTSIDE) {
                boundary = new OutsideBoundary();

                // Is it the basement (closed, cellar not closed,
                // ventilated or just not ventilated)
            } else if (object == BoundaryType.BASEMENT_CLOSED) {
                boundary = new ClosedOuterBasementBoundary();
            } else if (object == BoundaryType.BASEMENT_NOT_CLOSED) {
                boundary = new NotClosedOuterBasementBoundary();
            } else if (object == BoundaryType.BASEMENT_WELL_VENTILATED) {
                boundary = new VentilatedOuterBasementBoundary();
            } else if (object == BoundaryType.BASEMENT_NOT_VENTILATED) {
                boundary = new NotVentilatedOuterBasementBoundary();
            }

            // Is it the ground?
            else if (object == BoundaryType.GROUND) {
                boundary = new GroundBoundary();

                // The adjacent space is a real space (AOR)
            } else if (object instanceof AORForm) {
                // A chosen AOR form is cast to AORADTManager, and that space's own model becomes
                // the boundary, so the facade refers to the existing space object rather than to a
                // new one.
                boundary = ((AORADTManager)object).getADT();

            } else if (object instanceof VolumeForm){
                // A volume form must be a VolumeADTManager, and its getVolumeADT model becomes the
                // boundary. A BoundaryType or Form that matches none of the branches leaves
                // boundary null, and the setBoundary call that follows stores that null.
                boundary = ((VolumeADTManager)object).getVolumeADT();
            }

            // Set the created boundary as adjacent space
            adt.setBoundary(boundary);
        }
    }

    /**
     * Updates ADT with the walls.
     */
    private void updateWalls()
    {
        // "walls" must be a Vector of WallADTManagerEPU; a null element fails on iterator(), and
        // an entry of another type fails the cast.
        Vector walls = (Vector) getElement("walls");
        Iterator wallsIterator = walls.iterator();

        while (wallsIterator.hasNext())
        {
        	WallADTManagerEPU wall = (WallADTManagerEPU) wallsIterator
    				.next();
        	// The wall manager may build its model during this call; wall managers that return
        	// null are skipped.
        	Wall w = wall.getADT();
        	if (w != null)
        		adt.addWall(w);
        }
    }

    /**
     * Updates ADT with the windows.
     */
    private void updateWindows()
    {
        // Windows are collected the same way from WindowADTManagerEPU entries, adding each
        // non-null TransparantSC.
        Vector windows = (Vector) getElement("windows");
        Iterator windowsIterator = windows.iterator();

        while (windowsIterator.hasNext())
        {
        	WindowADTManagerEPU window = (WindowADTManagerEPU) windowsIterator
    				.next();
        	TransparantSC w = window.getADT();
        	if (w != null)
        		adt.addWindow(w);
        }
    }

    /**
     * Updates ADT with the parent form.
     */
    private void updateParent()
    {
    	// The parent can be any of six manager types, tested in turn with instanceof, and the
    	// first match gets the facade added to its model. A null parent or an unlisted type leaves
    	// the facade attached to nothing, without any error.
    	Object object = getElement("parent");

        if (object instanceof EnergySectorADTManagerEPU)
        {
        	((EnergySectorADTManagerEPU) object).getADT()
        		.addFacade(adt);
        }

        else if (object instanceof AORADTManager)
        {
            ((AORADTManager) object).getADT()
            	.addFacade(adt);
        }
        else if (object instanceof UVVolumeADTManager)
        {
            ((UVVolumeADTManager) object).getADT()
            	.addFacade(adt);
        }
        else if (object instanceof KVVolumeADTManager)
        {
            ((KVVolumeADTManager) object).getADT()
            	.addFacade(adt);
        }
        else if (object instanceof UVolumeADTManager)
        {
        	((UVolumeADTManager) object).getADT()
        		.addFacade(adt);
        }
        else if (object instanceof UKVVolumeADTManager)
        {
        	((UKVVolumeADTManager) object).getADT()
        		.addFacade(adt);
        }
    }


    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    /**
     * Returns false for any aspect, and the connect and disconnect hooks are empty, so this class
     * sets up no subscription itself.
     */
    public boolean observesAspect(String aspect) {
        return false;
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }
}
