/*
 * Row of Next and Cancel buttons for a wizard step. The buttons start without text;
 * setResourceBundle fills in their labels. Listeners go straight onto the buttons, either through
 * the add/remove methods or through a command string. setDefaultButtonOn makes Next respond to
 * Enter in the window that holds a given component.
 */
package com.talmerex.epb.framework.wizard;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Buttons to let the user move through the steps of a wizard as well as a way
 * to cancel the wizard.
 */
public class MoveButtonsPanel extends JPanel {

	private static final String NEXT_BUTTON_RESOURCE_KEY = "bwc.wizard.button.next";
	private static final String CANCEL_BUTTON_RESOURCE_KEY = "bwc.wizard.button.cancel";

	/**
	 * Button that moves the wizard one step up.
	 */
	private JButton nextButton;

	/**
	 * Button that cancels the wizard completely.
	 */
	private JButton cancelButton;

	public MoveButtonsPanel()
	{
		initialize();
	}

	private void initialize() {
		setBorder(new EmptyBorder(10, 0, 5, 0));
		// The action commands "Next" and "Cancel" match WizardCommands.NEXT and CANCEL, so
		// WizardEngine.actionPerformed can tell the two buttons apart.
		add(nextButton = createButton("Next"));
		add(Box.createHorizontalStrut(5));
		add(cancelButton = createButton("Cancel"));
	}
	
	public void setResourceBundle(ResourceBundle resourceBundle) {
		// A key missing from the bundle throws MissingResourceException. Until this method is
		// called, both buttons stay blank.
		nextButton.setText(resourceBundle.getString(NEXT_BUTTON_RESOURCE_KEY));
		cancelButton.setText(resourceBundle.getString(CANCEL_BUTTON_RESOURCE_KEY));
	}


	public void addNextListener(ActionListener nextListener)
	{
		nextButton.addActionListener(nextListener);
	}

	public void removeNextListener(ActionListener nextListener)
	{
		nextButton.removeActionListener(nextListener);
	}

	public void addCancelListener(ActionListener cancelListener)
	{
		cancelButton.addActionListener(cancelListener);
	}

	public void removeCancelListener(ActionListener cancelListener)
	{
		cancelButton.removeActionListener(cancelListener);
	}

	/**
	 * The command becomes the event's action command; the visible text is set separately.
	 */
	private JButton createButton(String wizardCommand) {
		JButton button = new JButton();
		button.setActionCommand(wizardCommand);
		return button;
	}

	public void addWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		// Any command string other than "Cancel" or "Next" is silently ignored.
		if ("Cancel".equals(wizardCommand)) {
			cancelButton.addActionListener(wizardCommandListener);
		}
		if ("Next".equals(wizardCommand)) {
			nextButton.addActionListener(wizardCommandListener);
		}
	}

	public void removeWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener) {
		if ("Cancel".equals(wizardCommand)) {
			cancelButton.removeActionListener(wizardCommandListener);
		}
		if ("Next".equals(wizardCommand)) {
			nextButton.removeActionListener(wizardCommandListener);
		}
	}

	public void setCancelEnabled(boolean enabled)
	{
		// The button is hidden rather than disabled, so the layout closes up around Next.
		cancelButton.setVisible(enabled);
	}

	public void setDefaultButtonOn(Component component)
	{
		// The component must already sit inside a root pane, because getRootPane returns null
		// otherwise.
		SwingUtilities.getRootPane(component).setDefaultButton(nextButton);
	}

}
