/*
 * Abstract base for emission-system input panels. Subclasses supply five numbered enable hooks,
 * disableAll and three status setters that take a flag. The constructor only passes the parent
 * frame on to JPanelView.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;

public abstract class EmissionSystemInputView extends JPanelView {

	private static final long serialVersionUID = 1L;

	protected EmissionSystemInputView(JFrame parent) {
		super(parent);
	}

	public abstract void enableComponentStatus1();

	public abstract void enableComponentStatus2();

	public abstract void enableComponentStatus3();

	public abstract void enableComponentStatus4();

	public abstract void enableComponentStatus5();

	public abstract void disableAll();

	public abstract void setComponentStatus(boolean localSystem);

	public abstract void setComponentStatusCommon(boolean na);

	public abstract void setComponentStatusNone(boolean na);

}
