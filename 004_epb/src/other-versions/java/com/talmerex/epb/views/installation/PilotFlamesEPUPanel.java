/*
 * Singleton PilotFlamesPanel: getInstance constructs it with the first parent passed and returns
 * that same instance on every later call.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PilotFlamesEPUPanel extends PilotFlamesPanel{
	private static PilotFlamesEPUPanel instance;
	
	private PilotFlamesEPUPanel(JFrame parent){
		super(parent);
	}
	
	/**
	 * Create instance of singleton
	 * @return singleton instance of PilotFlamesEPUPanel
	 */
	public static PilotFlamesEPUPanel getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PilotFlamesEPUPanel(parent);
		return instance;
	}
}
