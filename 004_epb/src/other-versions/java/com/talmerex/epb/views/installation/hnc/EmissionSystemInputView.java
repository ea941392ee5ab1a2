package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;

/**
 * Base for emission system input panels. Each subclass decides which components its five statuses,
 * disableAll and setComponentStatus enable.
 */
public abstract class EmissionSystemInputView extends JPanelView{

	protected EmissionSystemInputView(JFrame parent){
		super(parent);
	}
	
	/**
	 * enables all components for first status
	 */
	public abstract void enableComponentStatus1();
	/**
	 * enables all components for second status
	 */
	public abstract void enableComponentStatus2();
	/**
	 * enables all components for third status
	 */
	public abstract void enableComponentStatus3();
	/**
	 * enables all components for fourth status
	 */
	public abstract void enableComponentStatus4();
	/**
	 * enables all components for fifth status
	 */
	public abstract void enableComponentStatus5();
	/**
	 * disables all components of the inputView
	 */
	public abstract void disableAll();
	/**
	 * set the status of the components based on the status of checkbox
	 * @param status : boolean containing the selection status of the checkbox
	 */
	public abstract void setComponentStatus(boolean status);
	
}
