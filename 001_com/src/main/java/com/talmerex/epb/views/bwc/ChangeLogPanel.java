/*
 * Shows the change log built in the background on the second wizard step, under two text labels
 * and above an ending label. The text comes from the shared BWCWizardState when the step is
 * entered, not when the panel is built. So the log must be in the state by the time entering runs.
 * Command listeners are forwarded to the embedded MoveButtonsPanel.
 */
package com.talmerex.epb.views.bwc;

import com.talmerex.epb.framework.wizard.IStepComponent;
import com.talmerex.epb.framework.wizard.MoveButtonsPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Panel for the second step in the Backwards Compatibility wizard showing the Change Log
 * 
 */
public class ChangeLogPanel extends JPanel implements IStepComponent {

	private static final String LOG_TEXT_RESOURCE_KEY_PREFIX = "bwc.log.label.";
	private static final String LOG_END_TEXT_RESOURCE_KEY = "bwc.log.end.label";

	private JLabel[] labels;
	private JTextArea textArea;
	private JLabel endLabel;
	private MoveButtonsPanel moveButtonsPanel;
	private BWCWizardState wizardState;

	public ChangeLogPanel() {
		initialize();
	}

	private void initialize() {
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(5, 10, 5, 10));

		JPanel logPanel = new JPanel(new BorderLayout());

		JPanel labelsPanel = new JPanel();
		labelsPanel.setLayout(new BoxLayout(labelsPanel, BoxLayout.PAGE_AXIS));

		// Two labels, filled from keys bwc.log.label.0 and bwc.log.label.1. Adding a label here
		// needs a matching resource key, or getString throws MissingResourceException.
		labels = new JLabel[] { new JLabel(), new JLabel() };
		for (int i = 0; i < labels.length; i++) {
			labels[i].setBorder(new EmptyBorder(0, 0, 10, 0));
			labelsPanel.add(labels[i]);
		}
		// Overrides the loop's 10-pixel bottom gap for the last label, so it sits closer to the
		// text area.
		labels[labels.length - 1].setBorder(new EmptyBorder(0, 0, 4, 0));
		logPanel.add(labelsPanel, BorderLayout.PAGE_START);

		textArea = new JTextArea();
		textArea.setBorder(new EmptyBorder(5, 5, 5, 5));
		textArea.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(textArea);
		logPanel.add(scrollPane, BorderLayout.CENTER);

		endLabel = new JLabel();
		endLabel.setBorder(new EmptyBorder(10, 0, 0, 0));
		logPanel.add(endLabel, BorderLayout.PAGE_END);

		add(logPanel, BorderLayout.CENTER);

		moveButtonsPanel = new MoveButtonsPanel();
		add(moveButtonsPanel, BorderLayout.PAGE_END);
	}

	/**
	 * Set the change log text
	 * 
	 * @param log
	 *            the text
	 */
	private void setLog(String log) {

		textArea.setText(log);
		// Moves the caret to the start so that the scroll pane shows the top of the log, not the
		// end of the inserted text.
		textArea.setCaretPosition(0);
	}

	public void setResourceBundle(ResourceBundle resourceBundle) {
		for (int i = 0; i < labels.length; i++) {
			labels[i].setText(resourceBundle.getString(LOG_TEXT_RESOURCE_KEY_PREFIX + i));
		}
		endLabel.setText(resourceBundle.getString(LOG_END_TEXT_RESOURCE_KEY));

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
		moveButtonsPanel.setDefaultButtonOn(this);
		// Read again on every entry, so a log finished after construction is shown. For null,
		// JTextArea.setText leaves the area empty.
		setLog(wizardState.changeLog);
	}

	@Override
	public void leaving() {
		// noop
	}

}
