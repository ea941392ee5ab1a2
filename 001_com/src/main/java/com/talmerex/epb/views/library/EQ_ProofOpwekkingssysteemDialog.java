/*
 * Numeric equivalence-proof input dialog that uses the variant proof view, which has its own
 * reference label and a wider comment area, and sizes its panel 460 wide with ten extra pixels of
 * height.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class EQ_ProofOpwekkingssysteemDialog extends EQ_ProofDialog implements View {

	private static final long serialVersionUID = 1;

	public EQ_ProofOpwekkingssysteemDialog(JFrame parent, ResourceBundle res,
			String aspect, String EQ_aspect, String label, String unit) {
		super(parent, res, aspect, EQ_aspect, label, unit);
	}

	/**
	 * Create and initialise the components that we're going to need.
	 */
	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
		
		// Overwrites the view the parent step just stored in eqProofView; no reference key is
		// passed, because the variant view reads its own.
		eqProofView = new EquivalenceProofOpwekkingssysteemView(parent, PROOF_BORDER);		
	}
	
	@Override
	protected void setDimensions() {
		rows = calculateRows(valueLabel.getText());
		info.setPreferredSize(new Dimension(460,10+(160+(rows*20))));
		valueLabel.setPreferredSize(new Dimension(240, rows*20));
	}	
}
