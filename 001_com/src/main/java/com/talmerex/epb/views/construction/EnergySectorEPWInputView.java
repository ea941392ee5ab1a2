/*
 * Builds the input panel for an EPW energy sector, which has only facades. The facade view is
 * typed with FacadeAPI_EPW and placed directly in the grid below the feedback strip and spacer,
 * with no tab pane.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

public class EnergySectorEPWInputView extends EnergySectorInputView {

	public EnergySectorEPWInputView(JFrame parent) {
		super(parent);
	}

	/**
	 * No facadesTabPanel is made here, so that inherited field stays null for this variant.
	 */
	protected void makeFacadesView() {
		facadesView = new OrientedFacadesInputView(parent);
		facadesView.setTableElementAPIs(FacadeAPI_EPW.class);
	}

	protected void setLayoutManagerAndConstraints() {
		// set layout
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(energySectorFeedbackPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(facadesView, constraints);
	}
}
