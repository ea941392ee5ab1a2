package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Class that implements a n input dialog and made it able to integrate an
 * EquivalenceProofView object. Because of this it will integrate all the
 * components and abilities from the EquivalenceProofView object.
 */
public class EQ_ProofStringDialog extends EQ_ProofDefaultDialog implements View {

	public EQ_ProofStringDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String unit){
		super(parent,res,aspect,EQ_aspect,label,unit);
	}
	
	public EQ_ProofStringDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String unit, Dimension valueSize) {
		super(parent, res, aspect, EQ_aspect, label, unit, valueSize);
	}

	/**
	 * As in the base class, labelSize ends up as the value field size, and referenceString is a
	 * resource key for the proof reference label.
	 */
	public EQ_ProofStringDialog(JFrame parent, ResourceBundle res,
			String aspect, String EQ_aspect, String label,
			String referenceString, String unit, Dimension labelSize) {
		super(parent, res, aspect, EQ_aspect, label, referenceString, unit,
				labelSize);
	}

	@Override
	protected void createActionListeners() {
		// The value is kept as text rather than as a number, even though the field is a
		// DNumberField.
		editValueAction = new EditStringValueAction(res, value.getTextField(), aspect);
	}
	
}
