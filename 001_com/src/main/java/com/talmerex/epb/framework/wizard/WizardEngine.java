package com.talmerex.epb.framework.wizard;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Controls <code>DWizard</code> dialog and reports back the buttons that have
 * been pushed in the wizard. Can also act as a controller for the instances of
 * DWizard.
 * 
 */
public class WizardEngine implements ActionListener {

    /**
     * Dialog that is handled by this class.
     */
    private DWizard wizard;

    /**
     * Map that may contain other listeners per wizard step. All those
     * listeners will be notified of the <code>ActionEvent</code> that is
     * fired for a wizard panel to signal moving on to the next panel.
     */
    private Map<Integer, ArrayList<ActionListener>> nextListenersByStep = new HashMap<>();

    /**
     * List of actionlisteners that should be notified when the user cancels the
     * wizard.
     */
    private List<ActionListener> cancelListeners = new ArrayList<>();

    /**
     * Simple window listener that cancels the wizard when it is closed.
     */
    private WindowListener cancellingWizardWindowListener = new CancellingWizardWindowListener();

    /**
     * Sets the <code>DWizard</code> that is controlled by this class. It
     * resets all registrations with the previous wizard.
     * @param wizard Wizard dialog to control
     */
    public void setWizard(DWizard wizard) {
        // Removes this engine from the old wizard's steps and window before switching, so the old
        // dialog no longer drives it.
        if (this.wizard != null) {
            // unregister with old wizard
            unregisterWithSteps();
            unregisterClose();
        }
        this.wizard = wizard;
        // Only steps present now are registered. Steps added to the wizard later never send their
        // commands here.
        registerWithSteps();
        registerClose();
    }

    /**
     * Returns the wizard that is controlled.
     * @return Wizard that is controlled.
     */
    public DWizard getWizard() {
        return wizard;
    }

    /**
     * Make this step appear.
     */
    public void startWizard() {
        // After reset, advanceWizard first runs the listeners registered for step -1. If one
        // throws CancelAdvanceException, the wizard is stopped before any step shows.
        wizard.reset();
        advanceWizard();
        // The dialog is modal, so this call returns only once the wizard is closed.
        if (!wizard.isBeforeStart()) {
            wizard.setVisible(true);
        }
    }

    /**
     * User does not want to perform the wizard after all. Send out message to
     * the cancellisteners.
     */
    public void cancelWizard() {
        // Assumes a current step exists. Before the start the index is -1 and getCurrentComponent
        // throws.
        leaveCurrentComponent();
        // The event id carries the step index rather than a standard AWT id.
        ActionEvent actionEvent = new ActionEvent(wizard, wizard
                .getCurrentStep(), WizardCommands.CANCEL);
        Iterator<ActionListener> it = cancelListeners.iterator();
        while (it.hasNext()) {
            it.next().actionPerformed(actionEvent);
        }
        stopWizard();
    }

    /**
     * Stops the wizard by disposing the dialog.
     */
    public void stopWizard() {
        wizard.dispose();
    }

    /**
     * Fires actionevent to previous nextlisteners that the current step in this
     * wizard will be left.
     * Then forwards the wizard to the next step.
     */
    public void advanceWizard() {
        Integer key = getStepKey(wizard.getCurrentStep()); // need to save this
        // one because the
        // current step will
        // change.
        if (!wizard.isBeforeStart()) {
            // only leave current page when we are on one.
            leaveCurrentComponent();
        }
        // Listeners for the step being left, or for -1 at the start, all run, even after one of
        // them cancels.
        boolean cancelled = notifyNextListeners(key);
        if (cancelled) {
            if (wizard.isBeforeStart()) {
                stopWizard();
            } else {
                // Re-enters the step that was just left, so it receives entering() again after its
                // leaving().
                enterCurrentComponent();
            }
        } else if (wizard.isLastStep()) {
            // Next on the last step closes the wizard instead of advancing.
            stopWizard();
        } else {
            wizard.setCurrentStep(wizard.getCurrentStep() + 1);
            enterCurrentComponent();
        }
    }

    /**
     * Receives actionevevnts from various steps on the wizard. If cancel is
     * pressed this event will be forwarded to the <code>cancelWizard</code>
     * method.
     * @param e Action performed by other GUI components.
     */
    public void actionPerformed(ActionEvent e) {
        // The two commands are exclusive, so at most one branch runs.
        if (WizardCommands.CANCEL.equals(e.getActionCommand())) {
            cancelWizard();
        }
        if (WizardCommands.NEXT.equals(e.getActionCommand())) {
            advanceWizard();
        }
    }

    /**
     * Adds a new <code>ActionListener</code> to this wizard.
     * @param nextListener Actionlistener to notify.
     */
    public void addNextListener(int step, ActionListener nextListener) {
        Integer key = getStepKey(step);
        if (!nextListenersByStep.containsKey(key)) {
            // A step's listeners run in insertion order. Adding the same listener twice makes it
            // run twice.
            nextListenersByStep.put(key, new ArrayList<>());
        }
        ArrayList<ActionListener> stepListeners = nextListenersByStep.get(key);
        stepListeners.add(nextListener);
    }

    /**
     * Removes an <code>ActionListener</code> from this wizard.
     * @param nextListener Actionlistener not to notify anymore.
     */
    public void removeNextListener(int step, ActionListener nextListener) {
        Integer key = getStepKey(step);
        if (nextListenersByStep.containsKey(key)) {
            List<ActionListener> stepListeners = nextListenersByStep.get(key);
            // Removes one occurrence only; an empty list stays in the map.
            stepListeners.remove(nextListener);
        }
    }

    /**
     * Adds a new <code>ActionListener</code> to this wizard.
     * @param cancelListener Actionlistener to notify.
     */
    public void addCancelListener(ActionListener cancelListener) {
        cancelListeners.add(cancelListener);
    }

    /**
     * Removes an <code>ActionListener</code> from this wizard.
     * @param cancelListener Actionlistener not to notify anymore.
     */
    public void removeCancelListener(ActionListener cancelListener) {
        cancelListeners.remove(cancelListener);
    }

    /**
     * @param step Step to search for
     * @return Key under which the listener for that step can be found.
     */
    private Integer getStepKey(int step) {
        return new Integer(step);
    }

    /**
     * User is leaving the current wizard step. Make sure the
     * IStepComponentNotifys this.
     */
    private void leaveCurrentComponent() {
        ((IStepComponent) wizard.getCurrentComponent()).leaving();
    }

    /**
     * Sets the focus to the current component and notifies it it may entered.
     */
    private void enterCurrentComponent() {
        // Every step that is reached must implement IStepComponent, or the cast below throws
        // ClassCastException. registerWithSteps simply skips such steps.
        wizard.getCurrentComponent().requestFocus();
        ((IStepComponent) wizard.getCurrentComponent()).entering();
    }

    /**
     * Adds <code>this</code> as a WizardCommandListener to the all component 
     * steps that it is possible to add it to.
     * I.e. the steps that implement the <code>IStepComponent</code> interface.
     */
    private void registerWithSteps() {
        for (int i = wizard.getStepCount() - 1; i >= 0; i--) {
            Component component = wizard.getComponentOfStep(i);
            if (component instanceof IStepComponent) {
                IStepComponent stepComponent = (IStepComponent) component;
                stepComponent.addWizardCommandListener(WizardCommands.NEXT,
                        this);
                stepComponent.addWizardCommandListener(WizardCommands.CANCEL,
                        this);
            }
        }
    }

    /**
     * Removes <code>this</code> as a WizardCommandListener from the all component 
     * steps that it is possible to remove it from.
     * I.e. the steps that implement the <code>IStepComponent</code> interface.
     */
    private void unregisterWithSteps() {
        for (int i = wizard.getStepCount() - 1; i >= 0; i--) {
            Component component = wizard.getComponentOfStep(i);
            if (component instanceof IStepComponent) {
                IStepComponent stepComponent = (IStepComponent) component;
                stepComponent.removeWizardCommandListener(WizardCommands.NEXT,
                        this);
                stepComponent.removeWizardCommandListener(WizardCommands.CANCEL,
                        this);
            }
        }
    }

    /**
     * Registers this as a window listener with the wizard for the cancel action
     * when the user closes the window.
     */
    private void registerClose() {
        // Closing the window fires windowClosing, which runs cancelWizard; that disposes the
        // dialog as well.
        wizard.setDefaultCloseOperation(DWizard.DISPOSE_ON_CLOSE);
        wizard.addWindowListener(cancellingWizardWindowListener);
    }

    /**
     * Removes the closelistener from the wizard. This method has no meaning
     * unless <code>registerClose</code> has been called on the same wizard.
     */
    private void unregisterClose() {
        wizard.removeWindowListener(cancellingWizardWindowListener);
    }

    /**
     * Notifies all the listeners that have registered for the given step that
     * next has been pressed. 
     * @param key of the step that is left.
     * @return <code>true</code> when the advancing should be cancelled.
     */
    private boolean notifyNextListeners(Integer key) {
        boolean cancelled = false;
        if (nextListenersByStep.containsKey(key)) {
            // The event id is the index of the step being left, because the current step has not
            // changed yet.
            ActionEvent e = new ActionEvent(wizard, wizard.getCurrentStep(),
                    WizardCommands.NEXT);
            for (ActionListener actionListener : nextListenersByStep.get(key)) {
                try {
                    actionListener.actionPerformed(e);
                } catch (CancelAdvanceException exc) {
                    cancelled = true;
                }
            }
        }
        return cancelled;
    }

    /**
     * Simple window listener that cancels the wizard when it is closed.
     */
    private class CancellingWizardWindowListener extends WindowAdapter {
        /**
         * Closing the window notifies the cancel listeners exactly as the cancel button does.
         */
        public void windowClosing(WindowEvent e) {
            cancelWizard();
        }
    }
}
