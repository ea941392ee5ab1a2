/*
 * Maintains the Wall calculation object for a wall form and keeps it attached to the parent
 * facade. The wall's concrete class comes from the library item selected under setType. createADT
 * detaches the old wall, builds a new one, copies the resistances and U value from the library
 * item and the general values from this form, then adds the wall to the facade. The manager
 * registers itself with the selected library item, so that item's updates also arrive through
 * notify. Aspects in aspectsThatAllowADTUpdate copy a single value, while aspects in
 * aspectsThatRequireADTCreation rebuild the wall.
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
import com.talmerex.epb.forms.construction.WallFormEPU;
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

/**
 * Wall form manager.
 */
@SuppressWarnings("serial")
public class WallADTManagerEPU extends WallFormEPU implements Observer, WallAdtManager {

    /**
     * Aspects whose change needs only one value copied onto the current wall.
     */
    private static final Collection<String> aspectsThatAllowADTUpdate = Arrays.asList(
            "setName",
            "setSurface",
            "set_theta_In_Degrees",
            "set_R",
            "setExistingSeparationConstruction");
    /**
     * Aspects that can change the wall's class or resistances; any of them rebuilds the wall
     * object from scratch.
     */
    private static final Collection<String> aspectsThatRequireADTCreation = Arrays.asList(
            "get_U_ind",
            "set_R_1_ind",
            "set_R_2_ind",
            "setType");
    /**
     * Transient, so after deserialization it is null and getADT rebuilds it.
     */
    private transient Wall adt;
    /**
     * Library item form this manager is registered with; it is swapped when setType changes and
     * unregistered in destruct.
     */
    private Form oldtype;

    public WallADTManagerEPU() {
        this(null, null);
    }

    public WallADTManagerEPU( Object name, Form parent ) {
        super(name, parent);
    }

    /**
     * ADT getter.
     *
     * @return wall ADT
     */
    @Override
    public Wall getADT() {
        if (this.adt == null) {
            this.createADT();
        }
        return this.adt;
    }

    /**
     * Observer pattern notify method.
     *
     * @param event aspect event
     */
    @Override
    public void notify( final AspectUpdatedEvent event ) {
        // getADT builds the wall on first use, so the handlers find it in place.
        if (this.getADT() != null) {
            event.accept(this);
        }
    }

    /**
     * Collection events do not affect a wall.
     */
    @Override
    public void catchAspectAddedEvent( final AspectAddedEvent event ) {
    }

    @Override
    public void catchAspectClearedEvent( final AspectClearedEvent event ) {
    }

    @Override
    public void catchAspectRemovedEvent( final AspectRemovedEvent event ) {
    }

    @Override
    public void catchAspectUpdatedEvent( final AspectUpdatedEvent event ) {
        // For example, setSurface copies just that value, setType rebuilds the whole wall, and any
        // other aspect is ignored.
        String aspect = event.getAspect();
        if (aspectsThatAllowADTUpdate.contains(aspect)) {
            this.updateADT(aspect);
        } else if (aspectsThatRequireADTCreation.contains(aspect)) {
            this.createADT();
        }
    }

    // Updates ADT for the given aspect.
    private void updateADT( String aspect ) {
        ADTManagerTools.updateValue(aspect, adt, this);
    }

    // Creates ADT for this form.
    private void createADT() {
        // Detaching must happen while adt still holds the old wall, before the field is reset.
        this.removeFromParent();
        this.adt = null;
        // Create wall.
        Object wallType = this.getElement("setType");
        Form wallTypeForm = null;
        if (wallType != null) {
            wallTypeForm = (Form) wallType;
            Object type = null;
            // Wall, floor and roof library items carry their own type option under setType; an
            // opaque-door item is itself the type, which the instanceof check below tests.
            if (wallType instanceof Form) {
                if (wallType instanceof WallLibraryItemForm) {
                    type = ((Form) wallType).getElement("setType");
                } else if (wallType instanceof FloorLibraryItemForm) {
                    type = ((Form) wallType).getElement("setType");
                } else if (wallType instanceof RoofNCeilingLibraryItemForm) {
                    type = ((Form) wallType).getElement("setType");
                } else if (wallType instanceof OpDoorLibraryItemForm) {
                    type = wallType;
                }
            }
            // adt was reset above, so an unmatched type leaves no wall object and nothing is
            // added to the facade further down.
            if (type == WallTypeOption.BURIED_WALL) {
                this.adt = new BuriedWall();
            } else if (type == FloorTypeOption.GROUNDED) {
                this.adt = new GroundedFloor();
            } else if (type == FloorTypeOption.HEATED) {
                this.adt = new HeatedFloor();
            } else if (type == FloorTypeOption.OUTSIDE) {
                this.adt = new OutsideFloor();
            } else if (type == WallTypeOption.INTERIOR_WALL) {
                this.adt = new InsideWall();
            } else if (type instanceof OpDoorLibraryItemForm) {
                this.adt = new OpaqueDoor();
            } else if (type == WallTypeOption.EXTERIOR_WALL) {
                this.adt = new OutsideWall();
            } else if (type == RoofNCeilingTypeOption.ROOF || type == RoofNCeilingTypeOption.CEILING) {
                this.adt = new Roof();
            }

            // set unique ID
            if (this.adt != null) {
                try {
                    // The new wall's ID is stored back on this form as getUniqueID; a constraint
                    // failure is only logged, and the wall is still used.
                    this.addElement("getUniqueID", new Long(this.adt.getUniqueID()));
                } catch (ConstraintFailedException e1) {
                    logger.error("Could not set the unique ID.", e1);
                }
            }

            // Set thermal resistances.
            ADTManagerTools.updateValue("set_R_1_ind", this.adt, wallTypeForm);
            ADTManagerTools.updateValue("set_R_2_ind", this.adt, wallTypeForm);

            // Set wall constructive element properties.
            if (this.adt != null && wallTypeForm.getElement("get_R") instanceof Double) {
                this.adt.set_R((Double) wallTypeForm.getElement("get_R"));
            }
            if (this.adt != null && wallTypeForm.getElement("get_U_ind") instanceof Double) {
                this.adt.set_U_ind((Double) wallTypeForm.getElement("get_U_ind"));
            }

            // Moves the registration to the newly selected library item so that its changes to
            // get_U_ind or the resistances trigger catchAspectUpdatedEvent here; the identity
            // check skips registering again with the same item.
            if (wallTypeForm != this.oldtype) {
                if (this.oldtype != null) {
                    this.oldtype.unregister(this);
                }
                wallTypeForm.register(this);
                this.oldtype = wallTypeForm;
            }

        } else if (this.oldtype != null) {
            this.oldtype.unregister(this);
            this.oldtype = null;
        }

        if (this.adt != null) {
            // Set parent.
            this.updateParent();

            // Set general properties.
            ADTManagerTools.updateValue("setName", this.adt, this);
            ADTManagerTools.updateValue("setSurface", this.adt, this);
            ADTManagerTools.updateValue("set_theta_In_Degrees", this.adt, this);
            ADTManagerTools.updateValue("setExistingSeparationConstruction", this.adt, this);
        }
    }

    private void updateParent() {
        // Casts without a check, so the parent must be a FacadeADTManagerEPU; it is called only
        // once a wall exists.
        Facade parent = ((FacadeADTManagerEPU) this.getElement("parent")).getADT();
        if (parent != null) {
            parent.addWall(this.adt);
        }
    }

    private void removeFromParent() {
        // Unlike updateParent, this tolerates a parent of another type and then does nothing.
        if (this.getElement("parent") instanceof FacadeADTManagerEPU) {
            Facade parent = ((FacadeADTManagerEPU) this.getElement("parent")).getADT();
            if ((this.adt != null) && (parent != null)) {
                parent.removeWall(this.adt);
            }
        }
    }

    /**
     * Observer pattern connect method.
     */
    @Override
    public void connect( final Subject subject ) {
        // no operation
    }

    /**
     * Observer pattern disconnect method.
     */
    @Override
    public void disconnect() {
        // no operation
    }

    public void connect( final Subject rowSubject, final Subject columnSubject ) {
        // no operation
    }

    @Override
    public boolean observesAspect( final String aspect ) {
        return false;
    }

    @Override
    public void destruct() {
        super.destruct();
        if (this.oldtype != null) {
            this.oldtype.unregister(this);
        }
    }

}
