/*
 * Lazily creates one EPU pilot flames panel; getInstance uses the parent frame only on its first
 * call and ignores it afterwards.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPU version of the pilot flames panel
 */
public class PilotFlamesEPUPanel extends PilotFlamesPanel
{
	private static PilotFlamesEPUPanel instance;
	
	
	private PilotFlamesEPUPanel(JFrame parent)
	{
		super(parent);
	}
	
	
	public static PilotFlamesEPUPanel getInstance(JFrame parent)
	{
		if(instance == null)
			instance = new PilotFlamesEPUPanel(parent);
		return instance;
	}
}
