/*
 * Declares how an ADTManager subclass keeps a FillPanel in sync with its observed subject. The
 * hooks install a creator for FP_TU, build five primitive synchronizers tagged FP_FU, map observed
 * aspect names to them and set a constraint grid of size 2.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FillPanel;
import com.talmerex.epb.adt.input.library.NullFillPannel;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.constants.WindowUValueKeys;
import com.talmerex.epb.framework.Subject;

public class FillPanelADTManager extends ADTManager implements WindowUValueKeys, WindowProfileKeys{

	/**
	 * The two layout types serve as creator and synchronizer tags and as positions in the
	 * constraint grid.
	 */
	private static final int FP_TU = 0, FP_FU = 1;
	
	
	private SynchAspect synchU, synchA, synchBorderConnection, synchL, synchPsi;
	
	public FillPanelADTManager(Subject observeeValues) {
		super(observeeValues);
	}

	protected void defineSynchronizers() {
		setCreateADT(new CreateFillPanel(FP_TU));
	}

	/**
	 * defineLinks registers these fields, so they must be built before it runs or null
	 * synchronizers would be linked.
	 */
	protected void defineCreator() {
		synchU = new SynchPrimitive("set_U_p", FP_FU);
		synchA = new SynchPrimitive("set_A_p", FP_FU);
		synchBorderConnection = new SynchPrimitive("setNoBorderConnection", FP_FU);
		synchL = new SynchPrimitive("set_l_p", FP_FU);
		synchPsi = new SynchPrimitive("set_Psi_p", FP_FU);
	}

	protected void defineLinks() {
		// Maps observed aspect names to setters; for example, get_U_ind_fill drives set_U_p.
		addSynchAspect("get_U_ind_fill", synchU);
		addSynchAspect("wt_a_p", synchA);
		addSynchAspect("wt_borderConnection", synchBorderConnection);
		addSynchAspect("wt_l_p", synchL);
		addSynchAspect("get_Psi_p", synchPsi);
	}

	protected void defineUpdateConstraints() {
		// Size 2 matches the two layout constants; null and NullFillPannel are added only under
		// FP_TU, while FillPanel is added under both.
		EventUpdateConstraintGrid grid = new EventUpdateConstraintGrid(2);
		grid.addConstraint(null, FP_TU, true);
		grid.addConstraint(NullFillPannel.class, FP_TU, true);
		grid.addConstraint(FillPanel.class, FP_TU, true);
		grid.addConstraint(FillPanel.class, FP_FU, true);
		setConstraintGrid(grid);
	}
	
	static final class CreateFillPanel extends CreateADT {

		public CreateFillPanel(int layoutType) {
			super("setFillPannel", null, layoutType);
		}
		
		protected void registerClasses() {
		}
		
		/**
		 * The event is ignored; FillPanel is always the class created.
		 */
		protected Class getClassFor(Object event) {
			return FillPanel.class;
		}
		
	}
}
