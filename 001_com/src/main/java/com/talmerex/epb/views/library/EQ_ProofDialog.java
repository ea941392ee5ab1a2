package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.views.application.View;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Class that implements a n input dialog and made it able to integrate an
 * EquivalenceProofView object. Because of this it will integrate all the
 * components and abilities from the EquivalenceProofView object.
 */
public class EQ_ProofDialog extends EQ_ProofDefaultDialog implements View {

	public EQ_ProofDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String unit){
		super(parent,res,aspect,EQ_aspect,label,unit);
	}
	
	public EQ_ProofDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String referenceString, String unit){
		super(parent,res,aspect,EQ_aspect,label,referenceString,unit);
	}

	@Override
	protected void createActionListeners(){
		// The value is edited as a double. value.getTextField() relies on makeNameInput, which the
		// base constructor runs first.
		editValueAction = new EditDoubleValueAction(res, value.getTextField(), aspect);
	}
	
}
