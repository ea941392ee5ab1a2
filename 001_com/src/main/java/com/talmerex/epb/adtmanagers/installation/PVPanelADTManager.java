/*
 * Ties the PV panel form to a PVPanel data object. One creation rule builds the PVPanel, a set of
 * synchronizers links each form aspect to a named PVPanel setter, and a constraint grid pairs
 * classes with the two categories 0 and 1. PVPanelData is the form side: its constructor creates a
 * manager with itself as the subject, so form and manager hold each other. The nested Synch
 * classes translate option enums into setting values or group a library aspect with a sub-aspect.
 * defineSynchronizeLogic reads the fields that defineSynchronizers assigns, so the synchronizers
 * must exist before the aspects are registered.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.aspects.PVPanelAspects;
import com.talmerex.epb.aspects.PVPanelLibItemAspects;
import com.talmerex.epb.data.primitives.PVInstallationSetting;
import com.talmerex.epb.data.primitives.TransformatorSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.TransformatorOption;

public class PVPanelADTManager extends ADTManager implements PVPanelAspects,PVPanelLibItemAspects{
	//INPUT_UNIT
	//------------------------
	private static final int PVPANEL_TU = 0;
	//------------------------
	private static final int PVPANEL_FU = 1;
	
	//----------------------------------------------------------------------------------------------------
	// SYNCHRONIZERS:
	//----------------------------------------------------------------------------------------------------
	//STANDARD LIBRARY CASES
	private SynchAspect synch_PanelType;
	private SynchAspect synch_Transformator;
	private SynchAspect synch_Positioning;	
	//OWN PARAMETERISATIONS:	
	private SynchAspect synch_Orientation;
	private SynchAspect Synch_Slope;
	private SynchAspect synch_Number;
	private SynchAspect synch_Alpha_h;
	private SynchAspect synch_Alpha_v;
	private SynchAspect synch_Alpha_sl;
	private SynchAspect synch_Alpha_sr;
	/**
	 * Synchronizer for the panel power setter. The aspect name it is registered under,
	 * "set_P_pv_i", is also the sub-aspect that SynchPanelType adds, so the two strings must stay
	 * identical.
	 */
	private SynchAspect synch_P_PV_I;
	
	//----------------------------------------------------------------------------------------------------
	//Constructor:
	//----------------------------------------------------------------------------------------------------
	public PVPanelADTManager(Subject data) {
		// data is the PVPanelData form that creates this manager.
		super(data);
	}
	
	/**
	 * Each SynchPrimitive names a PVPanel setter as a plain string, so renaming that setter breaks
	 * the link without any compile error. Every synchronizer here uses category PVPANEL_FU (1);
	 * only creation uses PVPANEL_TU (0).
	 */
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineSynchronizers() {
		// SynchPanelType takes no setter name; its behaviour comes from the sub-aspect list in its
		// defSubAspects.
		synch_PanelType = new SynchPanelType(PVPANEL_FU);
		// Transformator and positioning values come as option enums, and the value mappings in
		// SynchTransformator and SynchPositioning pair them with the settings that
		// "setTransformatorType" and "setInstallationType" take.
		synch_Transformator = new SynchTransformator("setTransformatorType",PVPANEL_FU);
		synch_Positioning = new SynchPositioning("setInstallationType",PVPANEL_FU);

		synch_Orientation = new SynchPrimitive("set_phi_In_Degrees",PVPANEL_FU);
		Synch_Slope = new SynchPrimitive("set_theta_In_Degrees",PVPANEL_FU);
		synch_Number = new SynchPrimitive("set_n_i",PVPANEL_FU);
		synch_Alpha_h = new SynchPrimitive("set_alpha_h",PVPANEL_FU);
		synch_Alpha_v = new SynchPrimitive("set_alpha_v",PVPANEL_FU);
		synch_Alpha_sl = new SynchPrimitive("set_alpha_l",PVPANEL_FU);
		synch_Alpha_sr = new SynchPrimitive("set_alpha_r",PVPANEL_FU);	
		
		synch_P_PV_I = new SynchPrimitive("set_P_pv_j",PVPANEL_FU);		
	}
	
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineCreateLogic() {
		// The single creation rule, in category PVPANEL_TU (0); CreatePVPanelADT answers
		// PVPanel.class whatever value it gets.
		defCreation(new CreatePVPanelADT(PVPANEL_TU));
		
	}
	
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineSynchronizeLogic() {
		// Each call links an aspect name to a synchronizer. For example, aspect "alphasl" goes to
		// synch_Alpha_sl, which names the setter "set_alpha_l".
		defSynch("type", synch_PanelType);
		defSynch("transformator", synch_Transformator);
		defSynch("positioning", synch_Positioning);
		defSynch("orientation", synch_Orientation);
		defSynch("number", synch_Number);
		defSynch("slope", Synch_Slope);
		defSynch("alphah", synch_Alpha_h);
		defSynch("alphav", synch_Alpha_v);
		defSynch("alphasl", synch_Alpha_sl);
		defSynch("alphasr", synch_Alpha_sr);
		defSynch("set_P_pv_i", synch_P_PV_I);
	}
	//----------------------------------------------------------------------------------------------------

	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineConstraintGrid() {
		// The grid is sized 2, and the categories used are 0 and 1. A null class is paired only
		// with PVPANEL_TU, while PVPanel.class is paired with both PVPANEL_TU and PVPANEL_FU.
		EventUpdateConstraintGrid constraints = new EventUpdateConstraintGrid(2);
		constraints.addConstraint(null, PVPANEL_TU);
		constraints.addConstraint(PVPanel.class, PVPANEL_TU);
		constraints.addConstraint(PVPanel.class, PVPANEL_FU);
		defConstraints(constraints);	
	}
	
	//EXTERNAL USED INTERFACE: PANEL FORM WITH ADT MANAGER
	//----------------------------------------------------------------------------------------------------
	public static class PVPanelData extends PVPanelForm implements ADTData
	{
		//--------------------------------------------------------------------------------
		private PVPanelADTManager adtmanager;
		//--------------------------------------------------------------------------------
		public PVPanelData()
		{
			// A form built this way has no parent form.
			this(null);
		}
		//--------------------------------------------------------------------------------
		public PVPanelData(Form parent){
			super(parent);
			// The form passes itself as the manager's subject and then keeps the manager, so each
			// refers to the other from here on.
			setADTManager(new PVPanelADTManager(this));
		}	

		@Override
		public void setADTManager(ADTManager adtmanager) {
			// The cast throws ClassCastException if it is given any ADTManager other than a
			// PVPanelADTManager.
			this.adtmanager=(PVPanelADTManager) adtmanager;
		}

		@Override
		public ADTManager getADTManager() {
			return adtmanager;
		}

		public PVPanel getADT(){
			// Delegates to the manager; the cast relies on the manager's ADT being the PVPanel
			// that CreatePVPanelADT names.
			return (PVPanel) getADTManager().getADT();
		}		
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchTransformator extends SynchValueMapping {
		//----------------------------------------------------------------------------------------------------
		public SynchTransformator(String method, int category) {
			super(method, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineValueMapping() {
			// Two pairs are defined, each transformator option matched to the setting of the same
			// name.
			defMap(TransformatorOption.CENTRAL, TransformatorSetting.CENTRAL);
			defMap(TransformatorOption.ACMODULES, TransformatorSetting.ACMODULES);
		}
		//----------------------------------------------------------------------------------------------------
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchPositioning extends SynchValueMapping {
		//----------------------------------------------------------------------------------------------------
		public SynchPositioning(String method, int category) {
			super(method, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineValueMapping() {
			// Two pairs are defined, each positioning option matched to the installation setting
			// of the same name.
			defMap(PositioningOption.FREESTANDING, PVInstallationSetting.FREESTANDING);
			defMap(PositioningOption.INTEGRATED, PVInstallationSetting.INTEGRATED);
		}
		//----------------------------------------------------------------------------------------------------
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchPanelType extends SynchDataPool {
		//----------------------------------------------------------------------------------------------------
		public SynchPanelType(int category) {
			super(category);
		}
		//----------------------------------------------------------------------------------------------------		
		@Override
		protected void defSubAspects() {
			
			// The only sub-aspect of the panel type pool; it equals the aspect name registered for
			// synch_P_PV_I.
			add("set_P_pv_i");
		}
	}
	
	

	
	
	//----------------------------------------------------------------------------------------------------
	public static class CreatePVPanelADT extends CreateADT {
		//----------------------------------------------------------------------------------------------------
		public CreatePVPanelADT(int category) {
			// Only the category is passed; the first two arguments are null, and queryClass
			// supplies the class to build.
			super(null, null, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected Class<PVPanel> queryClass(Object value) {
			// Ignores value, so the created type never depends on the input.
			return PVPanel.class;
		}

		/**
		 * Left empty: this creator defines no type mapping, and its result rests only on
		 * queryClass.
		 */
		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineTypeMapping() {
			//NO TypeMapping
		}
	}
		
}
