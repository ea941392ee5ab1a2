/*
 * Connects the sun collector form to a TSEPanel data object. One creation rule builds the
 * TSEPanel, synchronizers carry orientation, slope, shading angles, aperture surface, collector
 * type and shadowing mode to named setters, and a constraint grid pairs classes with categories 0
 * and 1. SunCollectorData is the form side and creates its manager with itself as the subject.
 * SynchShadowing turns the Shadowing option into the Boolean passed to "setIsShadowingDefault",
 * and SynchCollectorType lists the aperture surface aspect as its sub-aspect.
 * defineSynchronizeLogic reads the fields that defineSynchronizers assigns, so the synchronizers
 * must be built before they are registered.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.installation.tse.TSEPanel;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.aspects.SunCollectorAspects;
import com.talmerex.epb.aspects.SunCollectorLibItemAspects;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Shadowing;

public class SunCollectorADTManager extends ADTManager implements SunCollectorAspects,SunCollectorLibItemAspects{
	//INPUT_UNIT
	//------------------------
	private static final int SUNCOLLECTOR_TU = 0;
	//------------------------
	private static final int SUNCOLLECTOR_FU = 1;
	
	//----------------------------------------------------------------------------------------------------
	// SYNCHRONIZERS:
	//----------------------------------------------------------------------------------------------------
	//STANDARD LIBRARY CASES
	private SynchAspect synch_CollectorType;	
	//OWN PARAMETERISATIONS:	
	private SynchAspect synch_Orientation;
	private SynchAspect synch_Slope;
	private SynchAspect synch_Shadowing;
	private SynchAspect synch_Alpha_h;
	private SynchAspect synch_Alpha_v;
	private SynchAspect synch_Alpha_sl;
	private SynchAspect synch_Alpha_sr;
	/**
	 * The aspect name for this field, "apperturesurface", is also the sub-aspect added by
	 * SynchCollectorType, so both strings must match exactly.
	 */
	private SynchAspect synch_ApertureSurface;
	
	//----------------------------------------------------------------------------------------------------
	//Constructor:
	//----------------------------------------------------------------------------------------------------
	public SunCollectorADTManager(Subject data) {
		// data is the SunCollectorData form that creates this manager.
		super(data);
	}
	
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineSynchronizers() {
		// The collector type pool takes no setter name; its sub-aspects come from
		// SynchCollectorType.defSubAspects.
		synch_CollectorType = new SynchCollectorType(SUNCOLLECTOR_FU);

		// Each SynchPrimitive names a TSEPanel setter as a string, so a renamed setter is not
		// caught at compile time. Every synchronizer uses category SUNCOLLECTOR_FU (1).
		synch_Orientation = new SynchPrimitive("set_phi_In_Degrees",SUNCOLLECTOR_FU);
		synch_Slope 	  = new SynchPrimitive("set_theta_In_Degrees",SUNCOLLECTOR_FU);
		
		synch_Alpha_h	  = new SynchPrimitive("set_alpha_h",SUNCOLLECTOR_FU);
		synch_Alpha_v	  = new SynchPrimitive("set_alpha_v",SUNCOLLECTOR_FU);
		synch_Alpha_sl	  = new SynchPrimitive("set_alpha_l",SUNCOLLECTOR_FU);
		synch_Alpha_sr	  = new SynchPrimitive("set_alpha_r",SUNCOLLECTOR_FU);
		
		// The aperture surface setter is "set_A_as_j", while its aspect name is
		// "apperturesurface".
		synch_ApertureSurface = new SynchPrimitive("set_A_as_j",SUNCOLLECTOR_FU);
		
		// The shadowing option is mapped to a Boolean before it reaches "setIsShadowingDefault";
		// SynchShadowing shows which option gives true.
		synch_Shadowing = new SynchShadowing("setIsShadowingDefault",SUNCOLLECTOR_FU);		
	}
	
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineCreateLogic() {
		// The single creation rule, in category SUNCOLLECTOR_TU (0).
		defCreation(new CreateSunCollectorADT(SUNCOLLECTOR_TU));
		
	}
	
	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineSynchronizeLogic() {
		//STANDARDLIBRARY
		defSynch("type", synch_CollectorType);
		
		//PARAMETERIZATION
		defSynch("orientation", synch_Orientation);
		// Each aspect name is linked to its synchronizer. For example, "alphasr" goes to
		// synch_Alpha_sr, which names the setter "set_alpha_r".
		defSynch("slope", synch_Slope);
		defSynch("shadowing", synch_Shadowing);
		defSynch("alphah", synch_Alpha_h);
		defSynch("alphav", synch_Alpha_v);
		defSynch("alphasl", synch_Alpha_sl);
		defSynch("alphasr", synch_Alpha_sr);		
		
		// The spelling "apperturesurface" must equal the string added in
		// SynchCollectorType.defSubAspects.
		defSynch("apperturesurface", synch_ApertureSurface);
	}

	@Override
	//----------------------------------------------------------------------------------------------------
	protected void defineConstraintGrid() {
		// Grid sized 2 for categories 0 and 1. A null class is paired only with SUNCOLLECTOR_TU,
		// while TSEPanel.class is paired with both categories.
		EventUpdateConstraintGrid constraints = new EventUpdateConstraintGrid(2);
		constraints.addConstraint(null, SUNCOLLECTOR_TU);
		constraints.addConstraint(TSEPanel.class, SUNCOLLECTOR_TU);
		constraints.addConstraint(TSEPanel.class, SUNCOLLECTOR_FU);
		defConstraints(constraints);	
	}
	
	
	//EXTERNAL USED INTERFACE: SUNCOLLECTOR FORM WITH ADT MANAGER
	//----------------------------------------------------------------------------------------------------
	public static class SunCollectorData extends SunCollectorForm implements ADTData
	{
		/**
		 * Set in the constructor through setADTManager.
		 */
		private SunCollectorADTManager adtmanager;

		public SunCollectorData()
		{
			// A form built this way has no parent form.
			this(null);
		}
		
		public SunCollectorData(Form parent){
			super(parent);
			// The form passes itself to the manager as its subject, then keeps the manager.
			setADTManager(new SunCollectorADTManager(this));
		}	

		@Override
		public void setADTManager(ADTManager adtmanager) {
			// The cast throws ClassCastException for any other kind of ADTManager.
			this.adtmanager=(SunCollectorADTManager) adtmanager;
		}

		@Override
		public ADTManager getADTManager() {
			return adtmanager;
		}

		public TSEPanel getADT(){
			// The cast relies on the manager's ADT being the TSEPanel that CreateSunCollectorADT
			// names.
			return (TSEPanel) getADTManager().getADT();
		}		
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchShadowing extends SynchValueMapping {
		//----------------------------------------------------------------------------------------------------
		public SynchShadowing(String method, int category) {
			super(method, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineValueMapping() {
			// DETAILED maps to false and FORFAITAIR to true, so of the two mapped options only
			// FORFAITAIR makes "setIsShadowingDefault" receive true.
			defMap(Shadowing.DETAILED, Boolean.FALSE);
			defMap(Shadowing.FORFAITAIR, Boolean.TRUE);
		}
		//----------------------------------------------------------------------------------------------------
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchCollectorType extends SynchDataPool {
		//----------------------------------------------------------------------------------------------------
		public SynchCollectorType(int category) {
			super(category);
		}
		//----------------------------------------------------------------------------------------------------
		@Override
		protected void defSubAspects() {
			// The only sub-aspect of the collector type pool; it equals the aspect name registered
			// for synch_ApertureSurface.
			add("apperturesurface");
		}
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class CreateSunCollectorADT extends CreateADT {
		//----------------------------------------------------------------------------------------------------
		public CreateSunCollectorADT(int category) {
			// Only the category is passed; the class comes from queryClass.
			super(null, null, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected Class queryClass(Object value) {
			// Ignores value, so every creation yields a TSEPanel.
			return TSEPanel.class;
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineTypeMapping() {
			//NO TypeMapping
		}
	}
}
