package com.talmerex.epb.framework.wizard;

import java.awt.event.ActionListener;

/**
 * Interface to describe the buttons that this component has and
 * how listeners can register for them.
 */
public interface IStepComponent {
	/**
	 * Adds <code>wizardCommandListener</code> to the listeners for button 
	 * <code>wizardCommand</code>.
	 * 
	 * @param wizardCommand command that corresponds with a button on this
	 * step to register with.
	 * @param wizardCommandListener listener to notify when the button is pushed.
	 */
	public void addWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener);
	
	/**
	 * Removes <code>wizardCommandListener</code> from the listeners for button 
	 * <code>wizardCommand</code>. 
	 * 
	 * @param wizardCommand command that corresponds with a button on this
	 * step to unregister with.
	 * @param wizardCommandListener listener to unregister for that button.
	 */
	public void removeWizardCommandListener(String wizardCommand, ActionListener wizardCommandListener);


	/**
	 * User is about to enter this step. The IStepComponent implementation can
	 * take this opportunity to make invisible components that only make sense
	 * for this step visible again.
	 */
	public void entering();
	
	/**
	 * User is about to leave this step.
	 */
	public void leaving();
}
