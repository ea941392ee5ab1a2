/*
 * Keeps one transparent-surface model object (a Window, CurtainWall, GlassBlock or
 * TransparantDoor) in step with the data held by this window form. The library item form stored
 * under "setType" decides which class is built, and the new object is added to the facade model
 * taken from the "parent" element. Update events are routed by aspect name: simple values are
 * passed one by one to ADTManagerTools.updateValue, while changes to the type, the indicative
 * values or the glazing rebuild the whole object. The manager registers itself on the type,
 * glazing and awning library forms it uses, so their updates arrive through the same dispatch.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.windows.CurtainWall;
import com.talmerex.epb.adt.input.windows.GlassBlock;
import com.talmerex.epb.adt.input.windows.TransparantDoor;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.input.windows.Window;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.energy.AwningMovability;
import com.talmerex.epb.energy.AwningSystem2;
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

/**
 * Works both as the window form (through WindowFormEPW) and as the observer that turns that form's
 * values into the model object returned by getADT.
 */
public class WindowADTManagerEPW extends WindowFormEPW implements Observer {

	/**
	 * Built lazily by getADT and replaced on each rebuild. It stays null until "setType" holds a
	 * recognised library item form.
	 */
	private transient TransparantSC window;
	/**
	 * The awning forms this manager is registered on. Each is kept so that its registration can be
	 * dropped before the slot is filled again.
	 */
	private transient AwningLibraryItemForm awning1Form;
	private transient AwningLibraryItemForm awning2Form;
	private transient AwningLibraryItemForm awning3Form;
	/**
	 * The type and glazing forms currently observed. createWindow compares them by identity so
	 * that registration switches only when the selected form really changes.
	 */
	private transient Form typeForm;
	private transient Form glazingForm;

	public WindowADTManagerEPW() {
		// Delegates with no model object and no parent form.
		this(null,null);
	}
	
	public WindowADTManagerEPW(Object object, Form form) {
		super(object, form);
	}
	

	/**
	 * Lazy: the first call builds the window. If no recognised type form is set, this returns null
	 * and each later call tries the rebuild again.
	 */
	public TransparantSC getADT() {
		if(window == null) rebuildWindow();
		return window;
	}

	/**
	 * Events are dropped while no window can be built. This check also guarantees that window is
	 * non-null for the dispatch, which reads the field directly.
	 */
	public void notify(AspectUpdatedEvent event) {
		if(getADT() != null) event.accept(this);
	}


	
	/**
	 * Dispatch by aspect name, compared by equals. Any aspect that matches no branch is ignored.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(event.getAspect().equals("awning1")) { 
			updateAwning1();
		}else if(event.getAspect().equals("awning2")) { 
			updateAwning2();
		}else if(event.getAspect().equals("setIsShadowingDefault")) { 
			updateShadowing();
		}else if(event.getAspect().equals("awning3")) { 
			updateAwning3();
		}else if(event.getAspect().equals("setMovability")) {
			// The event does not say which awning form changed, so all three slots are read again
			// from their current form elements.
			applyMovability(window.getAwning_A(), getElement("awning1"));
			applyMovability(window.getAwning_B(), getElement("awning2"));
			applyMovability(window.getAwning_C(), getElement("awning3"));
		}else if(event.getAspect().equals("setSystem")) {
			applySystem(window.getAwning_A(), getElement("awning1"));
			applySystem(window.getAwning_B(), getElement("awning2"));
			applySystem(window.getAwning_C(), getElement("awning3"));
		}else if(event.getAspect().equals("get_R")) {
			// Only slots A and B take an R value here. This matches updateAwning1 and
			// updateAwning2, while updateAwning3 never applies one.
			applyRLuik(window.getAwning_A(), getElement("awning1"));
			applyRLuik(window.getAwning_B(), getElement("awning2"));
		}
		else if(event.getAspect().equals("setName")) {
			ADTManagerTools.updateValue("setName", window, this);	
		}else if(!event.getAspect().equals("getResult_U")) {
			if(event.getAspect().equals("setPerpendicularSunEntryFactor")) {
				ADTManagerTools.updateValue("setPerpendicularSunEntryFactor", window, this);
			}else if(event.getAspect().equals("setSurface")) {
				ADTManagerTools.updateValue("setSurface", window, this);
			}else if(event.getAspect().equals("set_phi_In_Degrees")) {
				ADTManagerTools.updateValue("set_phi_In_Degrees", window, this);
			}else if(event.getAspect().equals("set_theta_In_Degrees")) {
				ADTManagerTools.updateValue("set_theta_In_Degrees", window, this);
			}else if(event.getAspect().equals("set_alpha_r")) {
				ADTManagerTools.updateValue("set_alpha_r", window, this);
			}else if(event.getAspect().equals("set_alpha_l")) {
				ADTManagerTools.updateValue("set_alpha_l", window, this);
			}else if(event.getAspect().equals("set_alpha_h")) {
				ADTManagerTools.updateValue("set_alpha_h", window, this);
			}else if(event.getAspect().equals("set_alpha_v")) {
				ADTManagerTools.updateValue("set_alpha_v", window, this);
			}else if(event.getAspect().equals("setType")) {
				// These aspects feed values that createWindow reads only while building, or they
				// may change the window class, so the object is rebuilt rather than patched.
				rebuildWindow();
			}else if(event.getAspect().equals("get_U_ind")) {
				rebuildWindow();
			}else if(event.getAspect().equals("set_R_1_ind")) {
				rebuildWindow();
			}else if(event.getAspect().equals("set_R_2_ind")) {
				rebuildWindow();
			}
			else if(event.getAspect().equals("wt_a_g")) {
				updateAg();
			}else if(event.getAspect().equals("get_U_f")) {
				updateUf();
			}else if(event.getAspect().equals("set_n_j")) {
				ADTManagerTools.updateValue("set_n_j", window, this);
			}else if(event.getAspect().equals("get_U_g")) {
				updateUg();
			}else if(event.getAspect().equals("set_g_g_perpendicular")) {
				rebuildWindow();
			}else if(event.getAspect().equals("set_alpha_l_aw")) {
				ADTManagerTools.updateValue("set_alpha_l_aw", window, this);
			}else if(event.getAspect().equals("set_alpha_r_aw")) {
				ADTManagerTools.updateValue("set_alpha_r_aw", window, this);
			}else if(event.getAspect().equals("set_alpha_v_aw")) {
				ADTManagerTools.updateValue("set_alpha_v_aw", window, this);
			}else if(event.getAspect().equals("set_F_c")) {
				// Here the source is each awning's own form rather than this form, and slot C is
				// not updated.
				ADTManagerTools.updateValue("set_F_c", window.getAwning_A(), awning1Form);
				ADTManagerTools.updateValue("set_F_c", window.getAwning_B(), awning2Form);
			}else if(event.getAspect().equals("wt_gvalue")) {
				rebuildWindow();
			}
			
			
			else if(event.getAspect().equals("setOppositeWindow")){
				updateOppositeWindow();
			}
			
			else if(event.getAspect().equals("wt_glazingproductid")) {
				rebuildWindow();
			}
		}
	
	}

	/**
	 * Step order matters. The old window is removed from the facade and its opposite-window links
	 * are captured before createWindow replaces the field. The parent element must be a
	 * FacadeADTManagerEPW, otherwise the cast throws.
	 */
	private void rebuildWindow() {
		Facade facade = ((FacadeADTManagerEPW)getElement("parent")).getADT();
		if(facade != null & window != null) facade.removeWindow(window);
		// The empty default keeps the relinking loop at the end a no-op on the first build, when
		// there is no old window.
		Vector<TransparantSC> oppositeWindows = new Vector<TransparantSC>();
		Iterator<TransparantSC> oppositeWindowsIterator = oppositeWindows.iterator();
		if(window != null) oppositeWindowsIterator = window.getOppositeWindows();
		createWindow();
		// A new object starts with default values, so every value from this form, the awnings,
		// shadowing and the opposite link is applied again.
		if(window != null){
			addToFacade();
			updateAg();
			updateUf();
			updateUg();
			ADTManagerTools.updateValue("setName", window, this);
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor", window, this);
			ADTManagerTools.updateValue("setSurface", window, this);
			ADTManagerTools.updateValue("set_phi_In_Degrees", window, this);
			ADTManagerTools.updateValue("set_theta_In_Degrees", window, this);
			ADTManagerTools.updateValue("set_theta_In_Degrees", window, this);
			ADTManagerTools.updateValue("set_n_j", window, this);
			ADTManagerTools.updateValue("set_alpha_l_aw", window, this);
			ADTManagerTools.updateValue("set_alpha_r_aw", window, this);
			ADTManagerTools.updateValue("set_alpha_v_aw", window, this);
			updateAwning1();
			updateAwning2();
			updateAwning3();
			updateShadowing();
			updateOppositeWindow();
		}
		// Windows that pointed at the old object as their opposite are pointed at the current one,
		// so the links survive the rebuild.
		while(oppositeWindowsIterator.hasNext()){
			oppositeWindowsIterator.next().setOppositeWindow(window);
		}
	}

	/**
	 * A null selection clears the link. Only a WindowADTManagerEPU selection sets a new one; any
	 * other object leaves the previous link in place.
	 */
	private void updateOppositeWindow(){
		Object object = getElement("setOppositeWindow");
		if(object == null)window.setOppositeWindow(null);
		else if(object instanceof WindowADTManagerEPU){
			WindowADTManagerEPU windowManager = (WindowADTManagerEPU)object;
			window.setOppositeWindow(windowManager.getADT());
		}
	}
	/**
	 * U_f comes from the selected type form, not from this form. If that form has no value, the
	 * window keeps its current U_f.
	 */
	private void updateUf() {
		Object windowForm = getElement("setType");
		if(windowForm != null) {
			if(((Form)windowForm).getElement("get_U_f") != null) {
				window.set_U_f((Double)((Form)windowForm).getElement("get_U_f"));
			}
		}
	}
	/**
	 * Only Window and CurtainWall receive U_g. For a GlassBlock or TransparantDoor the value is
	 * skipped.
	 */
	private void updateUg() {
		Object typeForm = getElement("setType");
		if(typeForm != null) {
			if(((Form)typeForm).getElement("get_U_g") != null) {
				if(window instanceof Window) {
					((Window)window).set_U_g((Double)((Form)typeForm).getElement("get_U_g"));
				}else if(window instanceof CurtainWall) {
					((CurtainWall)window).set_U_g((Double)((Form)typeForm).getElement("get_U_g"));
				}
			}
		}
	}

	/**
	 * The default flag is reset to false first, so it ends up true only when an area was actually
	 * applied. Example: with wt_calcmethod EQ and wt_a_g 1.2, A_g_j becomes 1.2 and the flag true.
	 * With any other method, the flag stays false and A_g_j is left unchanged.
	 */
	private void updateAg(){
		if(window instanceof Window) {
			((Window)window).setCalcMethodDefault(false);
		}
		Object object = getElement("setType");
		if(object != null){
			Form form = (Form)object;
			Object object2 = form.getElement("wt_calcmethod");
			if(object2 == FacadeOpeningCalcMethod.DEFAULT || object2 == FacadeOpeningCalcMethod.EQ){
				Object object3 = form.getElement("wt_a_g");
				if(object3 instanceof Double) {
					window.set_A_g_j((Double)object3);
					if(window instanceof Window) {
						((Window)window).setCalcMethodDefault(true);
					}
				}
			}
		}	
	}

	/**
	 * The window class follows the class of the library item form under "setType". The derived
	 * values are then copied in, and the type and glazing registrations are updated.
	 */
	private void createWindow() {
		Object object = getElement("setType");
		Form typeForm = null;
		if(object instanceof Form){
			if(object instanceof WindowLibraryItemForm){
				this.window = new Window();
			}
			if(object instanceof CurtainWallLibraryItemForm){
				this.window = new CurtainWall();
			}
			if(object instanceof GlassblockLibraryItemForm){
				this.window = new GlassBlock();
			}
			if(object instanceof TrDoorLibraryItemForm){
				this.window = new TransparantDoor();
			}	
			// If the type is not recognised and no window exists, nothing is built and no
			// registration changes.
			if(window == null)return;
			Form form = (Form)object;
			// The indicative R and U values are read from the type form, not from this form.
			ADTManagerTools.updateValue("set_R_1_ind", window, form);
			ADTManagerTools.updateValue("set_R_2_ind", window, form);
			if(form.getElement("get_U_ind") != null) {
				window.set_U_ind((Double)form.getElement("get_U_ind"));	
			}
			
			updateAg();
			updateUg();
			updateUf();
		
			// A glazing library item takes precedence for the g value. Without one, wt_gvalue is
			// used only under the EQ method. The value is also stored in this form under
			// "setPerpendicularSunEntryFactor", so later re-syncs read the same number. Failures
			// there are only printed.
			Object glazing = form.getElement("wt_glazingproductid");
			Form glazingForm = null;
			if(glazing instanceof GlazingLibraryItemForm){
				glazingForm = (Form)glazing;
				
				if(glazingForm.getElement("set_g_g_perpendicular") instanceof Double) {
					double gg = ((Double)glazingForm.getElement("set_g_g_perpendicular"));
					window.setPerpendicularSunEntryFactor(gg);
					try {
						addElement("setPerpendicularSunEntryFactor", new Double(gg));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else if(form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ){
				if(form.getElement("wt_gvalue") instanceof Double) {
					double gg = ((Double)form.getElement("wt_gvalue"));
					window.setPerpendicularSunEntryFactor(gg);
					try {
						addElement("setPerpendicularSunEntryFactor", new Double(gg));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			// Unregistering from the old glazing form before registering on the new one keeps
			// exactly one glazing subscription, or none.
			if(glazingForm != this.glazingForm){
				if(this.glazingForm != null){
					this.glazingForm.unregister(this);
					this.glazingForm = null;
				}
				if(glazingForm != null){
					glazingForm.register(this);
					this.glazingForm = glazingForm;
				}
			}
			// The type form stays registered across rebuilds as long as the same instance is
			// selected.
			if(form != this.typeForm){
				if(this.typeForm != null){
					this.typeForm.unregister(this);
				}
				form.register(this);
				this.typeForm = form;
			}
		}else{
			// A non-form value under "setType" drops both subscriptions but leaves the current
			// window object untouched.
			if(this.typeForm != null){
				this.typeForm.unregister(this);
				this.typeForm = null;
			}
			if(this.glazingForm != null){
				this.glazingForm.unregister(this);
				this.glazingForm = null;
			}
		}
	}
	
	/**
	 * The previous form is unregistered first. NO_AWNING gets a fresh Awning with default values.
	 * Any other value is cast to AwningLibraryItemForm.
	 */
	private void updateAwning1() {
		if(awning1Form != null) awning1Form.unregister(this);
		Object awning1 = getElement("awning1");
		if(awning1 == Awning.NO_AWNING){
			window.setAwning_A(new com.talmerex.epb.adt.input.Awning());
		}else{
			// A fresh Awning is created each time so that values from a previously selected form
			// do not carry over.
			AwningLibraryItemForm form = (AwningLibraryItemForm)awning1;
			window.setAwning_A(new com.talmerex.epb.adt.input.Awning());
	
			applySystem(window.getAwning_A(), awning1);
			applyMovability(window.getAwning_A(), awning1);
			applyRLuik(window.getAwning_A(), awning1);
			ADTManagerTools.updateValue("set_F_c", window.getAwning_A(),form);
			applyAwningType(window.getAwning_A(), form);
	
			form.register(this);
			this.awning1Form = form;
		}
	}
	private void updateAwning2() {
		if(awning2Form != null) awning2Form.unregister(this);
		Object awning2 = getElement("awning2");
		if(awning2 == Awning.NO_AWNING){
			window.setAwning_B(new com.talmerex.epb.adt.input.Awning());
		}else{
			AwningLibraryItemForm form = (AwningLibraryItemForm)awning2;
			window.setAwning_B(new com.talmerex.epb.adt.input.Awning());
	
			applySystem(window.getAwning_B(), awning2);
			applyMovability(window.getAwning_B(), awning2);
			applyRLuik(window.getAwning_B(), awning2);
			ADTManagerTools.updateValue("set_F_c", window.getAwning_B(),form);
			applyAwningType(window.getAwning_B(), form);

			form.register(this);
			this.awning2Form = form;
		}
	}
	/**
	 * Slot C receives only the system and the movability, with no R value, F_c or awning type.
	 */
	private void updateAwning3() {
		if(awning3Form != null) awning3Form.unregister(this);
		Object awning3 = getElement("awning3");
		if(awning3 == Awning.NO_AWNING){
			window.setAwning_C(new com.talmerex.epb.adt.input.Awning());
		}else{
			AwningLibraryItemForm form = (AwningLibraryItemForm)awning3;
			window.setAwning_C(new com.talmerex.epb.adt.input.Awning());
	
			applySystem(window.getAwning_C(), awning3);
			applyMovability(window.getAwning_C(), awning3);
	
			form.register(this);
			this.awning3Form = form;
		}
	}
	/**
	 * INPLANE_DETAIL turns the detailed calculation on. Every other type, including null, turns it
	 * off.
	 */
	private void applyAwningType(com.talmerex.epb.adt.input.Awning awning, AwningLibraryItemForm awningItem){
		if((AwningType)awningItem.getElement("type") == AwningType.INPLANE_DETAIL){
			awning.setDetailedCalcMethod(true);
		}else{
			awning.setDetailedCalcMethod(false);
		}
	}

	/**
	 * Maps the options enum onto the energy enum, with OTHER_AWNING becoming OTHER_CASES. A
	 * missing or unmatched system leaves the awning's current setting, and a non-form argument,
	 * including null, is ignored.
	 */
	private void applySystem(com.talmerex.epb.adt.input.Awning awning, Object awningForm) {
		if(awningForm != null && awningForm instanceof AwningLibraryItemForm ){
			Object awningSystem1 = ((AwningLibraryItemForm)awningForm).getElement("setSystem");
			if(awningSystem1 != null) {
				AwningSystem system = (AwningSystem)awningSystem1; 
				if(system == AwningSystem.OUTSIDE_AWNING) awning.setSystem(AwningSystem2.OUTSIDE_AWNING); 
				else if (system == AwningSystem.UNVENTILATED_INTER_AWNING) awning.setSystem(AwningSystem2.UNVENTILATED_INTER_AWNING);
				else if (system == AwningSystem.OTHER_AWNING) awning.setSystem(AwningSystem2.OTHER_CASES);
				else {
					if(system == AwningSystem.INSIDE_AWNING) awning.setSystem(AwningSystem2.INSIDE_AWNING);
				}
			}
		}
	}

	/**
	 * Only a Double value is applied. Anything else leaves the awning's R value unchanged.
	 */
	private void applyRLuik(com.talmerex.epb.adt.input.Awning awning, Object awningForm) {
		if(awningForm != null && awningForm instanceof AwningLibraryItemForm ){
			Object r_luik = ((AwningLibraryItemForm)awningForm).getElement("get_R");
			if(r_luik instanceof Double) {
				awning.set_R_luik((Double) r_luik);
			}
		}
	}

	/**
	 * Maps AUTOMATIC, FIXED and MANUAL one to one. A null or unmatched control leaves the
	 * movability unchanged.
	 */
	private void applyMovability(com.talmerex.epb.adt.input.Awning awning,Object awningForm) {
		if(awningForm != null && awningForm instanceof AwningLibraryItemForm ){
			Object setMov = ((AwningLibraryItemForm)awningForm).getElement("setMovability");
			if(setMov!= null) {
				AwningControl control = (AwningControl)setMov; 
				if(control == AwningControl.AUTOMATIC) awning.setMovability(AwningMovability.AUTOMATIC); 
				else if (setMov == AwningControl.FIXED) awning.setMovability(AwningMovability.FIXED);
				else if (setMov == AwningControl.MANUAL) awning.setMovability(AwningMovability.MANUAL);
			}
		}
	}
	
	/**
	 * DETAILED sets the default flag to false and FORFAITAIR sets it to true. Null keeps the
	 * current flag. The four alpha angles are sent again in every case.
	 */
	private void updateShadowing(){
		Shadowing shadowingestimation = (Shadowing) getElement("setIsShadowingDefault");
		if(shadowingestimation != null) {
			if(shadowingestimation.equals(Shadowing.DETAILED)) window.setIsShadowingDefault(false);
			else if(shadowingestimation.equals(Shadowing.FORFAITAIR)) window.setIsShadowingDefault(true);
		}
		ADTManagerTools.updateValue("set_alpha_r", window, this);
		ADTManagerTools.updateValue("set_alpha_l", window, this);
		ADTManagerTools.updateValue("set_alpha_v", window, this);
		ADTManagerTools.updateValue("set_alpha_h", window, this);
	}

	/**
	 * With no facade model, the window exists but is not attached.
	 */
	private void addToFacade() {
		Facade facade = ((FacadeADTManagerEPW)getElement("parent")).getADT();
		if(facade != null) facade.addWindow(window);
	}
	
	/**
	 * The Observer members below are empty. This class is wired to its subjects through the
	 * register calls in createWindow and the awning updates, and only update events are handled.
	 */
	public void connect(Subject subject) {
		// Not used
		
	}

	public void disconnect() {
		// Not used
		
	}

	public boolean observesAspect(String aspect) {
		// Not used
		return false;
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// Not used
		
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Not used
		
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		// Not used
		
	}

	@Override
	public void connect(Subject subject, Subject alternateSubject) {
		// Not used
		
	}
}
