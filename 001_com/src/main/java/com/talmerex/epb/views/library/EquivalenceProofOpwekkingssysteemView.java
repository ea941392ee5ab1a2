/*
 * Proof panel variant that changes how two inputs are built: the reference label reads a fixed key
 * and has a fixed size, and the comment area is wider. The base constructor calls both overrides
 * while building its children, before layout.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class EquivalenceProofOpwekkingssysteemView extends EquivalenceProofView {

	private static final long serialVersionUID = 1;

	private static final String REFERENCE = "dialog.label.reference2";
	
	public EquivalenceProofOpwekkingssysteemView() {
		this(null, PROOF_BORDER);
	}

	public EquivalenceProofOpwekkingssysteemView(JFrame parent, String border) {
		super(parent, border);
	}

	@Override
	protected void makeReferenceInput() {
		// Uses this class's REFERENCE key, not the referenceString field that the parent version
		// reads.
		lblProofReference = new JLabel(res.getString(REFERENCE));
		lblProofReference.setPreferredSize(new Dimension(256,30));
		txfProofReference = new DTextField();
		txfProofReference.setPreferredSize(Lab05);
	}
	
	/**
	 * Methode create comment field and initialize.
	 */
	@Override
	protected void makeAddCommentInput() {
		lblAddComment = new JLabel(res.getString(ADD_COMMENT));
		lblAddComment.setPreferredSize(Lab06);
		txaAddComment = new JTextArea();
		txaAddComment.setPreferredSize(new Dimension(416, 35));
	}
	
}
