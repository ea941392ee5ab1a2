/*
 * Keeps a Facade model in step with a facade form that belongs to an EPW energy sector. getADT
 * builds the model lazily. create attaches the model to the parent sector's model, then copies the
 * name, orientation, slope, boundary, walls and windows from the form. notify ensures the model
 * exists before event.accept dispatches to a catch method, which then works on adt directly. The
 * adjacent-space element chooses the boundary: BoundaryType constants give new boundary objects,
 * while a chosen AOR or volume form gives its own model.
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
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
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

public class FacadeADTManagerEPW extends FacadeFormEPW implements Observer
{
    /**
     * Transient, so it is left out of Java serialization; getADT rebuilds it from the form
     * whenever it is null.
     */
    private transient Facade adt;

    /****************************************************************/
    /*                               Constructor                    */
    /****************************************************************/

    public FacadeADTManagerEPW()
    {
        this(null, null);
    }

    public FacadeADTManagerEPW(Object name, Form parent)
    {
        super(name, parent);
    }

    /****************************************************************/
    /*                               Accessors                      */
    /****************************************************************/

    public Facade getADT()
    {
        // Built on the first call only; every later call returns the same object that the parent
        // sector already holds.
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
        // Creating the model here first is what lets the catch methods use adt with no null check
        // of their own.
        if (getADT() != null){
            event.accept(this);
        }
    }

    public void catchAspectAddedEvent(AspectAddedEvent event)
    {
        // The child manager's getADT may build the wall or window model now; a null model is not
        // added, and aspects other than "walls" and "windows" are ignored.
        if (event.getAspect().equals("walls"))
        {
            Wall wall = ((WallADTManagerEPW) event.getValue()).getADT();

            if (wall != null)
            {
                adt.addWall(wall);
            }
        }
        else
            if (event.getAspect().equals("windows"))
            {
                TransparantSC window = ((WindowADTManagerEPW) event.getValue()).getADT();

                if (window != null)
                {
                    adt.addWindow(window);
                }

            }
    }

    public void catchAspectClearedEvent(AspectClearedEvent event)
    {
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event)
    {
        // The model to detach comes from the same getADT used on add, so the sector sees the same
        // wall or window object removed.
        if (event.getAspect().equals("walls"))
        {
            Wall wall = ((WallADTManagerEPW) event.getValue()).getADT();

            if (wall != null)
            {
                adt.removeWall(wall);
            }

        }
        else
            if (event.getAspect().equals("windows"))
            {
                TransparantSC window = ((WindowADTManagerEPW) event.getValue()).getADT();

                if (window != null)
                {
                    adt.removeWindow(window);
                }
            }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
    {
        // The three setter keys are handed unchanged to ADTManagerTools.updateValue with the model
        // and this form, and "adjacentspace" recomputes the boundary; any other aspect is ignored.
        if (event.getAspect().equals("setName"))
            ADTManagerTools.updateValue("setName", adt, this);
        else if (event.getAspect().equals("setOrientationInDegrees"))
            ADTManagerTools.updateValue("setOrientationInDegrees", adt, this);
        else if (event.getAspect().equals("setSlopeInDegrees"))
            ADTManagerTools.updateValue("setSlopeInDegrees", adt, this);
        else if (event.getAspect().equals("adjacentspace"))
            updateBoundary();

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
        // adt is set before updateParent. If the parent sector has no model yet, its getADT runs
        // its own create, which walks its facades and calls this getADT again. That inner call
        // returns this object rather than entering create a second time.
        adt = new Facade();
        updateParent();
        ADTManagerTools.updateValue("setName", adt, this);
        ADTManagerTools.updateValue("setOrientationInDegrees", adt, this);
        ADTManagerTools.updateValue("setSlopeInDegrees", adt, this);
        updateBoundary();
        updateWalls();
        updateWindows();
    }

    /**
     * Set the adjacent space of the facade.
     */
    private void updateBoundary() {
        // Only a BoundaryType constant or a Form is acted on; null or any other type leaves the
        // existing boundary as it is.
        Object object = getElement("adjacentspace");
        Boundary boundary = null;

        //Look if the adjacent space is a boundary Type or a space.
        if (object instanceof BoundaryType || object instanceof Form) {

            // Selected adjacent space is an AVR?
            if (object == BoundaryType.AVR) {
                // The constants are compared by identity, and each match builds a new boundary
                // object; for example, GROUND yields a fresh GroundBoundary on every update.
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
                // An AOR form is cast to AORADTManager, and that space's model itself becomes the
                // boundary, so the facade shares the object rather than copying it.
                boundary = ((AORADTManager) object).getADT();

            } else if (object instanceof VolumeForm){
                // A volume form must be a VolumeADTManager, and its getVolumeADT model is used. An
                // unmatched constant or form leaves boundary null, which setBoundary then stores.
                boundary = ((VolumeADTManager) object).getVolumeADT();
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
        // "walls" must be a Vector of WallADTManagerEPW; a null element fails on iterator(), and
        // entries whose model is null are skipped.
        Vector walls = (Vector) getElement("walls");
        Iterator wallsIterator = walls.iterator();

        while (wallsIterator.hasNext())
        {
            WallADTManagerEPW wall = (WallADTManagerEPW) wallsIterator.next();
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
        // Windows go through the same walk with WindowADTManagerEPW entries, adding each non-null
        // TransparantSC.
        Vector windows = (Vector) getElement("windows");
        Iterator windowsIterator = windows.iterator();

        while (windowsIterator.hasNext())
        {
            WindowADTManagerEPW window = (WindowADTManagerEPW) windowsIterator.next();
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
        // The parent must be an EnergySectorADTManagerEPW when present, because of the cast below;
        // a parent of another manager type throws ClassCastException, while a null parent leaves
        // the facade unattached.
        Form parent = (Form) getElement("parent");

        if (parent != null)
        {
            ((EnergySectorADTManagerEPW) parent).getADT().addFacade(adt);
        }
    }


    public void connect(Subject subject) {
    }

    public void disconnect() {
    }

    /**
     * Always false, and the connect and disconnect hooks are empty, so no subscription is set up
     * from this class.
     */
    public boolean observesAspect(String aspect) {
        return false;
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }
}
