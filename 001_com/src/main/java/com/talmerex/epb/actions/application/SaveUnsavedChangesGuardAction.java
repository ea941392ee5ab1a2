/*
 * Decides whether a guarded action may go ahead by first offering to save. shouldContinue hands
 * off to provideOpportunityToSave, which shows a localized Yes/No/Cancel warning over the main
 * frame. On Yes it runs the save listener before reporting whether to go on. When no save listener
 * is set, the check passes without showing a dialog.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.GuardAction;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class SaveUnsavedChangesGuardAction extends GuardAction {
	
	private static final Logger LOGGER = Logger.getLogger(SaveUnsavedChangesGuardAction.class);
	
    private static final String SAVE_LABEL_YES = "warning.yes";
    private static final String SAVE_LABEL_NO = "warning.no";
    private static final String SAVE_LABEL_CANCEL = "warning.cancel";
    private static final String SAVE_TITLE = "warning.title";
    private static final String SAVE_MESSAGE = "warning.closeapplication.msg";
	
	private ActionListener saveAction;
	
	/**
	 * The continue listener goes to the base class, while the save listener is kept here and can
	 * be replaced later through setSaveAction.
	 */
	public SaveUnsavedChangesGuardAction(ActionListener continueAction, ActionListener saveAction) {
		super(continueAction);
		this.saveAction = saveAction;
	}
	
	/**
	 * Both listeners start as null, so every check passes silently until setSaveAction supplies a
	 * save listener.
	 */
	public SaveUnsavedChangesGuardAction() {
		this(null, null);
	}

	@Override
	public boolean shouldContinue(ActionEvent e) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("checking shouldContinue on SaveUnsavedChangesGuardAction");
		}
		
		if (!isLastChangeSaved()) {
			return provideOpportunityToSave(e);
		} else {
			return true;
		}
	}

	public void setSaveAction(ActionListener saveAction) {
		this.saveAction = saveAction;
	}

	/**
	 * A null save listener means there is nothing to offer, so the guarded action simply
	 * continues.
	 */
	private boolean provideOpportunityToSave(ActionEvent e) {
		if (saveAction == null) {
			return true;
		}
		
        Object[] options = { LocaleManager.INSTANCE.getString(SAVE_LABEL_YES),
                LocaleManager.INSTANCE.getString(SAVE_LABEL_NO),
                LocaleManager.INSTANCE.getString(SAVE_LABEL_CANCEL)};
        // showOptionDialog returns the index of the pressed option, so 0 is Yes, 1 is No and 2 is
        // Cancel; closing the window returns CLOSED_OPTION, which is -1.
        int choice = JOptionPane.showOptionDialog(Application.getInstance().getMainFrame(),
                LocaleManager.INSTANCE.getString(SAVE_MESSAGE),
                LocaleManager.INSTANCE.getString(SAVE_TITLE), JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE, null, options, options[0]);
        
        if (choice == 0 /* yes */) {
    		if (LOGGER.isDebugEnabled()) {
    			LOGGER.debug("performing the saveAction of SaveUnsavedChangesGuardAction");
    		}
        	// The save listener gets the same event and finishes before this method returns true.
        	saveAction.actionPerformed(e);
        }
		// Yes and No both continue (Yes after saving); Cancel or closing the dialog stops the guarded action.
		return choice == 0 || choice == 1;
	}

	private boolean isLastChangeSaved() {
		// No way yet to determine if it is dirty...
		return false;
	}
	
}
