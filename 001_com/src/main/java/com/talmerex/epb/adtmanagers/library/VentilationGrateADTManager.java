/*
 * Manages the supply-grate object behind a window's ventilation grate: creation picks a null,
 * fixed or slot grate from the grate type, and U value, area and U-known flag go through primitive
 * synchronizers. TransparantOpeningADTManager wraps an instance of this manager inside its grate
 * synchronizer.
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
import com.talmerex.epb.aspects.VentilationGrateAspects;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.GrateType;

public class VentilationGrateADTManager extends ADTManager implements VentilationGrateAspects, WindowLibItemAspects {

	/**
	 * Creation runs in GRATE_TU, which the grid grants to null and to every grate class; the value
	 * synchronizers use GRATE_FU.
	 */
	private static final int GRATE_TU = 0;
	private static final int GRATE_FU = 1;
	
	private SynchAspect synch_U_R;
	private SynchAspect synch_A_R;
	private SynchAspect synch_U_known;
	
	public VentilationGrateADTManager(Subject data) {
		super(data);
	}
	
	protected void defineCreateLogic() {
		defCreation(new CreateGrateADT(GRATE_TU));
	}

	protected void defineSynchronizers() {
		synch_U_R = new SynchPrimitive("set_U_r", GRATE_FU);
		synch_A_R = new SynchPrimitive("set_A_r", GRATE_FU);
		synch_U_known = new SynchPrimitive("setUKnown", GRATE_FU);
	}
	
	/**
	 * Area is registered under both surface and wt_a_r; wt_a_r is the same key the window manager
	 * registers for grate area.
	 */
	protected void defineSynchronizeLogic() {
		defSynch("type", create());
		defSynch("u", synch_U_R);
		defSynch("surface", synch_A_R);
		defSynch("uknown", synch_U_known);
		defSynch("wt_a_r", synch_A_R);
	}

	protected void defineConstraintGrid() {
		// A NullSupplyGrate gets only GRATE_TU, so the U, area and U-known synchronizers are
		// listed only for slot and fixed grates.
		EventUpdateConstraintGrid constraints =
			new EventUpdateConstraintGrid(2);
		constraints.addConstraint(null, GRATE_TU);
		constraints.addConstraint(NullSupplyGrate.class, GRATE_TU);
		constraints.addConstraint(SlotSupplyGrate.class, GRATE_FU);
		constraints.addConstraint(SlotSupplyGrate.class, GRATE_TU);
		constraints.addConstraint(FixedSupplyGrate.class, GRATE_FU);
		constraints.addConstraint(FixedSupplyGrate.class, GRATE_TU);
		defConstraints(constraints);
	}

	/**
	 * The first argument is setSupplyGrate, the same method name the window's grate synchronizer
	 * uses. A null grate type maps to NullSupplyGrate, so a cleared type still yields a grate
	 * object.
	 */
	final static class CreateGrateADT extends CreateADT{

		public CreateGrateADT(int category) {
			super("setSupplyGrate", null, category);
		}

		protected void defineTypeMapping() {
			defType(null, NullSupplyGrate.class);
			defType(GrateType.FIXED_GRATE, FixedSupplyGrate.class);
			defType(GrateType.LINE_GRATE, SlotSupplyGrate.class);
		}
		
	}
	
}
