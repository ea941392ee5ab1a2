/*
 * Keeps a wall model object in step with this wall form, choosing its concrete subclass from the
 * type option held by the form stored under "setType". Form events reach catchAspectUpdatedEvent
 * through notify and event.accept. Some aspects copy a single value onto the existing wall; others
 * rebuild it. A rebuild detaches the old wall from its facade, builds a new one, copies resistance
 * values from the type form, observes that type form, attaches the wall to the parent facade and
 * copies this form's own values onto it.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.walls.BuriedWall;
import com.talmerex.epb.adt.input.walls.GroundedFloor;
import com.talmerex.epb.adt.input.walls.HeatedFloor;
import com.talmerex.epb.adt.input.walls.InsideWall;
import com.talmerex.epb.adt.input.walls.OpaqueDoor;
import com.talmerex.epb.adt.input.walls.OutsideFloor;
import com.talmerex.epb.adt.input.walls.OutsideWall;
import com.talmerex.epb.adt.input.walls.Roof;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Arrays;
import java.util.Collection;

public class WallADTManagerEPW extends WallFormEPW implements Observer, WallAdtManager {

  /**
   * Null until the first getADT call or rebuild, and stays null when the type is unset or matches
   * none of the known options.
   */
  private transient Wall adt;

  /**
   * The facade the wall was last added to, kept so removeFromParent can detach the wall from that
   * same facade.
   */
  private Facade parent;

  /**
   * Aspects whose new value is copied onto the existing wall without replacing it.
   */
  private static final Collection<String> aspectsThatAllowADTUpdate = Arrays.asList("setName", "setSurface",
      "set_theta_In_Degrees", "set_R", "setExistingSeparationConstruction");
  /**
   * Aspects that force a full rebuild, because they can change which subclass is built or the
   * resistance values taken from the type form.
   */
  private static final Collection<String> aspectsThatRequireADTCreation = Arrays.asList("get_U_ind", "set_R_1_ind",
      "set_R_2_ind", "setType");

  /**
   * The type form this manager is currently registered on, kept so it can be unregistered when the
   * type changes or the form is destroyed.
   */
  private Form oldtype;

  /** Empty Constructor */
  public WallADTManagerEPW() {
    this(null, null);
  }

  /**
   * Creates a new form with the specified name.
   *
   * @param name name of the form
   * @param parent parent form, i.e. the container
   */
  public WallADTManagerEPW(Object name, Form parent) {
    super(name, parent);
  }

  /**
   * {@inheritDoc}
   *
   * @see com.talmerex.epb.adtmanagers.construction.WallAdtManager#getADT()
   */
  @Override
  public Wall getADT() {
    // Creation is lazy; if no wall can be built, adt stays null and every later call tries again.
    if (adt == null) {
      createADT();
    }
    return adt;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.talmerex.epb.framework.Observer#notify(com.talmerex.epb.framework.AspectUpdatedEvent)
   */
  @Override
  public void notify(AspectUpdatedEvent event) {
    // Because getADT may build the wall first, events are dropped only when no wall can be made.
    if (getADT() != null) {
      event.accept(this);
    }
  }

  @Override
  public void catchAspectAddedEvent(AspectAddedEvent event) {
    // Ignore this event

  }

  @Override
  public void catchAspectClearedEvent(AspectClearedEvent event) {
    // Ignore this event

  }

  @Override
  public void catchAspectRemovedEvent(AspectRemovedEvent event) {
    // ignore this event

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.talmerex.epb.framework.Observer#catchAspectUpdatedEvent(com.talmerex.epb.framework
   * .AspectUpdatedEvent)
   */
  @Override
  public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
    String aspect = event.getAspect();
    // The update list is checked first, so an aspect appearing in both lists would only be copied.
    if (aspectsThatAllowADTUpdate.contains(aspect)) {
      updateADT(aspect);
    } else if (aspectsThatRequireADTCreation.contains(aspect)) {
      createADT();
    }
  }

  /**
   * Update the adt with the new value of the given aspect.
   *
   * @param aspect Name of the aspect to update.
   */
  private void updateADT(String aspect) {
    // The value is read from this form, not from the type form.
    ADTManagerTools.updateValue(aspect, adt, this);
  }

  /**
   * Create the ADT. This method removes the existing adt from its parent,
   * creates a new adt, and sets its properties based on the current
   * values in the form.
   */
  private void createADT() {
    // This must run before adt is cleared, or the old wall would stay in the facade.
    removeFromParent();
    adt = null;
    Object wallType = getElement("setType");
    Form wallTypeForm= null;
    if (wallType != null) {
      wallTypeForm = (Form) wallType;
      Object type = null;
      if(wallType instanceof Form) {
        // Wall, floor and roof library forms carry their option under "setType", while a door form
        // is itself used as the type and is matched by instanceof below.
        if(wallType instanceof WallLibraryItemForm) {
          type = ((Form)wallType).getElement("setType");
        } else if(wallType instanceof FloorLibraryItemForm) {
          type = ((Form)wallType).getElement("setType");
        } else if(wallType instanceof RoofNCeilingLibraryItemForm) {
          type = ((Form)wallType).getElement("setType");
        } else if(wallType instanceof OpDoorLibraryItemForm) {
          type = wallType;
        }
      }
      // Options are compared by identity, so an unrecognised form leaves type null and no wall is
      // built.
      if (type == WallTypeOption.BURIED_WALL) {
        adt = new BuriedWall();
      } else if (type == FloorTypeOption.GROUNDED) {
        adt = new GroundedFloor();
      } else if (type == FloorTypeOption.HEATED) {
        adt = new HeatedFloor();
      } else if (type == FloorTypeOption.OUTSIDE) {
        adt = new OutsideFloor();
      } else if (type == WallTypeOption.INTERIOR_WALL) {
        adt = new InsideWall();
      } else if (type instanceof OpDoorLibraryItemForm) {
        adt = new OpaqueDoor();
      } else if (type == WallTypeOption.EXTERIOR_WALL) {
        adt = new OutsideWall();
      } else if (type == RoofNCeilingTypeOption.ROOF
          || type == RoofNCeilingTypeOption.CEILING) {
        adt = new Roof();
      }
      if (adt != null) {
        try {
          // A constraint failure here is only logged and creation continues.
          addElement("getUniqueID", new Long(adt.getUniqueID()));
        } catch (ConstraintFailedException e1) {
          logger.error("Could not set the unique ID.", e1);
        }
      }

      if (adt != null) {
        // The resistance values come from the type form, not from this form.
        ADTManagerTools.updateValue("set_R_1_ind", adt, wallTypeForm);
        ADTManagerTools.updateValue("set_R_2_ind", adt, wallTypeForm);
        // Each value is copied only when the type form holds it.
        if(wallTypeForm.getElement("get_R") != null) {
          adt.set_R((Double)wallTypeForm.getElement("get_R"));
        }
        if(wallTypeForm.getElement("get_U_ind") != null) {
          adt.set_U_ind((Double)wallTypeForm.getElement("get_U_ind"));
        }
      }

      // Registration changes only when a different type form is chosen, so the same form is never
      // registered twice and updates from it keep reaching this manager.
      if(wallTypeForm != oldtype) {
        if(oldtype != null) {
          oldtype.unregister(this);
        }
        wallTypeForm.register(this);
        oldtype = wallTypeForm;
      }
    } else {
      //old should be removed
      if(oldtype != null) {
        oldtype.unregister(this);
        oldtype = null;
      }
    }
    // The wall is attached before this form's name, surface, angle and separation are copied onto
    // it.
    if (adt != null) {
      updateParent();

      ADTManagerTools.updateValue("setName", adt, this);
      ADTManagerTools.updateValue("setSurface", adt, this);
      ADTManagerTools.updateValue("set_theta_In_Degrees", adt, this);
      ADTManagerTools.updateValue("setExistingSeparationConstruction", adt, this);
    }
  }

  /**
   * Looks up the parent facade and, if it exists, adds the adt to it.
   */
  private void updateParent() {
    // If the parent manager yields no facade, the wall is not attached and parent stays null, so a
    // later removal is skipped.
    parent = ((FacadeADTManagerEPW)getElement("parent")).getADT();
    if (parent != null) {
      parent.addWall(adt);
    }
  }

  /**
   * Checks that the adt and its parent exist and then removes the adt
   * from the parent.
   */
  private void removeFromParent() {
    if (adt != null && parent != null) {
      parent.removeWall(adt);
    }
  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
   */
  @Override
  public void connect(Subject subject) {
    //Empty implementation

  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.framework.Observer#disconnect()
   */
  @Override
  public void disconnect() {
    //Empty implementation

  }

  public void connect(Subject rowSubject, Subject columnSubject) {
    //Empty implementation

  }

  /* (non-Javadoc)
   * @see com.talmerex.epb.framework.Observer#observesAspect(java.lang.String)
   */
  @Override
  public boolean observesAspect(String aspect) {
    // Returning false means this manager reports no aspect as observed through this query.
    return false;
  }

  @Override
  public void destruct() {
    // Unregistering stops the type form from notifying a destroyed manager.
    super.destruct();
    if(oldtype != null) {
      oldtype.unregister(this);
    }
  }
}
