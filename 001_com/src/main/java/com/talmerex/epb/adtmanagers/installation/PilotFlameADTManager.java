/*
 * Links the pilot flame form to a PilotFlame data object. One creation rule builds the PilotFlame,
 * two synchronizers carry the fuel choice and the number of flames to named setters, and a
 * constraint grid pairs classes with categories 0 and 1. PilotFlameData is the form side and
 * builds its manager with itself as the subject. SynchFuel pairs each fuel option with a
 * FuelSetting bean fetched by name from the Spring application context, so those bean names must
 * exist there for the mapping to be defined.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.aspects.PilotFlameAspects;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class PilotFlameADTManager extends ADTManager implements PilotFlameAspects{
	//INPUT_UNIT
	//------------------------
	private static final int PILOTFLAME_TU = 0;
	//------------------------
	private static final int PILOTFLAME_FU = 1;
	
	//----------------------------------------------------------------------------------------------------
	// SYNCHRONIZERS:
	//----------------------------------------------------------------------------------------------------
	private SynchAspect synch_Fuel;
	private SynchAspect synch_NumberOfFlames;

	
	//----------------------------------------------------------------------------------------------------
	//Constructor:
	//----------------------------------------------------------------------------------------------------
	public PilotFlameADTManager() {
		// A manager made this way is given a null subject.
		this(null);
	}
	public PilotFlameADTManager(Subject data) {
		super(data);
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	protected void defineSynchronizers() {
		// The fuel goes through the SynchFuel value mapping to "setFuel"; the flame count uses a
		// plain SynchPrimitive naming "set_n_pilot_j". Both use category PILOTFLAME_FU (1).
		synch_Fuel = new SynchFuel("setFuel",PILOTFLAME_FU);
		synch_NumberOfFlames = new SynchPrimitive("set_n_pilot_j",PILOTFLAME_FU);
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	protected void defineCreateLogic() {
		// Creation alone uses category PILOTFLAME_TU (0).
		defCreation(new CreatePilotFlameADT(PILOTFLAME_TU));
		
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	protected void defineSynchronizeLogic() {
		// The flame count is registered under the aspect name "set_n_pilot_j", the same string as
		// its setter, while the fuel uses the short aspect "fuel".
		defSynch("fuel", synch_Fuel);
		defSynch("set_n_pilot_j",synch_NumberOfFlames);
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	protected void defineConstraintGrid() {
		// Two entries in a grid sized 2: a null class paired with category 0 and PilotFlame.class
		// paired with category 1.
		EventUpdateConstraintGrid constraints = new EventUpdateConstraintGrid(2);
		constraints.addConstraint(null, PILOTFLAME_TU);
		constraints.addConstraint(PilotFlame.class, PILOTFLAME_FU);
		defConstraints(constraints);	
	}
	//----------------------------------------------------------------------------------------------------
	
	//----------------------------------------------------------------------------------------------------
	//external Access
	//----------------------------------------------------------------------------------------------------
	public static class PilotFlameData extends PilotFlameForm implements ADTData
	{		
		/**
		 * Set in the constructor through setADTManager and typed as the concrete manager.
		 */
		private PilotFlameADTManager adtmanager;
		//---------------------------------------------------------------------------------------------------
				
		public PilotFlameData()
		{
			// A form built this way has no parent form.
			this(null);
		}
		//---------------------------------------------------------------------------------------------------
		public PilotFlameData(Form parent){
			super(parent);
			// The form hands itself to the manager as its subject, then stores the manager.
			setADTManager(new PilotFlameADTManager(this));			
		}
	
		//---------------------------------------------------------------------------------------------------
		@Override
		public void setADTManager(ADTManager adtmanager) {
			// The cast throws ClassCastException for any other kind of ADTManager.
			this.adtmanager=(PilotFlameADTManager) adtmanager;
		}
		//---------------------------------------------------------------------------------------------------
		@Override
		public ADTManager getADTManager() {
			return adtmanager;
		}
		//---------------------------------------------------------------------------------------------------
		public PilotFlame getADT(){
			// The cast relies on the manager's ADT being the PilotFlame that CreatePilotFlameADT
			// names.
			return (PilotFlame) getADTManager().getADT();
		}
	}
	
	
	//----------------------------------------------------------------------------------------------------
	public static class SynchFuel extends SynchValueMapping {
		//----------------------------------------------------------------------------------------------------
		public SynchFuel(String method, int category) {
			super(method, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineValueMapping() {
			// Each fuel option is paired with a FuelSetting bean looked up by its exact name when
			// the mapping is defined. The cast fails if a bean with that name is not a
			// FuelSetting.
			defMap(Fuel.BUTANE, 	(FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane"));
			defMap(Fuel.GAS, 	(FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas"));
			defMap(Fuel.LPG, 		(FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg"));
			defMap(Fuel.PROPANE, (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane"));
		}
		//----------------------------------------------------------------------------------------------------
	}
	
	//----------------------------------------------------------------------------------------------------
	public static class CreatePilotFlameADT extends CreateADT {
		//----------------------------------------------------------------------------------------------------
		public CreatePilotFlameADT(int category) {
			// Only the category is passed; the class to build comes from queryClass.
			super(null, null, category);
		}

		@Override
		//----------------------------------------------------------------------------------------------------
		protected Class queryClass(Object value) {
			// Returns the raw Class and ignores value, so every creation yields a PilotFlame.
			return PilotFlame.class;
		}

		/**
		 * Empty: no type mapping is defined, because queryClass alone fixes the result.
		 */
		@Override
		//----------------------------------------------------------------------------------------------------
		protected void defineTypeMapping() {
			//NO TypeMapping
		}
	}

		
}
