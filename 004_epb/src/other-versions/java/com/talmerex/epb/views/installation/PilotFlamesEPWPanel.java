/*
 * Singleton PilotFlamesPanel: getInstance constructs it with the first parent passed and returns
 * that same instance on every later call.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PilotFlamesEPWPanel extends PilotFlamesPanel {
	private static PilotFlamesEPWPanel instance;
	
	private PilotFlamesEPWPanel(JFrame parent){
		super(parent);
	}
	
	/**
	 * Create instance of singleton
	 * @return singleton instance of PilotFlamesEPWPanel
	 */
	public static PilotFlamesEPWPanel getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PilotFlamesEPWPanel(parent);
		return instance;
	}

}
