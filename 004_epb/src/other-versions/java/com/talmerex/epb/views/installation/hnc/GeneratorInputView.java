/*
 * Abstract panel base for generator input views: subclasses supply disableAll, four
 * enableComponentStatus variants, a boolean setComponentStatus, and getHeatGenerator, which
 * returns the current generator as an Object.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;

public abstract class GeneratorInputView extends JPanelView {
	protected GeneratorInputView(JFrame parent) {
		super(parent);
	}
	public abstract void disableAll();
	public abstract void enableComponentStatus1();
	public abstract void enableComponentStatus2();
	public abstract void enableComponentStatus3();
	public abstract void enableComponentStatus4();
	public abstract Object getHeatGenerator();
	public abstract void setComponentStatus(boolean status);
}
