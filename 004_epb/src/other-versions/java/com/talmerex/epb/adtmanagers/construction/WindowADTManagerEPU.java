/*
 * Keeps a transparent-element calculation object (window, curtain wall, glass block or transparent
 * door) in step with this window form. It also adds the object to the facade of the parent facade
 * manager. The class and its U, R and g values come from the type library form under "setType"
 * and, where present, from a glazing product form. Up to three awning library forms fill the three
 * awning slots. This manager registers as an observer with each of these forms, so edits to them
 * arrive at catchAspectUpdatedEvent. That method copies single values into the current object or
 * calls rebuildWindow. rebuildWindow detaches the old object, builds a new one, reapplies every
 * field and awning, and repoints opposite windows to the new object.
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

public class WindowADTManagerEPU extends WindowFormEPU implements Observer {

	/**
	 * Excluded from Java serialization and rebuilt lazily by getADT; replaced by a new object on
	 * every rebuild rather than reset.
	 */
	private transient TransparantSC window;
	
	/**
	 * The awning library forms this manager is currently registered with, one per slot, kept so a
	 * slot change can unregister the previous form first.
	 */
	private transient AwningLibraryItemForm awningForm1;
	private transient AwningLibraryItemForm awningForm2;
	private transient AwningLibraryItemForm awningForm3;

	/**
	 * The type and glazing product forms currently observed; compared by identity in createWindow
	 * to decide whether registration must move.
	 */
	private Form typeForm;
	private Form glazingForm;
	
	public WindowADTManagerEPU(){
		this(null, null);
	}
	
	public WindowADTManagerEPU(Object parent, Form form) {
		super(parent, form);
		
	}

	public TransparantSC getADT() {
		// May still return null when no type has been chosen.
		if(window == null)
			rebuildWindow();
		return window;
	}

	//// Notification
	public void notify(AspectUpdatedEvent ev){
		// getADT can trigger the first build; the handlers write into window, so events are
		// ignored while none exists.
		if(getADT() !=null){ // avoid null pointer
			ev.accept(this);
		}
	}	
	
	public void catchAspectAddedEvent(AspectAddedEvent ev){
		
	}
	
	public void catchAspectClearedEvent(AspectClearedEvent ev){
		
	}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent ev){
		
	}
	
	
	
	/**
	 * Awning-form aspects (system, movability, R) are reapplied to every slot, since the event
	 * does not say which awning form sent it. Aspects that change the window class or its
	 * type-derived values rebuild the whole object; the rest copy one value.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent ev){
		/* 
		 * These are the possible aspects that can come from 
		 * the AWNING factory.
		 */
		if(ev.getAspect().equals("awning1")){
			// remove observed, instantiate new awning, apply the properties
			updateAwning1();
		}else if(ev.getAspect().equals("awning2")){
			updateAwning2();			
		}else if(ev.getAspect().equals("setIsShadowingDefault")){
			applyShadowing();			
		}
		else if(ev.getAspect().equals("awning3")){
			updateAwning3();			
		}
			
		else if(ev.getAspect().equals("setMovability")){
			// getElement returns the slot's form or the NO_AWNING option; the apply methods skip
			// anything that is not an AwningLibraryItemForm.
			applyAwningMovability(window.getAwning_A(), getElement("awning1"));
			applyAwningMovability(window.getAwning_B(), getElement("awning2"));
			applyAwningMovability(window.getAwning_C(), getElement("awning3"));
					
		}else if(ev.getAspect().equals("setSystem")){
			applyAwningSystem(window.getAwning_A(), getElement("awning1"));
			applyAwningSystem(window.getAwning_B(), getElement("awning2"));
			applyAwningSystem(window.getAwning_C(), getElement("awning3"));
					
		}
		else if(ev.getAspect().equals("get_R")){
			// Only slots A and B take a resistance, matching updateAwning1 and updateAwning2.
			applyAwningR(window.getAwning_A(), getElement("awning1"));
			applyAwningR(window.getAwning_B(), getElement("awning2"));
		
		}else if(ev.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName", window, this);
		}else if(ev.getAspect().equals("getResult_U")){
			// nothing to update
		
		}else if(ev.getAspect().equals("setPerpendicularSunEntryFactor")){
			
			ADTManagerTools.updateValue("setPerpendicularSunEntryFactor", window, this);

	
		}else if(ev.getAspect().equals("setSurface")){
			
			ADTManagerTools.updateValue("setSurface", window, this);
	
		}else if(ev.getAspect().equals("set_phi_In_Degrees")){
			
			ADTManagerTools.updateValue("set_phi_In_Degrees", window, this);	
			
		}else if(ev.getAspect().equals("set_theta_In_Degrees")){
			
			ADTManagerTools.updateValue("set_theta_In_Degrees", window, this);
			
		}else if(ev.getAspect().equals("set_alpha_r")){
			
			ADTManagerTools.updateValue("set_alpha_r", window, this);
			
		}else if(ev.getAspect().equals("set_alpha_l")){
			
			ADTManagerTools.updateValue("set_alpha_l", window, this);
			
		}else if(ev.getAspect().equals("set_alpha_h")){
			
			ADTManagerTools.updateValue("set_alpha_h", window, this);
			
		}else if(ev.getAspect().equals("set_alpha_v")){
			
			ADTManagerTools.updateValue("set_alpha_v", window, this);
			
		}
		
		
		else if(ev.getAspect().equals("setPermanentlyUsed_a")){
			
			ADTManagerTools.updateValue("setPermanentlyUsed_a", window, this);
			
		}else if(ev.getAspect().equals("setPermanentlyUsed_b")){
			
			ADTManagerTools.updateValue("setPermanentlyUsed_b", window, this);
			
		}else if(ev.getAspect().equals("setType")){
			
			rebuildWindow();
			
		}else if(ev.getAspect().equals("get_U_ind")){
			
			rebuildWindow();
			
		}else if(ev.getAspect().equals("set_R_1_ind")){
			
			rebuildWindow();
			
		}else if(ev.getAspect().equals("set_R_2_ind")){
			
			rebuildWindow();
			
		}else if(ev.getAspect().equals("wt_a_g")){
			
			applyAg();
			
		}else if(ev.getAspect().equals("get_U_f")){
			
			applyUf();
			
		}else if(ev.getAspect().equals("set_n_j")){
			
			ADTManagerTools.updateValue("set_n_j", window, this);
			
		}else if(ev.getAspect().equals("get_U_g")){
					
			applyUg();

		}else if(ev.getAspect().equals("set_g_g_perpendicular")){
			
			rebuildWindow();

		}else if(ev.getAspect().equals("set_alpha_l_aw")){
			
			ADTManagerTools.updateValue("set_alpha_l_aw", window, this);
			
		}else if(ev.getAspect().equals("set_alpha_r_aw")){
			
			ADTManagerTools.updateValue("set_alpha_r_aw", window, this);

		}else if(ev.getAspect().equals("set_alpha_v_aw")){
			
			ADTManagerTools.updateValue("set_alpha_v_aw", window, this);

		}else if(ev.getAspect().equals("set_F_c")){
			
			// The shading factor is read from the awning forms, not from this window form, and
			// again only for slots A and B.
			ADTManagerTools.updateValue("set_F_c", window.getAwning_A(), awningForm1);
			ADTManagerTools.updateValue("set_F_c", window.getAwning_B(), awningForm2);  
			
		}else if(ev.getAspect().equals("wt_gvalue")){
			
			rebuildWindow();
		}else if(ev.getAspect().equals("setOppositeWindow")){
			
			linkOppositeWindow();
		}
		else if(ev.getAspect().equals("wt_glazingproductid")){
			
			rebuildWindow();
		}
	}

	//removes the old window and build a new one.
	private void rebuildWindow(){ 
		// first of all remove the old window:
		FacadeADTManagerEPU fmgr = ((FacadeADTManagerEPU)getElement("parent")); // get parent ADTMGR
		Facade f1 = fmgr.getADT(); // get it's fasade ADT
		if(f1 != null & window != null){
			f1.removeWindow(window);  // remove the window from the facade
		}
		
		//remember opposite windows:
		Iterator i = (new Vector()).iterator(); 
		
		if(window!=null){
			i=window.getOppositeWindows();
		}

		
		//niewe window aanmaken ...
		createWindow();
		
		// A new object starts blank, so every value held in this form and every awning slot is
		// reapplied here, after the type-derived values that createWindow set.
		if(window!=null){
			// add it to the facade...
			addWindowToFacade();
			applyAg();
			applyUf();
			applyUg();
		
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
			applyShadowing();
			linkOppositeWindow(); //zoek naar mogelijke oppositewindow
		}
		
		//deze window moet dan toegevoegd worden aan oppositewindow:
		
		while (i.hasNext()){
			TransparantSC w = (TransparantSC)i.next();
			w.setOppositeWindow(window);
		}
		
		
	}
	
	private void linkOppositeWindow(){
		// An element that is neither null nor a window manager leaves the current link unchanged.
		// Calling getADT on the other manager may build its window first.
		Object oppoFormO=getElement("setOppositeWindow");
		if (oppoFormO==null){
			window.setOppositeWindow(null);
		}else if (oppoFormO instanceof WindowADTManagerEPU){
			WindowADTManagerEPU oppoForm=(WindowADTManagerEPU)oppoFormO; 
			window.setOppositeWindow(oppoForm.getADT());
		}
	}
	
	private void applyUf(){
		Object typefield = getElement("setType");
		Object finaltypeform=null;
		if(typefield!=null){
			Form typeform = (Form)typefield;
		
		
			// Skipped when the type form holds no frame U value, leaving the window's own value in
			// place.
			if(typeform.getElement("get_U_f")!=null){
				window.set_U_f((Double)typeform.getElement("get_U_f"));
			}
		}
			
	}
	
	private void applyUg(){
		Object typefield = getElement("setType");
		if(typefield!=null){
			Form typeform = (Form)typefield;
		
		
			if(typeform.getElement("get_U_g")!=null){
				// Only Window and CurtainWall take a glazing U value; glass blocks and transparent
				// doors ignore it.
				if (window instanceof Window){
					((Window)(window)).set_U_g((Double)typeform.getElement("get_U_g"));
				}else if (window instanceof CurtainWall){
					((CurtainWall)(window)).set_U_g((Double)typeform.getElement("get_U_g"));
				}
			}
		}
			
	}
	
	private void applyAg(){
		// bepaal a_g method:
		if(window instanceof Window)
			((Window)window).setCalcMethodDefault(false); //maak altijd daast false
		
		
		Object typefield = getElement("setType");
		if(typefield!=null){
			Form typeform = (Form)typefield;
			
			Object typecalcM = typeform.getElement("wt_calcmethod");
			// Example: a type with calc method EQ and wt_a_g 1.2 gives set_A_g_j(1.2) and, for a
			// Window, calc method default true. Any other calc method, or a non-Double a_g, leaves
			// the flag false.
			if ((typecalcM==FacadeOpeningCalcMethod.DEFAULT)||(typecalcM==FacadeOpeningCalcMethod.EQ)){
				Object typeag = typeform.getElement("wt_a_g");
				if (typeag instanceof Double){
						window.set_A_g_j((Double)typeag);									
					
					if(window instanceof Window){
						((Window)window).setCalcMethodDefault(true);
					}
				}
			}
		}
	}
	
	private void createWindow(){
		Object typefield = getElement("setType");
		Object finaltypeform=null;
		if(typefield instanceof Form){
		
			// The checks are independent ifs, so if a form matched several classes the last match
			// would win.
			if (typefield instanceof WindowLibraryItemForm){
				window = new Window();
			} 
			if(typefield instanceof CurtainWallLibraryItemForm){
				window = new CurtainWall();
			}
			if(typefield instanceof GlassblockLibraryItemForm){
				window = new GlassBlock();
			}
			if(typefield instanceof TrDoorLibraryItemForm){
				window = new TransparantDoor();
			}
			
			// window is not cleared before the checks, so when no class matches, the object from
			// an earlier build is kept and configured again; only when there was none does the
			// method stop here.
			if (window ==null) return;
			Form typeform = (Form)typefield;
			
			
			ADTManagerTools.updateValue("set_R_1_ind", window, typeform);
			ADTManagerTools.updateValue("set_R_2_ind", window, typeform);
			
			
			if(typeform.getElement("get_U_ind")!=null){
				window.set_U_ind((Double)typeform.getElement("get_U_ind"));
			}
			
			// These run once the type form has been read, so the new object has its a_g, U_g and
			// U_f before rebuildWindow applies the form's own values.
			applyAg();
			applyUg();
			applyUf();
		
			Object glazingprod = typeform.getElement("wt_glazingproductid");
			
	
			Form glazingProductForm=null;
			// A glazing product's perpendicular g value takes precedence; the type's own wt_gvalue
			// is used only without a product and only for calc method EQ. The value is also stored
			// back into this form under "setPerpendicularSunEntryFactor". Example: a product with
			// g 0.6 sets the window factor and that form element both to 0.6.
			if(glazingprod instanceof GlazingLibraryItemForm){
				glazingProductForm= (Form)glazingprod;
		
				// set dependent fields:
				Object glazingProductgtot = glazingProductForm.getElement("set_g_g_perpendicular");
				if(glazingProductgtot instanceof Double){
					double gtot = ((Double)glazingProductgtot).doubleValue();
					window.setPerpendicularSunEntryFactor(gtot);
					try{
						addElement("setPerpendicularSunEntryFactor", new Double(gtot));
					}catch (Exception e){
						e.printStackTrace();
					}
				}
				
			}else if(typeform.getElement("wt_calcmethod")==FacadeOpeningCalcMethod.EQ){ //type is vinyl/hout:
				Object gvalue = typeform.getElement("wt_gvalue");
				if (gvalue instanceof Double){
					double gtot = ((Double)gvalue).doubleValue();
					window.setPerpendicularSunEntryFactor(gtot);
					try{
						addElement("setPerpendicularSunEntryFactor", new Double(gtot));
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}
				
	
		
			// Moving registration to the current glazing product means its later edits
			// ("set_g_g_perpendicular") reach catchAspectUpdatedEvent and trigger a rebuild.
			if (glazingProductForm!=glazingForm){
				if(glazingForm !=null){
					glazingForm.unregister(this);
					glazingForm = null;
				}
				if(glazingProductForm != null){
					glazingProductForm.register(this);
					glazingForm = glazingProductForm;
				}
			}
			
			if(typeform!=typeForm){
				if(typeForm!=null)
					typeForm.unregister(this);
				typeform.register(this);
				typeForm = typeform;
			}
		}else{
			
			// Without a type form there is nothing to observe, so both registrations are dropped;
			// window itself is left as it was.
			if(typeForm!=null){
				typeForm.unregister(this);
				typeForm = null;
			}
			if(glazingForm!=null){
				glazingForm.unregister(this);
				glazingForm = null;
			}
		}
	}
		
	private void updateAwning1(){
		// Unregistering first keeps this manager from listening to a form that no longer fills
		// this slot.
		if(awningForm1 != null)
			awningForm1.unregister(this);
		
		Object awn = this.getElement("awning1");
		
		// NO_AWNING still gets a fresh blank awning, so values from a previous awning do not
		// remain in slot A.
		if(awn == Awning.NO_AWNING){
			window.setAwning_A(new com.talmerex.epb.adt.input.Awning());        
		}
		else{
			awn = (AwningLibraryItemForm) awn;
			
			// A new awning object is filled from the library form in full: system, movability,
			// resistance, shading factor, detailed method and the slot's permanent-use flag.
			window.setAwning_A(new com.talmerex.epb.adt.input.Awning());

			applyAwningSystem(window.getAwning_A(), awn);
			applyAwningMovability(window.getAwning_A(), awn);
			applyAwningR(window.getAwning_A(), awn);
			ADTManagerTools.updateValue("set_F_c", window.getAwning_A(), (AwningLibraryItemForm) awn);
			
			applyDetailedCalc(window.getAwning_A(),(AwningLibraryItemForm)awn);
			
			ADTManagerTools.updateValue("setPermanentlyUsed_a", window, this);
			
			((AwningLibraryItemForm)awn).register(this);
			awningForm1 = (AwningLibraryItemForm) awn;

			
		}
	}
	
	private void updateAwning2(){
		
		if(awningForm2 != null)
			awningForm2.unregister(this);
		
		Object awn = this.getElement("awning2");
		
		if(awn == Awning.NO_AWNING){
			window.setAwning_B(new com.talmerex.epb.adt.input.Awning());
		}else{
		
			awn = (AwningLibraryItemForm) awn;
			window.setAwning_B(new com.talmerex.epb.adt.input.Awning());

			applyAwningSystem(window.getAwning_B(), awn);
			applyAwningMovability(window.getAwning_B(), awn);
			applyAwningR(window.getAwning_B(), awn);
			ADTManagerTools.updateValue("set_F_c", window.getAwning_B(), (AwningLibraryItemForm) awn);
			
			applyDetailedCalc(window.getAwning_B(),(AwningLibraryItemForm)awn);
			
			ADTManagerTools.updateValue("setPermanentlyUsed_b", window, this);
			
			((AwningLibraryItemForm)awn).register(this);
			awningForm2 = (AwningLibraryItemForm) awn;
		}
	}
	
	
	/**
	 * Unlike the first two slots, slot C takes only system and movability from its form; it gets
	 * no resistance, shading factor, detailed-method flag or permanent-use flag.
	 */
	private void updateAwning3(){
		
		if(awningForm3 != null)
			awningForm3.unregister(this);
		
		Object awn = this.getElement("awning3");
		
		if(awn == Awning.NO_AWNING){
			window.setAwning_C(new com.talmerex.epb.adt.input.Awning());
		}else{
			awn = (AwningLibraryItemForm) awn;
			
			window.setAwning_C(new com.talmerex.epb.adt.input.Awning());
			
			applyAwningSystem(window.getAwning_C(), awn);
			applyAwningMovability(window.getAwning_C(), awn);			
			
			((AwningLibraryItemForm)awn).register(this);
			awningForm3 = (AwningLibraryItemForm) awn;
			

		}
	}
	
	/**
	 * Only INPLANE_DETAIL turns the detailed method on; any other type, including none, turns it
	 * off.
	 */
	private void applyDetailedCalc(com.talmerex.epb.adt.input.Awning adtAw, AwningLibraryItemForm form){
		
		AwningType awFormType = (AwningType)form.getElement("type");		
		if(awFormType==AwningType.INPLANE_DETAIL)
			{adtAw.setDetailedCalcMethod(true);
			}
		else adtAw.setDetailedCalcMethod(false);
	}
	

	 /**
	  * The resistance is written only when the form holds a Double; otherwise the awning keeps its
	  * current value.
	  */
	 private void applyAwningR(com.talmerex.epb.adt.input.Awning adtAw, Object form){
		  
		if(form!=null)
			if(form instanceof AwningLibraryItemForm){
				AwningLibraryItemForm awningForm= (AwningLibraryItemForm)form;
				
				Object awR =  awningForm.getElement("get_R");
				if(awR instanceof Double){
				adtAw.set_R_luik(((Double)awR).doubleValue());
				}
				
			}
	}
	
	/**
	 * Maps the form-side option enum onto the calculation enum, with OTHER_AWNING becoming
	 * OTHER_CASES. A value outside the four listed leaves the awning's system unchanged.
	 */
	private void applyAwningSystem(com.talmerex.epb.adt.input.Awning adtAw, Object form){
		if(form!=null)
		if(form instanceof AwningLibraryItemForm){
			AwningLibraryItemForm awningForm= (AwningLibraryItemForm)form;
			
			Object awSystem =  awningForm.getElement("setSystem");
			if(awSystem!=null){
				AwningSystem awSystemEnum = (AwningSystem) awSystem;
				if(awSystemEnum == AwningSystem.OUTSIDE_AWNING)
					adtAw.setSystem(AwningSystem2.OUTSIDE_AWNING);
	 			else if(awSystemEnum == AwningSystem.UNVENTILATED_INTER_AWNING)
					adtAw.setSystem(AwningSystem2.UNVENTILATED_INTER_AWNING);
				else if(awSystemEnum == AwningSystem.OTHER_AWNING)
					adtAw.setSystem(AwningSystem2.OTHER_CASES);
				else if(awSystemEnum == AwningSystem.INSIDE_AWNING)
					adtAw.setSystem(AwningSystem2.INSIDE_AWNING);
			}
		}
	}
	
	/**
	 * Translates the form's control option into the calculation movability. Null or an unlisted
	 * value leaves the awning as it was.
	 */
	private void applyAwningMovability(com.talmerex.epb.adt.input.Awning adtAw, Object form){
		if(form!=null)
		if(form instanceof AwningLibraryItemForm){
			AwningLibraryItemForm awningForm= (AwningLibraryItemForm)form;
			
			Object awMovability =  awningForm.getElement("setMovability");
			
			if(awMovability!=null){
				AwningControl awMovabilityEnum = (AwningControl) awMovability;
				
				if(awMovabilityEnum == AwningControl.AUTOMATIC)
					adtAw.setMovability(AwningMovability.AUTOMATIC);
				else if(awMovabilityEnum == AwningControl.FIXED)
					adtAw.setMovability(AwningMovability.FIXED);
				else if(awMovabilityEnum == AwningControl.MANUAL)
					adtAw.setMovability(AwningMovability.MANUAL);
			}
			
		}
	}
	
	/**
	 * DETAILED clears the default-shadowing flag and FORFAITAIR sets it; a null method leaves the
	 * flag unchanged. The four shading angles are copied in every case.
	 */
	private void applyShadowing(){
		
		Object shadowingMethod = this.getElement("setIsShadowingDefault");
		if(shadowingMethod!=null){
			Shadowing shadowingMethodEnum = (Shadowing) shadowingMethod;
			
			if(shadowingMethodEnum.equals(Shadowing.DETAILED))
				window.setIsShadowingDefault(false);
			else if(shadowingMethodEnum.equals(Shadowing.FORFAITAIR))
				window.setIsShadowingDefault(true);
		}
		
		ADTManagerTools.updateValue("set_alpha_r", window, this);
		ADTManagerTools.updateValue("set_alpha_l", window, this);
		ADTManagerTools.updateValue("set_alpha_v", window, this);
		ADTManagerTools.updateValue("set_alpha_h", window, this);
		
	}
	
	private void addWindowToFacade(){
		// get facadeform from parent and add windowform to the
		// facadeform corresponding facade
		FacadeADTManagerEPU fmgr = ((FacadeADTManagerEPU)getElement("parent")); // get parent ADTMGR
		Facade f1 = fmgr.getADT(); // get it's fasade ADT
		// When the parent manager has no facade yet, the window is built but not attached to any
		// facade.
		if(f1!= null){
			f1.addWindow(window);  // voeg de opening toe aan de fasade
		}

	}
	
	/**
	 * Registration is done directly on the observed forms in createWindow and the awning updates,
	 * so these Observer hooks have empty bodies and observesAspect answers false for every aspect.
	 */
	public void connect(Subject subject) {
		
	}

	public void disconnect() {
		
	}

	public void connect(Subject subject, Subject subject2) {
		
	}
	    
	public boolean observesAspect(String aspect) {
		return false;
	}


}
