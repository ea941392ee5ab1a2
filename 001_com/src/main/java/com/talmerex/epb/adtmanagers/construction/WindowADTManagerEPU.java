/*
 * Keeps a transparent-construction object (TransparantSC) in step with the values held by this
 * window form and the library forms it points to. Each aspect that catchAspectUpdatedEvent handles
 * does one of three things: it copies a single value through ADTManagerTools.updateValue,
 * refreshes a group such as an awning or the shadowing angles, or rebuilds the object through
 * create(). create() takes the old object out of the parent facade, builds a new one whose
 * concrete class follows the selected library item, refills its values, adds it back and re-points
 * opposite windows at it. The manager registers with the chosen type, glazing and awning forms and
 * unregisters from any it replaces, so their changes keep arriving here.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.primitives.AwningMovabilitySetting;
import com.talmerex.epb.data.primitives.AwningSystemSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.Shadowing;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class WindowADTManagerEPU extends WindowFormEPU implements
		Observer, WindowAdtManager {

	/**
	 * Records failures when the unique ID or the perpendicular sun entry factor cannot be written
	 * back into the form.
	 */
	public static Logger logger = Logger.getLogger(WindowADTManagerEPU.class
			.getName());
	/**
	 * Built lazily by getADT and replaced by a new instance on each create(); transient, so Java
	 * serialization skips it.
	 */
	private transient TransparantSC adt;
	/**
	 * The awning forms this manager is registered with, kept so it can unregister when the
	 * selection changes.
	 */
	private transient AwningLibraryItemForm awning1;
	private transient AwningLibraryItemForm awning2;
	private transient AwningLibraryItemForm awning3;
	/**
	 * The type and glazing forms last registered with, compared by reference in updateType to
	 * decide when to swap registrations.
	 */
	private Form oldtype;
	private Form oldglazing;

	public WindowADTManagerEPU() {
		// Delegates with no name and no parent form.
		this(null, null);
	}

	public WindowADTManagerEPU(Object name, Form parent) {
		super(name, parent);
	}

	public TransparantSC getADT() {
		// Lazy creation can still leave null when the parent is not a FacadeADTManagerEPU or when
		// no library item type is selected.
		if (adt == null)
			create();
		return adt;
	}

	public void notify(AspectUpdatedEvent event) {
		// Calling getADT first builds the object if needed, so the aspect handlers below only run
		// when adt is non-null.
		if (getADT() != null)
			event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
	}

	/**
	 * Dispatches on the aspect name. Aspects that change the object's class or values taken from
	 * the type or glazing form (setType, get_U_ind, the R values, g values, glazing product id)
	 * rebuild the whole object; most others copy one value. Handlers use adt directly and rely on
	 * notify having ensured it exists.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (event.getAspect().equals("awning1")) {
			updateAwning1();
		} else if (event.getAspect().equals("awning2")) {
			updateAwning2();
		} else if (event.getAspect().equals("setIsShadowingDefault")) {
			updateShadowing();
		} else if (event.getAspect().equals("awning3")) {
			updateAwning3();
		} else if (event.getAspect().equals("setMovability")) {
			// A movability change may come from any of the three awning forms, so all three
			// awnings are refreshed; setSystem works the same way.
			updateAwningControl(adt.getAwning_A(), getElement("awning1"));
			updateAwningControl(adt.getAwning_B(), getElement("awning2"));
			updateAwningControl(adt.getAwning_C(), getElement("awning3"));
		} else if (event.getAspect().equals("setSystem")) {
			updateAwningSystem(adt.getAwning_A(), getElement("awning1"));
			updateAwningSystem(adt.getAwning_B(), getElement("awning2"));
			updateAwningSystem(adt.getAwning_C(), getElement("awning3"));
		} else if (event.getAspect().equals("get_R")) {
			// Only awnings A and B take an R value; awning C is not refreshed here.
			updateAwning_R_luik(adt.getAwning_A(), getElement("awning1"));
			updateAwning_R_luik(adt.getAwning_B(), getElement("awning2"));
		} else if (event.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName", adt, this);
		} else if (event.getAspect().equals("getU")) {
			// nothing to update for this aspect
		} else if (event.getAspect().equals("setPerpendicularSunEntryFactor")) {
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor", adt, this);
		} else if (event.getAspect().equals("setSurface")) {
			ADTManagerTools.updateValue("setSurface", adt, this);
		} else if (event.getAspect().equals("set_phi_In_Degrees")) {
			ADTManagerTools.updateValue("set_phi_In_Degrees", adt, this);
		} else if (event.getAspect().equals("set_theta_In_Degrees")) {
			ADTManagerTools.updateValue("set_theta_In_Degrees", adt, this);
		} else if (event.getAspect().equals("setExistingSeparationConstruction")) {
			ADTManagerTools.updateValue("setExistingSeparationConstruction", adt, this);
		} else if (event.getAspect().equals("set_alpha_r")) {
			ADTManagerTools.updateValue("set_alpha_r", adt, this);
		} else if (event.getAspect().equals("set_alpha_l")) {
			ADTManagerTools.updateValue("set_alpha_l", adt, this);
		} else if (event.getAspect().equals("set_alpha_h")) {
			ADTManagerTools.updateValue("set_alpha_h", adt, this);
		} else if (event.getAspect().equals("set_alpha_v")) {
			ADTManagerTools.updateValue("set_alpha_v", adt, this);
		} else if (event.getAspect().equals("setPermanentlyUsed_a")) {
			ADTManagerTools.updateValue("setPermanentlyUsed_a", adt, this);
		} else if (event.getAspect().equals("setPermanentlyUsed_b")) {
			ADTManagerTools.updateValue("setPermanentlyUsed_b", adt, this);
		} else if (event.getAspect().equals("setType")) {
			create();
		} else if (event.getAspect().equals("get_U_ind")) {
			create();
		} else if (event.getAspect().equals("set_R_1_ind")) {
			create();
		} else if (event.getAspect().equals("set_R_2_ind")) {
			create();
		} else if (event.getAspect().equals("wt_a_g")) {
			update_A_g();
		} else if (event.getAspect().equals("get_U_f")) {
			update_U_f();
		} else if (event.getAspect().equals("set_n_j")) {
			ADTManagerTools.updateValue("set_n_j", adt, this);
		} else if (event.getAspect().equals("get_U_g")) {
			update_U_g();
		} else if (event.getAspect().equals("set_g_g_perpendicular")) {
			create();
		} else if (event.getAspect().equals("set_alpha_l_aw")) {
			ADTManagerTools.updateValue("set_alpha_l_aw", adt, this);
		} else if (event.getAspect().equals("set_alpha_r_aw")) {
			ADTManagerTools.updateValue("set_alpha_r_aw", adt, this);
		} else if (event.getAspect().equals("set_alpha_v_aw")) {
			ADTManagerTools.updateValue("set_alpha_v_aw", adt, this);
		} else if (event.getAspect().equals("set_F_c")) {
			// F_c is read from the stored awning forms rather than from this form's elements.
			ADTManagerTools.updateValue("set_F_c", adt.getAwning_A(), awning1);
			ADTManagerTools.updateValue("set_F_c", adt.getAwning_B(), awning2);
		} else if (event.getAspect().equals("wt_gvalue")) {
			create();
		} else if (event.getAspect().equals("setOppositeWindow")) {
			updateOppositeWindow();
		} else if (event.getAspect().equals("wt_glazingproductid")) {
			create();
		}
	}

	/**
	 * Order matters here. The opposite windows are captured before updateType replaces adt. Values
	 * are refilled only after the new object exists, and the opposite windows are re-pointed last
	 * so they see the final object.
	 */
	private void create() {

		// Without a facade manager as parent nothing is built and adt keeps its current value.
		if (!(getElement("parent") instanceof FacadeADTManagerEPU))
			return;

		Facade parent = ((FacadeADTManagerEPU) getElement("parent")).getADT();

		// Removes the outgoing object so the facade does not keep a stale window next to the
		// replacement.
		if (parent != null & adt != null) {
			parent.removeWindow(adt);
		}

		// An empty iterator makes the re-pointing loop a no-op on the first build.
		Iterator oppositeWindows = (new Vector()).iterator();
		if (adt != null)
			oppositeWindows = adt.getOppositeWindows();

		// May set adt to a new instance, or to null when the selected type is not a Form.
		updateType();

		if (adt != null) {
			// Adds the new object to the facade, replacing the one removed above.
			updateParent();
			update_A_g();
			update_U_f();
			update_U_g();
			ADTManagerTools.updateValue("setName", adt, this);
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor", adt, this);
			ADTManagerTools.updateValue("setSurface", adt, this);
			ADTManagerTools.updateValue("set_phi_In_Degrees", adt, this);
			ADTManagerTools.updateValue("set_theta_In_Degrees", adt, this);
			ADTManagerTools.updateValue("set_n_j", adt, this);
			ADTManagerTools.updateValue("setExistingSeparationConstruction", adt, this);
			ADTManagerTools.updateValue("set_alpha_l_aw", adt, this);
			ADTManagerTools.updateValue("set_alpha_r_aw", adt, this);
			ADTManagerTools.updateValue("set_alpha_v_aw", adt, this);
			updateAwning1();
			updateAwning2();
			updateAwning3();
			updateShadowing();
			updateOppositeWindow();
		}

		// windows that pointed to the previous ADT now point to the new one
		while (oppositeWindows.hasNext()) {
			// If no new object was built, adt is null and these windows lose their opposite
			// window.
			TransparantSC sc = (TransparantSC) oppositeWindows.next();
			sc.setOppositeWindow(adt);
		}
	}

	/**
	 * A null selection clears the link. A value that is not a window manager leaves the current
	 * link unchanged. The other manager's getADT may build its object on demand.
	 */
	private void updateOppositeWindow() {
		Object object = getElement("setOppositeWindow");
		if (object == null)
			adt.setOppositeWindow(null);
		else if (object instanceof WindowADTManagerEPU) {
			WindowADTManagerEPU windowADTM = (WindowADTManagerEPU) object; 
			adt.setOppositeWindow(windowADTM.getADT());
		}
	}

	private void update_U_f() {
		// U_f comes from the selected type form; when that form has no value, adt keeps its
		// current one.
		Object windowType = getElement("setType");
		Form windowTypeForm = null;
		if (windowType != null) {
			windowTypeForm = (Form) windowType;
			if (windowTypeForm.getElement("get_U_f") != null)
				adt.set_U_f((Double) windowTypeForm.getElement("get_U_f"));
		}
	}

	/**
	 * Only Window and CurtainWall accept U_g; glass blocks and doors ignore it.
	 */
	private void update_U_g() {
		Object windowType = getElement("setType");
		if (windowType != null) {
			Form windowTypeForm = (Form) windowType;
			if (windowTypeForm.getElement("get_U_g") != null)
				if (adt instanceof Window)
					((Window) adt).set_U_g((Double) windowTypeForm
							.getElement("get_U_g"));
				else if (adt instanceof CurtainWall)
					((CurtainWall) adt).set_U_g((Double) windowTypeForm
							.getElement("get_U_g"));
		}
	}

	private void update_A_g() {
		// The default flag is reset first and set again only when a glass area is actually copied.
		if (adt instanceof Window)
			((Window) adt).setCalcMethodDefault(false);
		Object windowType = getElement("setType");
		if (windowType != null) {
			Form windowTypeForm = (Form) windowType;
			Object condition = windowTypeForm.getElement("wt_calcmethod");
			// For example, with method EQ and wt_a_g = 1.2, set_A_g_j(1.2) runs and a Window gets
			// the flag true; with any other method, or a non-Double wt_a_g, the flag stays false
			// and A_g is unchanged.
			if (condition == FacadeOpeningCalcMethod.DEFAULT
					|| condition == FacadeOpeningCalcMethod.EQ) {
				Object object = windowTypeForm.getElement("wt_a_g");
				if (object instanceof Double) {
					adt.set_A_g_j((Double) object);
					if (adt instanceof Window)
						((Window) adt).setCalcMethodDefault(true);
				}
			}
		}
	}

	private void updateType() {

		Object window = getElement("setType");
		Form windowTypeForm = null;

		// The concrete class follows the library item type of the selected form; a value that is
		// not a Form falls to the else branch, which clears everything.
		if (window instanceof Form) {
			if (window instanceof WindowLibraryItemForm)
				adt = new Window();
			if (window instanceof CurtainWallLibraryItemForm)
				adt = new CurtainWall();
			if (window instanceof GlassblockLibraryItemForm)
				adt = new GlassBlock();
			if (window instanceof TrDoorLibraryItemForm)
				adt = new TransparantDoor();
			if (adt == null)
				return;
			if (adt != null) {
				try {
					// Writes the new object's unique ID back into the form under getUniqueID.
					addElement("getUniqueID", new Long(adt.getUniqueID()));
				} catch (ConstraintFailedException cfe) {
					logger.error("Could not set the unique ID.", cfe);
				}
			}
			windowTypeForm = (Form) window;
			ADTManagerTools.updateValue("set_R_1_ind", adt, windowTypeForm);
			ADTManagerTools.updateValue("set_R_2_ind", adt, windowTypeForm);
			if (windowTypeForm.getElement("get_U_ind") != null)
				adt.set_U_ind((Double) windowTypeForm.getElement("get_U_ind"));

			update_A_g();
			update_U_g();
			update_U_f();

			// A g value from a glazing product takes precedence. Only without a glazing product
			// does the type form's own wt_gvalue apply, and then only for calculation method EQ.
			Object glazing = windowTypeForm.getElement("wt_glazingproductid");
			Form glazingTypeForm = null;
			if (glazing instanceof GlazingLibraryItemForm) {
				glazingTypeForm = (Form) glazing;
				if (glazingTypeForm.getElement("set_g_g_perpendicular") instanceof Double) {
					double g_g_perpendicular = (Double) glazingTypeForm
							.getElement("set_g_g_perpendicular");
					adt
							.setPerpendicularSunEntryFactor(g_g_perpendicular);
					try {
						// Also stores the value in this form, so the copy that create later makes
						// from the form matches the one just set.
						addElement("setPerpendicularSunEntryFactor",
								new Double(g_g_perpendicular));
					} catch (Exception e) {
						logger.error("", e);
					}
				}
			} else if (windowTypeForm.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ
					&& windowTypeForm.getElement("wt_gvalue") instanceof Double) {
				double g_g_perpendicular = (Double) windowTypeForm
						.getElement("wt_gvalue");
				adt.setPerpendicularSunEntryFactor(g_g_perpendicular);
				try {
					addElement("setPerpendicularSunEntryFactor", new Double(
							g_g_perpendicular));
				} catch (Exception e) {
					logger.error("", e);
				}
			}
			// Registration follows the selected glazing and type forms by reference, so events
			// from a replaced form stop reaching this manager.
			if (glazingTypeForm != oldglazing) {
				if (oldglazing != null)
					oldglazing.unregister(this);
				if (glazingTypeForm != null)
					glazingTypeForm.register(this);
				oldglazing = glazingTypeForm;
			}
			if (windowTypeForm != oldtype) {
				if (oldtype != null)
					oldtype.unregister(this);
				windowTypeForm.register(this);
				oldtype = windowTypeForm;
			}
		} else {
			// With no type selected the object is dropped and both library registrations are
			// released.
			adt = null;
			if (oldtype != null) {
				oldtype.unregister(this);
				oldtype = null;
			}
			if (oldglazing != null) {
				oldglazing.unregister(this);
				oldglazing = null;
			}
		}
	}

	/**
	 * Each refresh unregisters from the previous awning form and installs a fresh Awning object,
	 * so settings from an earlier selection never carry over. Any value other than NO_AWNING is
	 * cast to an awning library form.
	 */
	private void updateAwning1() {
		if (awning1 != null)
			awning1.unregister(this);
		awning1 = null;
		Object awning = getElement("awning1");
		if (awning == Awning.NO_AWNING) {
			adt.setAwning_A(new com.talmerex.epb.adt.input.Awning());
		} else {
			AwningLibraryItemForm awningLibItem = (AwningLibraryItemForm) awning;
			adt.setAwning_A(new com.talmerex.epb.adt.input.Awning());
			updateAwningSystem(adt.getAwning_A(), awning);
			updateAwningControl(adt.getAwning_A(), awning);
			updateAwning_R_luik(adt.getAwning_A(), awning);
			ADTManagerTools.updateValue("set_F_c", adt.getAwning_A(),
					awningLibItem);
			updateAwningType(adt.getAwning_A(), awningLibItem);
			ADTManagerTools.updateValue("setPermanentlyUsed_a", adt, this);
			awningLibItem.register(this);
			awning1 = awningLibItem;
		}
	}

	private void updateAwning2() {
		if (awning2 != null)
			awning2.unregister(this);
		awning2 = null;
		Object awning = getElement("awning2");
		// Same steps as awning A, with awning B's permanently-used flag.
		if (awning == Awning.NO_AWNING) {
			adt
					.setAwning_B(new com.talmerex.epb.adt.input.Awning());
		} else {
			AwningLibraryItemForm awningLibItem = (AwningLibraryItemForm) awning;
			adt.setAwning_B(new com.talmerex.epb.adt.input.Awning());
			updateAwningSystem(adt.getAwning_B(), awning);
			updateAwningControl(adt.getAwning_B(), awning);
			updateAwning_R_luik(adt.getAwning_B(), awning);
			ADTManagerTools.updateValue("set_F_c", adt.getAwning_B(),
					awningLibItem);
			updateAwningType(adt.getAwning_B(), awningLibItem);
			ADTManagerTools.updateValue("setPermanentlyUsed_b", adt, this);
			awningLibItem.register(this);
			awning2 = awningLibItem;
		}
	}

	/**
	 * Only the system and movability settings are copied to the third awning.
	 */
	private void updateAwning3() {
		if (awning3 != null)
			awning3.unregister(this);
		Object awning = getElement("awning3");
		if (awning == Awning.NO_AWNING) {
			adt
					.setAwning_C(new com.talmerex.epb.adt.input.Awning());
		} else {
			AwningLibraryItemForm awningLibItem = (AwningLibraryItemForm) awning;
			adt.setAwning_C(new com.talmerex.epb.adt.input.Awning());
			updateAwningSystem(adt.getAwning_C(), awning);
			updateAwningControl(adt.getAwning_C(), awning);
			awningLibItem.register(this);
			awning3 = awningLibItem;
		}
	}

	private void updateAwningType(com.talmerex.epb.adt.input.Awning awningADT,
			AwningLibraryItemForm awningData) {
		// The detailed calculation method is on only for INPLANE_DETAIL or SHUTTER_DETAIL; any
		// other type, null included, turns it off.
		AwningType type = (AwningType) awningData.getElement("type");
		if (type == AwningType.INPLANE_DETAIL
				|| type == AwningType.SHUTTER_DETAIL)
			awningADT.setDetailedCalcMethod(true);
		else
			awningADT.setDetailedCalcMethod(false);
	}

	private void updateAwning_R_luik(
			com.talmerex.epb.adt.input.Awning awning, Object form) {
		// If the form is not an awning library form, the call does nothing; a non-Double R leaves
		// the awning's value as it was.
		if (form == null || form instanceof AwningLibraryItemForm == false)
			return;
		Object value = ((AwningLibraryItemForm) form).getElement("get_R");
		if (value instanceof Double)
			awning.set_R_luik((Double) value);
	}

	private void updateAwningSystem(
			com.talmerex.epb.adt.input.Awning awning, Object form) {
		if (form == null || form instanceof AwningLibraryItemForm == false)
			return;
		// Maps the form's option onto the ADT setting; OTHER_AWNING becomes OTHER_CASES. A null or
		// unmatched value leaves the awning's system unchanged.
		Object value = ((AwningLibraryItemForm) form).getElement("setSystem");
		if (value == null)
			return;
		AwningSystem system = (AwningSystem) value;
		if (system == AwningSystem.OUTSIDE_AWNING) {
			awning.setSystem(AwningSystemSetting.OUTSIDE_AWNING);
		} else if (system == AwningSystem.UNVENTILATED_INTER_AWNING) {
			awning.setSystem(AwningSystemSetting.UNVENTILATED_INTER_AWNING);
		} else if (system == AwningSystem.OTHER_AWNING) {
			awning.setSystem(AwningSystemSetting.OTHER_CASES);
		} else if (system == AwningSystem.INSIDE_AWNING) {
			awning.setSystem(AwningSystemSetting.INSIDE_AWNING);
		}
	}

	private void updateAwningControl(
			com.talmerex.epb.adt.input.Awning awning, Object form) {
		if (form == null || form instanceof AwningLibraryItemForm == false)
			return;
		// Maps AUTOMATIC, FIXED and MANUAL onto the matching movability setting; null or any other
		// value leaves it unchanged.
		Object value = ((AwningLibraryItemForm) form).getElement("setMovability");
		if (value == null)
			return;
		AwningControl control = (AwningControl) value;
		if (control == AwningControl.AUTOMATIC)
			awning.setMovability(AwningMovabilitySetting.AUTOMATIC);
		else if (control == AwningControl.FIXED)
			awning.setMovability(AwningMovabilitySetting.FIXED);
		else if (control == AwningControl.MANUAL)
			awning.setMovability(AwningMovabilitySetting.MANUAL);
	}

	private void updateShadowing() {
		// DETAILED turns the default off and FORFAITAIR turns it on; null keeps the current flag.
		// The four angles are copied in every case.
		Shadowing option = (Shadowing) getElement("setIsShadowingDefault");
		if (option != null) {
			if (option.equals(Shadowing.DETAILED)) {
				adt.setIsShadowingDefault(false);
			} else if (option.equals(Shadowing.FORFAITAIR)) {
				adt.setIsShadowingDefault(true);
			}
		}
		ADTManagerTools.updateValue("set_alpha_r", adt, this);
		ADTManagerTools.updateValue("set_alpha_l", adt, this);
		ADTManagerTools.updateValue("set_alpha_v", adt, this);
		ADTManagerTools.updateValue("set_alpha_h", adt, this);
	}

	private void updateParent() {
		// Assumes the parent element is a FacadeADTManagerEPU, which create checks before calling
		// this.
		Facade parent = ((FacadeADTManagerEPU) getElement("parent")).getADT();
		if (parent != null)
			parent.addWindow(adt);
	}

	/**
	 * The subject-connection hooks are empty, and observesAspect reports no aspects; events reach
	 * this manager through the register calls made on the library forms.
	 */
	public void connect(Subject subject) {
	}

	public void disconnect() {
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
	}

	public boolean observesAspect(String aspect) {
		return false;
	}
}
