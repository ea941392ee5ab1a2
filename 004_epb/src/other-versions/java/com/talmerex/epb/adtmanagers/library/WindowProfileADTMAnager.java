/*
 * Builds the ADT manager for a window-profile form. It binds aspect keys to synchronizer objects
 * that carry form values into a FacadeOpening ADT, and builds a grid pairing each profile-material
 * class with the update columns it belongs to. The define hooks fill fields that defineLinks then
 * reads. The nested data class is the form itself: constructing it creates a manager with the form
 * as subject and keeps that manager, and its getADT casts the manager's ADT to FacadeOpening.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.constants.GeneralKeys;
import com.talmerex.epb.constants.WallPanelKeys;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.framework.Subject;

public class WindowProfileADTMAnager extends ADTManager implements GeneralKeys, WallPanelKeys {

	/**
	 * Column indices 0 to 7 of the eight-column constraint grid; the same numbers are passed to
	 * the synchronizers and the creator, so changing one moves it to another column.
	 */
	private static final int PROFILE_TU = 0;
	private static final int PROFILE_FU = 1;
	private static final int HARDWOOD_FU = 2;
	private static final int SOFTWOOD_FU = 3;
	private static final int PVC_FU = 4;
	private static final int PUR_FU = 5;
	private static final int METAL_FU = 6;
	private static final int WOOD_FU = 7;
	
	
	/**
	 * Set by defineCreator and registered under aspect keys by defineLinks.
	 */
	private SynchAspect synchProductId;
	private SynchAspect synchGetUf;
	private SynchAspect synchSetUf;
	private SynchAspect synchSetAf;
	private SynchAspect synchThickness;
	private SynchAspect synchInterruption;
	private SynchAspect synchChamberCount;
	
	public WindowProfileADTMAnager(Subject subject) {
		super(subject);
	}

	/**
	 * Each synchronizer gets a method-name string and a column index; the profile one is the
	 * subclass below, built with type 1.
	 */
	protected void defineCreator() {
		this.synchProductId=new SynchProfile(1);
		this.synchGetUf=new SynchPrimitive("set_U_f",PROFILE_FU);
		this.synchSetUf=new SynchPrimitive("set_U_f",PROFILE_FU);
		this.synchSetAf=new SynchPrimitive("set_A_f",PROFILE_FU);
		this.synchThickness=new TransparantOpeningADTManager.SynchAvgThickness("setProfileThickness",WOOD_FU);
		this.synchInterruption=new TransparantOpeningADTManager.SynchThermalInterruption("setThermalInterruptionDistance",METAL_FU);
		this.synchChamberCount=new TransparantOpeningADTManager.SynchChamberCount("setChamberConfiguration",PVC_FU);
	}

	protected void defineSynchronizers() {
		this.setCreateADT(new TransparantOpeningADTManager.CreateWindowADT(PROFILE_TU));
	}

	/**
	 * Reads the fields from defineCreator and the creator from defineSynchronizers, so both must
	 * have run first or null objects get registered; the creator is bound to the profiletype key.
	 */
	protected void defineLinks() {
		this.addSynchAspect("productid",synchProductId);
		this.addSynchAspect("get_U_f",synchGetUf);
		this.addSynchAspect("set_U_f",synchSetUf);
		this.addSynchAspect("profiletype",getCreateADT());
		this.addSynchAspect("set_A_f",synchSetAf);
		this.addSynchAspect("thickness",synchThickness);
		this.addSynchAspect("interruption",synchInterruption);
		this.addSynchAspect("noofchambers",synchChamberCount);
	}

	/**
	 * Shared by all instances and loaded on first use by the lookups in defineUpdateConstraints;
	 * later lookups reuse the cached value.
	 */
	static Class hardwoodOpeningClass;
	static Class softwoodOpeningClass;
	static Class pvcOpeningClass;
	static Class purOpeningClass;
	static Class metalOpeningClass;
	
	protected void defineUpdateConstraints() {
		// Column PROFILE_TU gets a null class; each material class is paired with PROFILE_FU and
		// with its own column, and hardwood and softwood also with WOOD_FU, so hardwood lands in
		// columns 1, 2 and 7.
		EventUpdateConstraintGrid grid = new EventUpdateConstraintGrid(8);
		grid.addConstraint(null,PROFILE_TU);
		grid.addConstraint(hardwoodOpeningClass==null?(hardwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.HardwoodProfiledOpening")):hardwoodOpeningClass,PROFILE_FU);
		grid.addConstraint(hardwoodOpeningClass==null?(hardwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.HardwoodProfiledOpening")):hardwoodOpeningClass,HARDWOOD_FU);
		grid.addConstraint(hardwoodOpeningClass==null?(hardwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.HardwoodProfiledOpening")):hardwoodOpeningClass,WOOD_FU);
		grid.addConstraint(softwoodOpeningClass==null?(softwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening")):softwoodOpeningClass,PROFILE_FU);
		grid.addConstraint(softwoodOpeningClass==null?(softwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening")):softwoodOpeningClass,SOFTWOOD_FU);
		grid.addConstraint(softwoodOpeningClass==null?(softwoodOpeningClass=classForName("com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening")):softwoodOpeningClass,WOOD_FU);
		grid.addConstraint(pvcOpeningClass==null?(pvcOpeningClass=classForName("com.talmerex.epb.adt.input.library.PVCProfiledOpening")):pvcOpeningClass,PROFILE_FU);
		grid.addConstraint(pvcOpeningClass==null?(pvcOpeningClass=classForName("com.talmerex.epb.adt.input.library.PVCProfiledOpening")):pvcOpeningClass,PVC_FU);
		grid.addConstraint(purOpeningClass==null?(purOpeningClass=classForName("com.talmerex.epb.adt.input.library.PURProfiledOpening")):purOpeningClass,PROFILE_FU);
		grid.addConstraint(purOpeningClass==null?(purOpeningClass=classForName("com.talmerex.epb.adt.input.library.PURProfiledOpening")):purOpeningClass,PUR_FU);
		grid.addConstraint(metalOpeningClass==null?(metalOpeningClass=classForName("com.talmerex.epb.adt.input.library.MetalProfiledOpening")):metalOpeningClass,PROFILE_FU);
		grid.addConstraint(metalOpeningClass==null?(metalOpeningClass=classForName("com.talmerex.epb.adt.input.library.MetalProfiledOpening")):metalOpeningClass,METAL_FU);
		this.setConstraintGrid(grid);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
	 * inline lookups need no try block; initCause keeps the cause and returns Throwable, hence the
	 * cast.
	 */
	static Class classForName(String name){
		try{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e){
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}	
	}

	public static class SynchProfile extends TransparantOpeningADTManager.SynchProfile {

		public SynchProfile(int type) {
			super(type);
		}

		/**
		 * Marks U_f as known exactly when the synchronized value is non-null, so clearing it
		 * clears the flag; adt must be a FacadeOpening.
		 */
		protected void onSynched(Object data, Object adt) {
			if (data==null)
				((FacadeOpening)adt).set_U_f_known(false);
			else
				((FacadeOpening)adt).set_U_f_known(true);
		}	
	}
	
	public static class WindowProfileData extends WindowProfileForm implements ADTData {

		private WindowProfileADTMAnager manager;
		
		public WindowProfileData() {
			this(null,null);
		}

		public WindowProfileData(String name, Form form) {
			super(name, form);
			this.setADTManager(new WindowProfileADTMAnager(this));
		}
		
		/**
		 * @see com.talmerex.epb.adtmanagers.framework.ADTData#setADTManager(com.talmerex.epb.adtmanagers.framework.ADTManager)
		 */
		public void setADTManager(ADTManager adtManager) {
			// A manager of any other type throws ClassCastException here.
			this.manager = (WindowProfileADTMAnager)adtManager;			
		}

		/**
		 * @see com.talmerex.epb.adtmanagers.framework.ADTData#getADTManager()
		 */
		public ADTManager getADTManager() {
			return manager;
		}

		/**
		 * @see com.talmerex.epb.adtmanagers.framework.ADTData#getADT()
		 */
		public FacadeOpening getADT() {
			return ((FacadeOpening)this.getADTManager().getADT());
		}

	}


}
