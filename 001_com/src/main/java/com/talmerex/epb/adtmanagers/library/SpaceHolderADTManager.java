/*
 * Binds a space-holder ADT to window library item data through the ADTManager hooks. Creation
 * produces a SteelSpaceHolder or a ThermalSpaceHolder from the SpaceHolder option, and l_g is
 * synchronized as a separate primitive. A two-category constraint grid ties each concrete type to
 * both categories, while a missing space holder only takes creation events.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.SteelSpaceHolder;
import com.talmerex.epb.adt.input.library.ThermalSpaceHolder;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SpaceHolder;

public class SpaceHolderADTManager extends ADTManager implements WindowLibItemAspects {
	
	/**
	 * Category indices: SH_TU covers creation and SH_FU covers the l_g primitive; the grid below
	 * is sized for these two.
	 */
	private static final int SH_TU = 0;
	private static final int SH_FU = 1;
	
	/**
	 * Assigned in defineSynchronizers and read in defineSynchronizeLogic, so the two must run in
	 * that order or a null is registered.
	 */
	private SynchAspect synch_L_G;
	
	public SpaceHolderADTManager(Subject data) {
		super(data);
	}

	@Override
	protected void defineCreateLogic() {
		defCreation(new CreateSpaceHolderADT(SH_TU));
	}

	@Override
	protected void defineSynchronizers() {
		synch_L_G = new SynchPrimitive("set_l_g", SH_FU);
	}
	
	@Override
	protected void defineSynchronizeLogic() {
		defSynch("wt_spaceholder", create());
		defSynch("wt_l_g", synch_L_G);
	}
	
	@Override
	protected void defineConstraintGrid() {
		EventUpdateConstraintGrid grid = new  EventUpdateConstraintGrid(2);
		// A null type is paired only with SH_TU, so with no space holder chosen, l_g updates in
		// SH_FU have no entry.
		grid.addConstraint(null, SH_TU);
		grid.addConstraint(SteelSpaceHolder.class, SH_TU);
		grid.addConstraint(SteelSpaceHolder.class, SH_FU);
		grid.addConstraint(ThermalSpaceHolder.class, SH_TU);
		grid.addConstraint(ThermalSpaceHolder.class, SH_FU);
		defConstraints(grid);
	}
	
	public final class CreateSpaceHolderADT extends CreateADT {
		public CreateSpaceHolderADT(int category) {
			// Registered under the setSpaceHolder aspect in the category passed in, which is SH_TU
			// in defineCreateLogic.
			super("setSpaceHolder", null, category);
		}

		@Override
		protected void defineTypeMapping() {
			defType(SpaceHolder.ALUMINIUM_AND_STEEL, SteelSpaceHolder.class);
			defType(SpaceHolder.THERMALLY_IMPROVED, ThermalSpaceHolder.class);
		}
	}
}
