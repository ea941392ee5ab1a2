/*
 * After the inherited layout runs, adds the design inlet flow label and its number label side by
 * side in row 4 of the inflow-only hygienic view for non-residential spaces.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationNonResidentialOnlyInflowView extends Hyg_VentilationOnlyInflowInputView {

	protected VentilationNonResidentialOnlyInflowView(JFrame p) {
		super(p);
	}
	
	@Override
	protected void layoutComponents() {
		super.layoutComponents();
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(designInletFlowLabel, c);
		c= ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(designInletFlowNumberLabel, c);
	}

}
