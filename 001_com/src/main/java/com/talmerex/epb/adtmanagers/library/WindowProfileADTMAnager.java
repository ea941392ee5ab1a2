/*
 * Configures the generic ADTManager for window profile library entries through its define hooks
 * instead of hand-written event handling. defineSynchronizers builds synchronizers, each bound to
 * a field name and a category index. defineCreateLogic registers the window creation step, and
 * defineSynchronizeLogic maps aspect keys to those synchronizers, so the synchronizer fields must
 * be filled before it runs or null would be registered. defineConstraintGrid lists which
 * FacadeOpening subclasses belong to which category; for example, PVCProfiledOpening appears under
 * PROFILE_FU and PVC_FU, and only wood classes appear under WOOD_FU. WindowProfileData is the form
 * that owns a manager built around itself.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.aspects.ProfileLibItemAspects;
import com.talmerex.epb.aspects.WindowProfileAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.framework.Subject;

public class WindowProfileADTMAnager extends ADTManager implements WindowProfileAspects, ProfileLibItemAspects {

	public WindowProfileADTMAnager(Subject data) {
		super(data);
	}
	
	/**
	 * Category indices 0 to 7; they index the constraint grid of size 8 built below.
	 */
	private static final int PROFILE_TU = 0;
	
	private static final int PROFILE_FU = 1;
	
	private static final int HARDWOOD_FU = 2;
	
	private static final int SOFTWOOD_FU = 3;
	
	private static final int PVC_FU = 4;
	
	private static final int PUR_FU = 5;
	
	private static final int METAL_FU = 6;

	private static final int WOOD_FU = 7;
	
	private SynchAspect synch_CalcMethod;
	
	private SynchAspect synch_U_F;
	
	private SynchAspect synch_U;
	
	private SynchAspect synch_A_F;
	
	private SynchAspect synch_Thickness;
	
	private SynchAspect synch_Interruption;
	
	private SynchAspect synch_ChamberCount;

	@Override
	protected void defineSynchronizers() {
		// A profile-specific SynchProfile, which also marks whether U_f is known.
		synch_CalcMethod = new SynchProfile(PROFILE_FU);
		
		synch_U_F = new SynchPrimitive("set_U_f", PROFILE_FU);
		
		synch_U = new SynchPrimitive("set_U_f", PROFILE_FU);
		
		synch_A_F = new SynchPrimitive("set_A_f", PROFILE_FU);
		
		// Thickness, interruption and chamber count reuse nested synchronizers from
		// TransparantOpeningADTManager, each tied to its own category.
		synch_Thickness = new TransparantOpeningADTManager.SynchAvgThickness("setProfileThickness", WOOD_FU);
		
		synch_Interruption = new TransparantOpeningADTManager.SynchThermalInterruption("setThermalInterruptionDistance", METAL_FU);
		
		synch_ChamberCount = new TransparantOpeningADTManager.SynchChamberCount("setChamberConfiguration", PVC_FU);
	}

	@Override
	protected void defineCreateLogic() {
		defCreation(new TransparantOpeningADTManager.CreateWindowADT(PROFILE_TU));

	}

	@Override
	protected void defineSynchronizeLogic() {
		defSynch("productid", synch_CalcMethod);
		defSynch("get_U_f", synch_U_F);
		defSynch("set_U_f", synch_U);
		// The synchronizer for "profiletype" comes from the inherited create() call, not from a
		// field set in defineSynchronizers.
		defSynch("profiletype", create());
		defSynch("set_A_f", synch_A_F);
		defSynch("thickness", synch_Thickness);
		defSynch("interruption", synch_Interruption);
		defSynch("noofchambers", synch_ChamberCount);

	}
	
	@Override
	protected void defineConstraintGrid() {
		// The size 8 matches the eight category indices above.
		EventUpdateConstraintGrid constraints = new EventUpdateConstraintGrid(8);
		
		// PROFILE_TU is paired with null instead of an opening class.
		constraints.addConstraint(null, PROFILE_TU);
		
		//Hardwood
		constraints.addConstraint(HardwoodProfiledOpening.class, PROFILE_FU);
		constraints.addConstraint(HardwoodProfiledOpening.class, HARDWOOD_FU);
		constraints.addConstraint(HardwoodProfiledOpening.class, WOOD_FU);
		
		//Softwood
		constraints.addConstraint(SoftwoodProfiledOpening.class, PROFILE_FU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, SOFTWOOD_FU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, WOOD_FU);
		
		//PVC
		constraints.addConstraint(PVCProfiledOpening.class, PROFILE_FU);
		constraints.addConstraint(PVCProfiledOpening.class, PVC_FU);
		
		//PUR
		constraints.addConstraint(PURProfiledOpening.class, PROFILE_FU);
		constraints.addConstraint(PURProfiledOpening.class, PUR_FU);
		
		//METAL
		constraints.addConstraint(MetalProfiledOpening.class, PROFILE_FU);
		constraints.addConstraint(MetalProfiledOpening.class, METAL_FU);
		
		this.defConstraints(constraints);
	}
	
	public static class WindowProfileData extends WindowProfileForm implements ADTData {
		
		private WindowProfileADTMAnager adtmanager;
		
		public WindowProfileData() {
			// Passes a null name and a null parent to the full constructor.
			this(null, null);
		}

		public WindowProfileData(String name, Form parent) {
			super(name, parent);
			// Each form creates its own manager, passing itself as the manager's data.
			setADTManager(new WindowProfileADTMAnager(this));
		}

		@Override
		public void setADTManager(ADTManager adtmanager) {
			// Any ADTManager that is not a WindowProfileADTMAnager makes this cast throw
			// ClassCastException.
			this.adtmanager = (WindowProfileADTMAnager) adtmanager;
		}

		@Override
		public ADTManager getADTManager() {
			return adtmanager;
		}
		
		public FacadeOpening getADT(){
			// Delegates to the manager and casts its result to FacadeOpening.
			return (FacadeOpening) getADTManager().getADT();
		}

	}
	
	/**
	 * A child class of {@link TransparantOpeningADTManager.SynchProfile}. <p>
	 * 
	 * Additionally marks the U_f of the {@link FacadeOpening} as known or unknown,
	 * depending on whether a value is present.
	 *
	 */
	public static class SynchProfile extends TransparantOpeningADTManager.SynchProfile {

		public SynchProfile(int category) {
			super(category);
		}

		@Override
		protected void execCustomSynchLogic(Object value, Object adt) {
			// A null value marks U_f as unknown and any non-null value marks it as known; adt must
			// be a FacadeOpening.
			if (value == null) {
				((FacadeOpening) adt).set_U_f_known(false);
			} else {
				((FacadeOpening) adt).set_U_f_known(true);
			}
		}

	}

	

}
