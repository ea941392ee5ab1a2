/*
 * Keeps a TransparantSC calculation object in step with this window form and with the library
 * forms it points to (window type, glazing, up to three awnings). Update events reach notify and
 * are sorted by aspect name in catchAspectUpdatedEvent. Plain fields are copied across with
 * ADTManagerTools.updateValue, while changes to the type, glazing or g-value rebuild the object
 * through create. create takes the old object out of the parent facade and lets updateType pick a
 * new subclass from the selected library form. It then adds the new object back, refills its
 * values and awnings, and points former opposite windows at it. The fields awning1 to awning3,
 * oldtype and oldglazing remember which forms this manager is registered with, so later updates
 * and destruct can unregister them.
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
import com.talmerex.epb.forms.construction.WindowFormEPW;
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

/**
 * The same object is the window form (through the superclass) and the observer of the library
 * forms that this form selects.
 */
public class WindowADTManagerEPW extends WindowFormEPW implements Observer, WindowAdtManager {
	
	// Parent: FacadeADTManagerEPW
	
	/** the logger */
	public static Logger logger = Logger.getLogger(WindowADTManagerEPW.class.getName());
	
	//-----------------------------------------------------//
	//						ADT							   //
	//-----------------------------------------------------//
	
	private transient TransparantSC adt;

	//-----------------------------------------------------//
	//			variables ADT observers							   //
	//-----------------------------------------------------//
	
	private transient AwningLibraryItemForm awning1;
	/**
	 * awning1 to awning3 hold the awning library forms registered with for awning slots A, B and
	 * C; each slot's update unregisters the stored form before reading the new selection.
	 */
	private transient AwningLibraryItemForm awning2;
	private transient AwningLibraryItemForm awning3;
	/**
	 * oldtype and oldglazing hold the type and glazing forms registered in updateType; they are
	 * compared by reference to decide whether the registration must move.
	 */
	private transient Form oldtype;
	private transient Form oldglazing;
	//-----------------------------------------------------//
	//			STRUCTURAL METHODS							   //
	//-----------------------------------------------------//

	public WindowADTManagerEPW() {
		// A manager built this way has no parent element, so create returns at once and getADT
		// yields null.
		this(null, null);
	}

	public WindowADTManagerEPW(Object name, Form parent) {
		super(name, parent);
	}

	//-----------------------------------------------------//
	//						METHODS							   //
	//-----------------------------------------------------//

	public TransparantSC getADT() {
		// The object is built lazily on first access; the result can still be null when there is
		// no parent facade manager or no library type is selected.
		if (adt == null) {
			create();
		}
		return adt;
	}
	
		
	
	
	//-----------------------------------------------------//
	//						OBSERVER						   //
	//-----------------------------------------------------//

	public void notify(AspectUpdatedEvent event) {
		// Calling getADT first makes sure an object is built if possible; events are dropped while
		// none can be built, so the handlers below may use adt directly.
		if (getADT() != null) {
			event.accept(this);
		}
	}

	public void connect(Subject subject) {
		// Nothing
	}

	public void disconnect() {
		// Nothing
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
		// Nothing
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// Nothing
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Nothing
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		// Nothing
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		
		// Aspect names are the form's element keys; for plain fields the same name goes to
		// ADTManagerTools.updateValue together with the object and the form holding the value.
		// Aspects not listed here are ignored.
		if (event.getAspect().equals("awning1")) {
			updateAwning1();
		} else if (event.getAspect().equals("awning2")) {
			updateAwning2();
		} else if (event.getAspect().equals("setIsShadowingDefault")) {
			updateShadowing();
		} else if (event.getAspect().equals("awning3")) {
			updateAwning3();
		} else if (event.getAspect().equals("setMovability")) {
			// A movability change in any awning form re-maps the control setting on all three
			// awnings from their own slot selections.
			updateAwningControl(adt.getAwning_A(), getElement("awning1"));
			updateAwningControl(adt.getAwning_B(), getElement("awning2"));
			updateAwningControl(adt.getAwning_C(), getElement("awning3"));
		} else if (event.getAspect().equals("setSystem")) {
			updateAwningSystem(adt.getAwning_A(), getElement("awning1"));
			updateAwningSystem(adt.getAwning_B(), getElement("awning2"));
			updateAwningSystem(adt.getAwning_C(), getElement("awning3"));
		} else if (event.getAspect().equals("get_R")) {
			// Refreshes the R value of awnings A and B from their slot forms.
			updateAwning_R_luik(adt.getAwning_A(), getElement("awning1"));
			updateAwning_R_luik(adt.getAwning_B(), getElement("awning2"));
		
		} else if (event.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName",adt,this);
		} else if (event.getAspect().equals("getU")) {
			// getU is not passed on to the ADT
		} else if (event.getAspect().equals("setPerpendicularSunEntryFactor")) {
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor",adt,this);
		} else if (event.getAspect().equals("setSurface")) {
			ADTManagerTools.updateValue("setSurface",adt,this);
		} else if (event.getAspect().equals("set_phi_In_Degrees")) {
			ADTManagerTools.updateValue("set_phi_In_Degrees",adt,this);
		} else if (event.getAspect().equals("set_theta_In_Degrees")) {
			ADTManagerTools.updateValue("set_theta_In_Degrees",adt,this);
		} else if (event.getAspect().equals("setExistingSeparationConstruction")) {
			ADTManagerTools.updateValue("setExistingSeparationConstruction",adt,this);
		} else if (event.getAspect().equals("set_alpha_r")) {
			ADTManagerTools.updateValue("set_alpha_r",adt,this);
		} else if (event.getAspect().equals("set_alpha_l")) {
			ADTManagerTools.updateValue("set_alpha_l",adt,this);
		} else if (event.getAspect().equals("set_alpha_h")) {
			ADTManagerTools.updateValue("set_alpha_h",adt,this);
		} else if (event.getAspect().equals("set_alpha_v")) {
			ADTManagerTools.updateValue("set_alpha_v",adt,this);

		} else if (event.getAspect().equals("setType"))  {
			// The subclass of the object depends on the kind of library form chosen, so a type
			// change rebuilds the object instead of updating it.
			create();
			
		} else if (event.getAspect().equals("get_U_ind"))  {
			// U_ind and both R values are read from the type form inside updateType, so these
			// events also rebuild the object.
			create();
		} else if (event.getAspect().equals("set_R_1_ind"))  {
			create();
		} else if (event.getAspect().equals("set_R_2_ind"))  {
			create();
			
		} else if (event.getAspect().equals("wt_a_g")) {
			// Only the glazed area and the calc-method flag are recomputed; the rest of the object
			// is left as is.
			update_A_g();
			
		} else if (event.getAspect().equals("get_U_f"))  {
			update_U_f();
		} else if (event.getAspect().equals("set_n_j"))  {
			ADTManagerTools.updateValue("set_n_j",adt,this);
		} else if (event.getAspect().equals("get_U_g"))  {
			update_U_g();
		} else if (event.getAspect().equals("set_g_g_perpendicular")) {
			// The perpendicular g-value comes from the glazing form during updateType, so a change
			// there rebuilds the object.
			create();

		} else if (event.getAspect().equals("set_alpha_l_aw"))  {
			ADTManagerTools.updateValue("set_alpha_l_aw",adt,this);
		} else if (event.getAspect().equals("set_alpha_r_aw"))  {
			ADTManagerTools.updateValue("set_alpha_r_aw",adt,this);
		} else if (event.getAspect().equals("set_alpha_v_aw"))  {
			ADTManagerTools.updateValue("set_alpha_v_aw",adt,this);
		} else if (event.getAspect().equals("set_F_c"))  {
			// F_c is taken from the registered awning forms themselves, not from this form, for
			// awnings A and B.
			ADTManagerTools.updateValue("set_F_c",adt.getAwning_A(),awning1);
			ADTManagerTools.updateValue("set_F_c",adt.getAwning_B(),awning2);

		} else if (event.getAspect().equals("wt_gvalue"))  {
			create();
		} else if (event.getAspect().equals("setOppositeWindow"))  {
			updateOppositeWindow();
		} else if (event.getAspect().equals("wt_glazingproductid"))  {
			create();
		}  

	}

	//-----------------------------------------------------//
	//					UTILITY METHODS						   //
	//-----------------------------------------------------//
	
	private void create() {
		// Precondition: a parent facade manager must be set; without one nothing is built and adt
		// keeps its current value.
		Object fForm = getElement("parent");
		if (fForm == null) {
			return;
		}
		Facade
		 parent	= ((FacadeADTManagerEPW) fForm).getADT();
		 // The old object is removed from the facade before it is replaced, so the facade does not
		 // hold both old and new objects.
		 boolean both = parent != null & adt != null;
		if (both) {
			parent.removeWindow(adt);
		}
		
		// save the list of opposite windows in case they already existed
		Iterator 
		oppositeWindows = new Vector().iterator();
		// The opposite-window list is read from the old object before updateType replaces it,
		// otherwise those links would be lost.
		if (adt != null) oppositeWindows = adt.getOppositeWindows();
		// updateType may assign a new object, keep the old one, or set adt to null when no type
		// form is selected.
		updateType();
		//zorgt dat oldtype altijd naar huidige gezet wordt
		if (adt  != null) {
			
			// The new object is added to the facade first, then its values are filled from the
			// type form and from this form.
			updateParent();
			update_A_g();
			update_U_f();
			update_U_g();
			
			ADTManagerTools.updateValue("setName",adt,this);
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor",adt,this);
			ADTManagerTools.updateValue("setSurface",adt,this);
			ADTManagerTools.updateValue("set_phi_In_Degrees",adt,this);
			ADTManagerTools.updateValue("set_theta_In_Degrees",adt,this);
			ADTManagerTools.updateValue("set_n_j",adt,this);
			ADTManagerTools.updateValue("setExistingSeparationConstruction",adt,this);
			
			ADTManagerTools.updateValue("set_alpha_l_aw",adt,this);
			ADTManagerTools.updateValue("set_alpha_r_aw",adt,this);
			ADTManagerTools.updateValue("set_alpha_v_aw",adt,this);
			
			
			// Updated from the awnings
			updateAwning1();
			// Awnings are built after the type, since each slot writes into a fresh awning on the
			// new object.
			updateAwning2();
			updateAwning3();
						
			// Besides the default-shadowing flag, this also copies the four alpha angles.
			updateShadowing();
				
			updateOppositeWindow();
		}
		
		
		// set opposite windows in case they existed.
		while (oppositeWindows.hasNext()) {
			// Windows that pointed at the old object are pointed at the new one; if adt is now
			// null they are set to null.
			TransparantSC extWindow = (TransparantSC) oppositeWindows.next();
			extWindow.setOppositeWindow(adt);
		}

	}
	
	private void updateOppositeWindow() {
		// A null selection clears the link; a value of any class other than WindowADTManagerEPU
		// leaves the current link unchanged.
		Object opp = getElement("setOppositeWindow");
		if (opp == null) {
			adt.setOppositeWindow(null);
		}
		else if (opp instanceof WindowADTManagerEPU) {
			WindowADTManagerEPU win = (WindowADTManagerEPU) opp;
			adt.setOppositeWindow(win.getADT());
		}
	}

	
	private void update_U_f() {
		// U_f is read from the selected type form; nothing changes when the type or the value is
		// missing, and the value must be a Double or the cast fails.
		Object windowTypeForm = getElement("setType");
		Form form = null;
		if (windowTypeForm != null) {
			form = ((Form) windowTypeForm);
			if (form.getElement("get_U_f") != null) {
				adt.set_U_f(((Double) form.getElement("get_U_f")).doubleValue());
			}
		}
	}
	
	
	private void update_U_g() {
		Object windowTypeForm = getElement("setType");
		if (windowTypeForm != null) {
			Form form = ((Form) windowTypeForm);
			if (form.getElement("get_U_g") != null) {
				// Only Window and CurtainWall accept U_g; for glass blocks and transparent doors
				// the value is skipped.
				if (adt instanceof Window) {
					((Window) adt).set_U_g((Double) form.getElement("get_U_g"));					
				}
				else if (adt instanceof CurtainWall) {
					((CurtainWall) adt).set_U_g((Double) form.getElement("get_U_g"));					
				}
			}
		}
	}
	
	
	
	private void update_A_g() {
		// The flag is cleared first so it ends up true only when an area was actually taken from
		// the type form.
		if (adt instanceof Window) {
			((Window) adt).setCalcMethodDefault(false);
		}
		Object windowTypeForm = getElement("setType");
		if (windowTypeForm != null) {
			Form form = ((Form) windowTypeForm);
			Object calcmethod = form.getElement("wt_calcmethod");
			// Example: calc method DEFAULT with wt_a_g 1.2 gives set_A_g_j(1.2) and the flag true;
			// any other method leaves the area unchanged and the flag false.
			if (calcmethod == FacadeOpeningCalcMethod.DEFAULT || calcmethod == FacadeOpeningCalcMethod.EQ) {
				Object 
				a_g_form = form.getElement("wt_a_g");
				if (a_g_form instanceof Double) {
					adt.set_A_g_j(((Double)a_g_form).doubleValue());
					if (adt instanceof Window) {
						((Window) adt).setCalcMethodDefault(true);
					}
				}
			}
		}
	}
		

	private void updateType() {
		// changes the ADT according to the library item type of the windows
		Object 
		winObj = getElement("setType");
		Form 
		winForm = null;
// window type is selected from the library
			if (winObj instanceof Form) {
				// The checks do not exclude each other; a later matching class would overwrite an
				// earlier assignment.
				if (winObj instanceof WindowLibraryItemForm) {
					adt = new Window();
				}
				if (winObj instanceof CurtainWallLibraryItemForm) {
					adt = new CurtainWall();
				}
				if (winObj instanceof GlassblockLibraryItemForm) {
					adt = new GlassBlock();
				}
				if (winObj instanceof TrDoorLibraryItemForm) {
					adt = new TransparantDoor();
				}
				// Returns early only when no subclass matched and there was no earlier object.
				if (adt == null) return;
				if (adt  != null) {
					try {
						// The object's unique ID is stored in this form; a failed constraint is
						// logged and the build goes on.
						addElement("getUniqueID", new Long(adt.getUniqueID()));
					} catch (ConstraintFailedException e1) {
						logger.error("Could not set the unique ID." , e1);
					}
				}
				winForm = ((Form) winObj);
				// Both R values and U_ind come from the type form rather than from this form.
				ADTManagerTools.updateValue("set_R_1_ind",adt,winForm);
				ADTManagerTools.updateValue("set_R_2_ind",adt,winForm);
				if (winForm.getElement("get_U_ind") != null) {
					adt.set_U_ind(((Double) winForm.getElement("get_U_ind")).doubleValue());
				}
				// These run again here so the new object has area, U_g and U_f before create
				// continues.
				update_A_g();
				update_U_g();
				update_U_f();
				
				Object
				glsrc = winForm.getElement("wt_glazingproductid");
				Form
				glform = null;
				// A glazing product overrides the g-value entered on the type; g is also stored in
				// this form so a later setPerpendicularSunEntryFactor copy gives the same number.
				if (glsrc instanceof GlazingLibraryItemForm) {
					glform = ((Form)glsrc);
					if (glform.getElement("set_g_g_perpendicular") instanceof Double) {
						double g = ((Double)glform.getElement("set_g_g_perpendicular")).doubleValue();
						adt.setPerpendicularSunEntryFactor(g);
						// also store the perpendicular sun entry factor in this form
						try {
							addElement("setPerpendicularSunEntryFactor", new Double(g));
						} catch (Exception e) {
							logger.error("",e);			
						}
					}
				}
				// without a glazing product, the g-value entered on the window type is used
				else if (winForm.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ) {
					// Example: method EQ, no glazing product and wt_gvalue 0.6 set the sun entry
					// factor to 0.6; a non-Double value leaves it unchanged.
					if (winForm.getElement("wt_gvalue") instanceof Double) {
					double g = ((Double) winForm.getElement("wt_gvalue")).doubleValue();
					adt.setPerpendicularSunEntryFactor(g);
					// also store the perpendicular sun entry factor in this form
						try {
							addElement("setPerpendicularSunEntryFactor", new Double(g));
						} catch (Exception e) {
							logger.error("",e);			
						}
					}
				}
				
				// for updating
				if (glform != oldglazing) {
					if (oldglazing != null) {
						oldglazing.unregister(this);
						oldglazing = null;
					}
					if (glform != null) {
						glform.register(this);
						oldglazing = glform;
					}
				}
				// for updating
				if (winForm != oldtype) {
					if (oldtype != null) {
						oldtype.unregister(this);
					}
					winForm.register(this);
					oldtype = winForm;
				}
			}
// no window select (or deselect)
			else {
				// Deselecting the type drops the window and both registrations.
				adt = null;
				// Both stored forms are unregistered and cleared so no further events arrive from
				// them.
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
	
	
	private void updateAwning1() {
		// The previous awning form is unregistered before the new selection is read, so a replaced
		// form stops sending events.
		if (awning1 != null) {
			awning1.unregister(this);
			awning1 = null;
		}		
		Object awningInternObj = getElement("awning1");
		//There is no awning selected
		if (awningInternObj == Awning.NO_AWNING) {
			// NO_AWNING puts an empty awning in slot A.
			adt.setAwning_A(new com.talmerex.epb.adt.input.Awning());
		}
		//Awning is selected from the library
		else {
			// Any other value is cast to a library form; a new awning is filled from it, and the
			// form is registered only when it is not null.
			AwningLibraryItemForm awningLibItemForm = ((AwningLibraryItemForm) awningInternObj);
			adt.setAwning_A(new com.talmerex.epb.adt.input.Awning());
			updateAwningSystem(adt.getAwning_A(), awningInternObj);
			updateAwningControl(adt.getAwning_A(), awningInternObj);
			updateAwning_R_luik(adt.getAwning_A(), awningInternObj);			
			ADTManagerTools.updateValue("set_F_c",adt.getAwning_A(),awningLibItemForm);
			if (awningLibItemForm != null)	{
				updateAwningType(adt.getAwning_A(), awningLibItemForm);
				awningLibItemForm.register(this);
				awning1 = awningLibItemForm;
			}
		}
	}
	
	
	private void updateAwning2() {
		if (awning2 != null) {
			awning2.unregister(this);
			awning2 = null;
		}
		Object awningInternObj = getElement("awning2");
		// Unlike slot A, a null selection leaves awning B as it was.
		if (awningInternObj != null) {
			if (awningInternObj == Awning.NO_AWNING) {
				adt.setAwning_B(new com.talmerex.epb.adt.input.Awning());
			}
			else {
				AwningLibraryItemForm awningLibItemForm = ((AwningLibraryItemForm) awningInternObj);
				adt.setAwning_B(new com.talmerex.epb.adt.input.Awning());
				updateAwningSystem(adt.getAwning_B(), awningInternObj);
				updateAwningControl(adt.getAwning_B(), awningInternObj); //zodat bewegen/stilstaan werkt
				updateAwning_R_luik(adt.getAwning_B(), awningInternObj);
				ADTManagerTools.updateValue("set_F_c",adt.getAwning_B(),awningLibItemForm);
				updateAwningType(adt.getAwning_B(), awningLibItemForm);
				awningLibItemForm.register(this);
				awning2 = awningLibItemForm;
			}
		}
	}
	
	
	private void updateAwning3() {
		// The stored form is unregistered, but the field keeps it until a new form is assigned.
		if (awning3 != null) {
			awning3.unregister(this);
		}
		Object awningInternObj = getElement("awning3");
		if (awningInternObj != null) {
			if (awningInternObj == Awning.NO_AWNING) {
				adt.setAwning_C(new com.talmerex.epb.adt.input.Awning());
			}
			else {
				AwningLibraryItemForm awningLibItemForm = ((AwningLibraryItemForm) awningInternObj);
				adt.setAwning_C(new com.talmerex.epb.adt.input.Awning());
				// Slot C copies only the system and the control setting from its form.
				updateAwningSystem(adt.getAwning_C(), awningInternObj);
				updateAwningControl(adt.getAwning_C(), awningInternObj); //zodat bewegen/stilstaan werkt
				awningLibItemForm.register(this);
				awning3 = awningLibItemForm;
			}
		}
	}
	
	
	private void updateAwningType(com.talmerex.epb.adt.input.Awning awningADT, AwningLibraryItemForm awningItemForm) {
		// detailed awning types use the detailed calculation method
		if (awningItemForm != null) {
			Object awningTypeObject = awningItemForm.getElement("type");
			AwningType awningTypeOption = (AwningType) awningTypeObject;
			// Example: SHUTTER_DETAIL or INPLANE_DETAIL turn on the detailed method; any other
			// type, null included, turns it off.
			if (awningTypeOption == AwningType.INPLANE_DETAIL || awningTypeOption == AwningType.SHUTTER_DETAIL) {
				awningADT.setDetailedCalcMethod(true);
			}
			else {
				awningADT.setDetailedCalcMethod(false);
			}
		}
	}
	
	
	private void updateAwningSystem(com.talmerex.epb.adt.input.Awning awning, Object awningInterSelection) {

		// Maps the form's system option to the awning setting, with OTHER_AWNING going to
		// OTHER_CASES; a missing value or a non-library selection leaves the system unchanged.
		if (awningInterSelection != null && awningInterSelection instanceof AwningLibraryItemForm) {
			AwningLibraryItemForm awinglibitemform = (AwningLibraryItemForm) awningInterSelection;
			Object awninginfo = awinglibitemform.getElement("setSystem");
			if (awninginfo != null) {
				AwningSystem awinginfo2 = (AwningSystem) awninginfo;
				if ((awinginfo2 == AwningSystem.OUTSIDE_AWNING)) {
					awning.setSystem(AwningSystemSetting.OUTSIDE_AWNING); 
				}
				else if ((awinginfo2 == AwningSystem.UNVENTILATED_INTER_AWNING)) {
					awning.setSystem(AwningSystemSetting.UNVENTILATED_INTER_AWNING); 
				}
				else if ((awinginfo2 == AwningSystem.OTHER_AWNING)) {
					awning.setSystem(AwningSystemSetting.OTHER_CASES); 
				}
				else if ((awinginfo2 == AwningSystem.INSIDE_AWNING)) {
					awning.setSystem(AwningSystemSetting.INSIDE_AWNING); 
				}
			}
		}
	}	
	

	private void updateAwning_R_luik(com.talmerex.epb.adt.input.Awning awning, Object awningInterSelection) {
		if (awningInterSelection != null && awningInterSelection instanceof AwningLibraryItemForm) {
			AwningLibraryItemForm awinglibitemform = (AwningLibraryItemForm) awningInterSelection;
			Object R_luikObject = awinglibitemform.getElement("get_R");
			// A missing or non-Double R value leaves the awning's R unchanged.
			if (R_luikObject instanceof Double) {
			awning.set_R_luik(((Double) R_luikObject).doubleValue());
			
			}
		}
	}	
		
	
		
	private void updateAwningControl (com.talmerex.epb.adt.input.Awning awning, Object awningInterSelection)  {
				if (awningInterSelection != null && awningInterSelection instanceof AwningLibraryItemForm) {
					AwningLibraryItemForm awinglibitemform = (AwningLibraryItemForm) awningInterSelection;
					Object mobilityInfo = awinglibitemform.getElement("setMovability");
					if (mobilityInfo != null)
					{
						AwningControl mobilityInfo2 = (AwningControl) mobilityInfo;
						// Same one-to-one mapping as the system; an unknown or missing value
						// leaves the movability unchanged.
						if ((mobilityInfo2 == AwningControl.AUTOMATIC)) {
							awning.setMovability(AwningMovabilitySetting.AUTOMATIC); 
						}
						else if ((mobilityInfo2 == AwningControl.FIXED)) {
							awning.setMovability(AwningMovabilitySetting.FIXED);
						}
						else if ((mobilityInfo2 == AwningControl.MANUAL)) {
							awning.setMovability(AwningMovabilitySetting.MANUAL); 
						}
					}
				}
	}
	
	
	private void updateShadowing() {
		// DETAILED clears the default flag, FORFAITAIR sets it, null leaves it; the four alpha
		// angles are copied in every case.
		Shadowing shadowing = (Shadowing) getElement("setIsShadowingDefault");
		if (shadowing != null) {
			if (shadowing.equals(Shadowing.DETAILED)) {
				adt.setIsShadowingDefault(false);
			}
			else if (shadowing.equals(Shadowing.FORFAITAIR)) {
				adt.setIsShadowingDefault(true);
			}
		} 
		ADTManagerTools.updateValue("set_alpha_r",adt,this);
		ADTManagerTools.updateValue("set_alpha_l",adt,this);
		ADTManagerTools.updateValue("set_alpha_v",adt,this);
		ADTManagerTools.updateValue("set_alpha_h",adt,this);
	}
	
	
	
	private void updateParent() {
		Facade
		 parent	= ((FacadeADTManagerEPW) getElement("parent")).getADT();
		if (parent != null) {
			parent.addWindow(adt);
		}
	}
	
	public boolean observesAspect(String aspect) {	
		// Returns false for every aspect.
		return false;
	}

	
	public void destruct() {
		// Unregisters from every form still recorded, so library forms stop notifying a destroyed
		// manager.
		super.destruct();
		if (awning1 != null) {
			awning1.unregister(this);
		}
		if (awning2 != null) {
			awning2.unregister(this);
		}
		if (awning3 != null) {
			awning3.unregister(this);
		}
		if (oldtype != null) {
			oldtype.unregister(this);
		}
		if (oldglazing != null) {
			oldglazing.unregister(this);
		}
	}


}
