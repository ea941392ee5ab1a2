package com.talmerex.epb.views.project.admin.equivalence;

import javax.swing.JComponent;

/**
 * Changes are reported through addUpdateListener; a presenter may call setEquivalenceApproval from
 * inside that callback to undo the change.
 */
public interface EquivalenceInfoView {
	
	/**
	 * Returns the GUI component of this view
	 */
	public JComponent getComponent();
	
	/**
	 * Shows this view by making the GUI visible.
	 */
	public void show();
	
	/**
	 * Gets the values of the equivalence approval checkbox.
	 * @return A boolean indicating if the equivalence was approved.
	 */
	public Boolean isEquivalenceApproved();
	
	/**
	 * Sets the equivalence approval checkbox to the specified value.
	 */
	public void setEquivalenceApproval(Boolean equivalenceApproval);
	
	/**
	 * Adds an update listener to this view.
	 * @param load The listener notified when the view is updated.
	 */
	public void addUpdateListener(EquivalenceViewUpdatedEventListener load);
	
	/**
	 * Sets the enabled status of this EquivalenceView.
	 * @param enabled Indication if this EquivalenceView is enabled or not.
	 */
	public void setEnabled(boolean enabled);
}
