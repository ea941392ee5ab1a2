/*
 * Numeric equivalence-proof input dialog that differs from its parent only in sizing: the panel is
 * 520 wide and 10 pixels taller than the base formula, so a two-row label gives 10+160+40 = 210.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class EQ_ProofDoucheWrmtTerugWinDialog extends EQ_ProofDialog implements View {

	private static final long serialVersionUID = 1L;

	public EQ_ProofDoucheWrmtTerugWinDialog(JFrame parent, ResourceBundle res,
			String aspect, String EQ_aspect, String label, String unit) {
		super(parent, res, aspect, EQ_aspect, label, unit);
	}

	@Override
	protected void setDimensions() {
		rows = calculateRows(valueLabel.getText());
		info.setPreferredSize(new Dimension(520,10+(160+(rows*20))));
		valueLabel.setPreferredSize(new Dimension(340, rows*20));
	}

}
