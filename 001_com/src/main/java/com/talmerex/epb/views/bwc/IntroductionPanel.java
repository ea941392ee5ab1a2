/*
 * Shows the introductory text on the first wizard step as three labels. Each label is built from a
 * resource pattern filled with the current file version and the version of the opened EPB file.
 * The patterns need the wizard state, so setWizardState must be called before setResourceBundle.
 * Command listeners pass through to the embedded MoveButtonsPanel.
 */
package com.talmerex.epb.views.bwc;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.wizard.IStepComponent;
import com.talmerex.epb.framework.wizard.MoveButtonsPanel;
import com.talmerex.epb.persistence.EPBFileCurrent;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel for the first step in the Backwards Compatibility wizard showing an introductory text
 * 
 * 
 */
public class IntroductionPanel extends JPanel implements IStepComponent {

	private static final String INTRODUCTION_TEXT_RESOURCE_KEY_PREFIX = "bwc.introduction.";
	private JLabel[] labels;
	private MoveButtonsPanel moveButtonsPanel;
	private BWCWizardState wizardState;

	public IntroductionPanel() {
		initialize();
	}

	private void initialize() {
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(5, 10, 5, 10));

		JPanel labelsPanel = new JPanel();
		labelsPanel.setLayout(new BoxLayout(labelsPanel, BoxLayout.PAGE_AXIS));

		// Three labels, filled from keys bwc.introduction.0 through bwc.introduction.2.
		labels = new JLabel[] { new JLabel(), new JLabel(), new JLabel() };
		for (int i = 0; i < labels.length; i++) {
			labels[i].setBorder(new EmptyBorder(0, 0, 10, 0));
			labels[i].setPreferredSize(GuiDimensions.Lab05);
			labelsPanel.add(labels[i]);
		}

		add(labelsPanel, BorderLayout.CENTER);

		moveButtonsPanel = new MoveButtonsPanel();
		add(moveButtonsPanel, BorderLayout.PAGE_END);
	}

	public void setResourceBundle(ResourceBundle resourceBundle) {

		EPBFileCurrent currentVersion = new EPBFileCurrent("");
		for (int i = 0; i < labels.length; i++) {
			// In each pattern, {0} becomes the current version and {1} becomes the original file's
			// version, and a pattern may use either one, both or neither. MessageFormat treats
			// single quotes in the resource text as quoting, so a literal apostrophe must be
			// doubled. This throws NullPointerException if setWizardState has not run yet.
			labels[i].setText(MessageFormat.format(resourceBundle.getString(INTRODUCTION_TEXT_RESOURCE_KEY_PREFIX + i),
					currentVersion.getFileVersion(), wizardState.originalEPBFile.getFileVersion()));
		}

		moveButtonsPanel.setResourceBundle(resourceBundle);
	}

	@Override
	public void addWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		moveButtonsPanel.addWizardCommandListener(wizardCommand, wizardCommandListener);
	}

	@Override
	public void removeWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		moveButtonsPanel.removeWizardCommandListener(wizardCommand, wizardCommandListener);
	}

	public void setWizardState(BWCWizardState state) {
		this.wizardState = state;
	}

	@Override
	public void entering() {
		// Only the default button is set on entry, because the label texts are fixed once
		// setResourceBundle has run.
		moveButtonsPanel.setDefaultButtonOn(this);
	}

	@Override
	public void leaving() {
		// noop
	}
}
