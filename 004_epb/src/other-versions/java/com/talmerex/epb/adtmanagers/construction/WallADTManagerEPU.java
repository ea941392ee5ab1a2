/*
 * Keeps a Wall model in step with a wall form whose type element is a library item form.
 * updateWall picks the Wall subclass from that library item, copies resistance and U values from
 * it, registers as its observer and moves the model into the parent facade. getADT runs it lazily,
 * and update events either rerun it or copy single values.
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

public class WallADTManagerEPU extends WallFormEPU implements Observer {

	/**
	 * Null until a type is chosen; each rebuild may replace it with a new object.
	 */
	private transient Wall wall;
	/**
	 * Library form this manager registered with, kept so registration happens once and can be
	 * undone when the type is cleared.
	 */
	private Form typeForm;

	public WallADTManagerEPU() {
		this(null, null);
	}

	public WallADTManagerEPU(Object aKey, Form parent) {
		super(aKey, parent);
	}

	public Wall getADT() {
		if (this.wall == null) {
			updateWall();
		}
		return this.wall;
	}

	public void notify(AspectUpdatedEvent anEvent) {
		if (this.getADT() != null) {
			anEvent.accept(this);
		}
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	}

	/**
	 * set_R_1_ind, set_R_2_ind, get_U_ind and setType trigger a full rebuild, since updateWall
	 * reads those values from the library form; getResult_U is matched and does nothing.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		if (e.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName", this.wall, this);
		} else if (e.getAspect().equals(("getResult_U"))) {
		} else if (e.getAspect().equals("setSurface")) {
			ADTManagerTools.updateValue("setSurface", this.wall, this);
		} else if (e.getAspect().equals("set_theta_In_Degrees")) {
			ADTManagerTools.updateValue("set_theta_In_Degrees", this.wall, this);
		} else if (e.getAspect().equals("get_U_ind")) {
			updateWall();
		} else if (e.getAspect().equals("set_R_1_ind")) {
			updateWall();
		} else if (e.getAspect().equals("set_R_2_ind")) {
			updateWall();
		} else if (e.getAspect().equals("set_R")) {
			ADTManagerTools.updateValue("set_R", this.wall, this);
		} else if (e.getAspect().equals("setType")) {
			updateWall();
		}
	}

	/**
	 * The old wall leaves the facade first, so a replaced object is not left behind. Wall, floor
	 * and roof library forms carry their own setType option, while an opaque door form serves as
	 * the marker itself. For example, a floor library form set to GROUNDED yields a GroundedFloor,
	 * and ROOF or CEILING both yield a Roof.
	 */
	private void updateWall() {

		removeWallFromParent();

		Object type = getElement("setType");

		Object inner = null;

		if (type != null) {
			Form f = (Form) type;
			if (type instanceof Form) {

				if (type instanceof WallLibraryItemForm) {
					inner = ((Form) type).getElement("setType");
				} else if (type instanceof FloorLibraryItemForm) {
					inner = ((Form) type).getElement("setType");
				} else if (type instanceof RoofNCeilingLibraryItemForm) {
					inner = ((Form) type).getElement("setType");
				} else if (type instanceof OpDoorLibraryItemForm) {
					inner = type;
				}

			}

			if (inner == WallTypeOption.BURIED_WALL) {
				this.wall = new BuriedWall();
			} else if (inner == FloorTypeOption.GROUNDED) {
				this.wall = new GroundedFloor();
			} else if (inner == FloorTypeOption.HEATED) {
				this.wall = new HeatedFloor();
			} else if (inner == FloorTypeOption.OUTSIDE) {
				this.wall = new OutsideFloor();
			} else if (inner == WallTypeOption.INTERIOR_WALL) {
				this.wall = new InsideWall();
			} else if (inner instanceof OpDoorLibraryItemForm) {
				this.wall = new OpaqueDoor();
			} else if (inner == WallTypeOption.EXTERIOR_WALL) {
				this.wall = new OutsideWall();
			} else if (inner == RoofNCeilingTypeOption.ROOF || inner == RoofNCeilingTypeOption.CEILING) {
				this.wall = new Roof();
			}

			// R_1 and R_2 come from the library form f, not this form; R and U_ind are set only
			// when f holds a Double.
			ADTManagerTools.updateValue("set_R_1_ind", this.wall, f);
			ADTManagerTools.updateValue("set_R_2_ind", this.wall, f);

			if (this.wall != null && f.getElement("get_R") instanceof Double)
				wall.set_R((Double) f.getElement("get_R"));

			if (this.wall != null && f.getElement("get_U_ind") instanceof Double)
				wall.set_U_ind((Double) f.getElement("get_U_ind"));

			// Registering only when the form changes avoids registering twice with the same
			// library item.
			if (f != this.typeForm) {
				f.register(this);
				this.typeForm = f;
			}

		} else if (this.typeForm != null) {
			// Clearing the type drops the wall and stops listening to the old library form.
			this.typeForm.unregister(this);
			this.typeForm = null;
			this.wall = null;
		}

		// Only a built wall joins the facade and receives this form's name, surface and angle.
		if (this.wall != null) {
			addWallToParent();

			ADTManagerTools.updateValue("setName", this.wall, this);
			ADTManagerTools.updateValue("setSurface", this.wall, this);
			ADTManagerTools.updateValue("set_theta_In_Degrees", this.wall, this);

		}
	}

	private void addWallToParent() {
		// The parent element must be a FacadeADTManagerEPU; if its model is null, nothing is
		// added.
		Facade parent = ((FacadeADTManagerEPU) (getElement("parent"))).getADT();
		if (parent != null) {
			parent.addWall(this.wall);
		}
	}

	private void removeWallFromParent() {
		// Nothing is removed when there is no wall yet or the facade model is null.
		Facade parent = ((FacadeADTManagerEPU) (getElement("parent"))).getADT();
		if (this.wall != null && parent != null) {
			parent.removeWall(this.wall);
		}
	}

	/**
	 * Empty Observer hooks; observesAspect answers false for every name.
	 */
	public void connect(Subject subject) {
	}

	public void disconnect() {
	}

	public void connect(Subject subject, Subject aspect) {
	}

	public boolean observesAspect(String aspectName) {
		return false;
	}

}
