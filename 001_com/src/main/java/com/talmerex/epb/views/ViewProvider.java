package com.talmerex.epb.views;

import javax.swing.JComponent;

/**
 * Components that provide a view to be displayed on request are known as
 * view providers, and adhere to this interface to give this functionality.
 * 
 *
 */
public interface ViewProvider extends ApplicationAPIConnectable,
		StatusReporterService {

	/**
	 * Return the JComponent being provided by the view provider object to the
	 * requester. This method is called to allow the View Provider to return its
	 * current component.
	 * 
	 * @return
	 */
	public JComponent getJComponent();
	
	/**
	 * Lets a caller toggle the provided view without knowing its concrete class.
	 */
	void setEnabled(boolean enabled);

}
