/*
 * Manages a ventilation supply grate by registering a creator, synchronizers and aspect links with
 * the ADTManager base class. The creator picks the grate ADT class from the chosen grate type at
 * index GRATE_TU. The U-value, surface and U-known primitives are bound to setter names at
 * GRATE_FU. The constraint grid lists which ADT classes are accepted at each of the two indices.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.constants.AirtightnessKeys;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.GrateType;

/**
 * Manager controlling the creation of ventilation grates objects
 */

public class VentilationGrateADTManager extends ADTManager implements AirtightnessKeys, WindowProfileKeys {

	/**
	 * These indices are shared by the creator, the primitives and the constraint grid, and the
	 * grid is sized 2 to cover both.
	 */
	private static final int GRATE_TU = 0;
	private static final int GRATE_FU = 1;
	
	private SynchAspect uSynchAspect;
	private SynchAspect surfaceSynchAspect;
	private SynchAspect uKnownSynchAspect;
	
	/**
	 * Creates a new VentilationGrateADTManager controlling a subject
	 * @param subj the controlled subject
	 */
	public VentilationGrateADTManager (Subject subj) {
		super(subj);
		
	}
	
	protected void defineSynchronizers() {
		// defineLinks reads this creator back through getCreateADT and links it to the persistent
		// "type" aspect.
		setCreateADT(new CreateGrateADT(GRATE_TU));
	}

	protected void defineCreator() {
		// Builds the three primitive synchronizers that defineLinks attaches, all working at index
		// GRATE_FU.
		uSynchAspect = new SynchPrimitive("set_U_r", GRATE_FU);
		surfaceSynchAspect = new SynchPrimitive("set_A_r", GRATE_FU);
		uKnownSynchAspect = new SynchPrimitive("setUKnown", GRATE_FU);
	}

	protected void defineLinks() {
		addPersistentAspect("type", getCreateADT());
		addSynchAspect("u", uSynchAspect);		
		addSynchAspect("surface", surfaceSynchAspect);
		addSynchAspect("uknown", uKnownSynchAspect);
		//update depends on surface synchronizer
		addSynchAspect("wt_a_r", surfaceSynchAspect);
	}

	protected void defineUpdateConstraints() {
		EventUpdateConstraintGrid eu = new EventUpdateConstraintGrid(2);
		
		// A null ADT class and NullSupplyGrate are listed only for GRATE_TU, while SlotSupplyGrate
		// and FixedSupplyGrate are listed for both indices.
		eu.addConstraint(null,GRATE_TU);
		eu.addConstraint(NullSupplyGrate.class,GRATE_TU);
		eu.addConstraint(SlotSupplyGrate.class,GRATE_FU);
		eu.addConstraint(SlotSupplyGrate.class,GRATE_TU);
		eu.addConstraint(FixedSupplyGrate.class,GRATE_FU);
		eu.addConstraint(FixedSupplyGrate.class,GRATE_TU);
		
		setConstraintGrid(eu);
	}

	//Create synchronizers
	final static class CreateGrateADT extends CreateADT {

		public CreateGrateADT(int indice) {
			super("setSupplyGrate",null,indice);
		}
		
		/**
		 * No selection gives NullSupplyGrate, FIXED_GRATE gives FixedSupplyGrate and LINE_GRATE
		 * gives SlotSupplyGrate.
		 */
		protected void registerClasses() {
			registerClass(null,NullSupplyGrate.class);
			registerClass(GrateType.FIXED_GRATE,FixedSupplyGrate.class);
		    registerClass(GrateType.LINE_GRATE,SlotSupplyGrate.class);
			
		}
		
	}

}
