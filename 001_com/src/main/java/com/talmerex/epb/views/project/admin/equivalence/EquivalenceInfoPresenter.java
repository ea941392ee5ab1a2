package com.talmerex.epb.views.project.admin.equivalence;

import com.talmerex.epb.forms.FormModel;

import javax.swing.JComponent;

/**
 * Call setModel before showView, and disposeView before setModel(null), as EquivalenceInfoScreen
 * does; showView reads the model.
 */
public interface EquivalenceInfoPresenter {
	
	/**
	 * Returns the view of the presenter in the form of a JComponent.
	 */
	public JComponent getComponent();
	
	/**
	 * Shows the presented view
	 */
	public void showView();
	
	/**
	 * Indicates that the view should be disposed of.
	 */
	public void disposeView();
	
	/**
	 * Connects the presented view to the specified FormModel.
	 */
	public void setModel(FormModel model);
	
	/**
	 * Sets the enabled status of this screen.
	 */
	public void setEnabled(boolean enabled);
}
