package com.talmerex.epb.framework.wizard;

/**
 * All commands that are executed for a wizard.
 * The steps within the wizard can listen to those commands.
 */
public interface WizardCommands {

	/**
	 * Command used to enter the next step in the wizard.
	 */
	public static final String NEXT = "Next";

	/**
	 * Command used to cancel the complete wizard.
	 */
	public static final String CANCEL = "Cancel";
	
}
