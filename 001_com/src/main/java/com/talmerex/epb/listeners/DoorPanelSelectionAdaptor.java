package com.talmerex.epb.listeners;

/**
 * This adaptor is implemented to adapt the Doorpanel views accordingly the panelType.
 *
 */
public interface DoorPanelSelectionAdaptor {
	
	/**
	 * Will activate or deactivate the massive doorpanel inputview
	 */
	public void enableMassiveDoorPanelInput(boolean enabling);
	
	/**
	 * Will activate or deactivate the fillpanel doorpanel inputview
	 */
	public void enableFillPanelDoorPanelInput(boolean enabling);

}
