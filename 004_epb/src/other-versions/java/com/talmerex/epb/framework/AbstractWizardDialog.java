/*
 * Dialog base whose button row offers Next and Cancel instead of OK and Cancel. Next approves the
 * dialog just as OK does in AbstractDialog, clearing canceled before disposing, and Cancel only
 * disposes.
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

public abstract class AbstractWizardDialog extends AbstractDialog {

	private static final String NEXT = "dialog.next";

	protected JButton nextButton;

	public AbstractWizardDialog (JFrame frame, ResourceBundle resourceBundle) {
	    super(frame, resourceBundle);
	}
	
	public void displayStatus(String status) {
		this.statusField.setText(status);
	}

	/**
	 * Unlike the base clear there is no null check, so this must not run before the constructor
	 * creates statusField.
	 */
	public void clear() {
		this.statusField.setText(" ");
	}

	/**
	 * Replaces the base button panel, so the inherited okButton and buttonEnabler are not created
	 * by this method. The base constructor still calls it before buildContentPanel.
	 */
	protected JPanel buildButtonPanel() {
		nextButton = new JButton(this.resourceBundle.getString(NEXT));
		nextButton.setPreferredSize(Lab03);

		cancelButton = new JButton(this.resourceBundle.getString(CANCEL));
		cancelButton.setPreferredSize(Lab03);

		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				approveDialog();
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelDialog();
			}
		});

		JPanel buttonPanel = new JPanel();
		buttonPanel.setPreferredSize(new Dimension(200, 40));
		GridBagLayout gb = new GridBagLayout();
		buttonPanel.setLayout(gb);
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		buttonPanel.add(nextButton, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
		buttonPanel.add(cancelButton, gbc);
		return buttonPanel;
	}
}
