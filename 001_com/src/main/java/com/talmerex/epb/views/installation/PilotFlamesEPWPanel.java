/*
 * Lazily creates one EPW pilot flames panel; getInstance uses the parent frame only on its first
 * call and ignores it afterwards.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPW version of the pilot flames panel
 */
public class PilotFlamesEPWPanel extends PilotFlamesPanel
{
	private static PilotFlamesEPWPanel instance;
	
	
	private PilotFlamesEPWPanel(JFrame parent)
	{
		super(parent);
	}
	
	
	public static PilotFlamesEPWPanel getInstance(JFrame parent)
	{
		if(instance == null)
			instance = new PilotFlamesEPWPanel(parent);
		return instance;
	}
}
