/*
 * Callbacks that let a view switch its massive and fill door panels independently.
 */
package com.talmerex.epb.listeners;

public interface DoorPanelStateListener
{
	public void enableMassivePanel(boolean state);
	public void enableFillPanel(boolean state);
}
