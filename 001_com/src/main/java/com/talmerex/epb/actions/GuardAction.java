package com.talmerex.epb.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

import org.apache.log4j.Logger;

/**
 * Action that performs an action guarded by a certain set of rules.
 * @see AbstractAction
 */
public abstract class GuardAction extends AbstractAction {
	private static final Logger LOGGER = Logger.getLogger(GuardAction.class);
	/**
	 * Stays null until a constructor or setContinueAction supplies it. With null, a passing guard
	 * does nothing.
	 */
	private ActionListener continueAction = null;

	/**
	 * Class constructor, sets the action name
	 * 
	 * @param name
	 *            The name of the certain action
	 */
	public GuardAction(final String name) {
		super(name);
	}

	/**
	 * Constructor that takes an {@link ActionListener} as argument which
	 * defines the continue action.
	 * 
	 * @param continueAction
	 *            The continue action.
	 */
	public GuardAction(final ActionListener continueAction) {
		// This constructor leaves the action name unset.
		this.continueAction = continueAction;
	}

	/**
	 * Default constructur that does nothing and depends on an ActionListener
	 * that is set by calling the setContinueAction() method.
	 * 
	 * @see #setContinueAction(ActionListener)
	 */
	public GuardAction() {

	}

	/**
	 * Abstract method that performs guard decision. It can decide whether or
	 * not to continue the action or perform a different action.
	 * 
	 * @param e
	 *            The ActionEvent
	 * @return True when the continue action should be performed.
	 */
	public abstract boolean shouldContinue(final ActionEvent e);

	/**
	 * Sets the continue action
	 * 
	 * @param continueAction
	 *            The action that should be executed when the guard allows it.
	 */
	public void setContinueAction(final ActionListener continueAction) {
		this.continueAction = continueAction;
	}

	/**
	 * actionPerformed method that executes the guarded action. It delegates the
	 * decision of should continue to the method shouldContinue(...)
	 * 
	 * @see #shouldContinue(ActionEvent)
	 */
	public final void actionPerformed(final ActionEvent e) {
		// actionPerformed is final, so subclasses steer only through shouldContinue. Any
		// alternative action has to run inside it.
		LOGGER.debug("action performed on GuardAction");
		// On false the continue action is skipped entirely.
		if (this.shouldContinue(e)) {
			LOGGER.debug("performing continue action");
			this.performContinueAction(e);
		}
	}

	private void performContinueAction(final ActionEvent e) {
		// A missing continue action is ignored rather than treated as an error.
		if (continueAction != null) {
			continueAction.actionPerformed(e);
		}

	}
}
