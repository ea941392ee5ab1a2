/*
 * Wizard-style dialog whose button panel offers next and cancel instead of OK and cancel. Its
 * status bar shows text without the base class's HTML wrapping or height changes. Construction
 * runs init through the base constructor, which calls the overridden setupButtonPanel below.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * AbstractWizardDialog, same as AbstractDialog but with a next button instead of an ok button
 * 
 * 
 */
public abstract class AbstractWizardDialog extends AbstractDialog {

	private static final String NEXT = "dialog.next";

	/**
	 * Has no initializer, so the button assigned while the superclass constructor runs is not
	 * overwritten afterwards.
	 */
	protected JButton nextButton;

	public AbstractWizardDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
	}

	/*
	 * Shows the status text as is, without HTML markup.
	 * 
	 */

	public void displayStatus(String statusInfo) {
		status.setText(statusInfo);
	}

	public void clear() {
		// Sets a single space rather than empty text; unlike the base version it neither resets
		// the height nor repacks.
		status.setText(" ");
	}

	protected JPanel setupButtonPanel() {
		nextButton = new JButton(res.getString(NEXT));
		nextButton.setPreferredSize(Lab03);
		cancelButton = new JButton(res.getString(CANCEL));
		cancelButton.setPreferredSize(Lab03);
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Next approves the dialog: isCanceled becomes false and the dialog is disposed.
				approveDialog();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				cancelDialog();
			}
		});
		JPanel buttonPannel = new JPanel();
		buttonPannel.setPreferredSize(new Dimension(200, 40));
		GridBagLayout layout = new GridBagLayout();
		buttonPannel.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		buttonPannel.add(nextButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		buttonPannel.add(cancelButton, constraints);
		return buttonPannel;
	}
}
