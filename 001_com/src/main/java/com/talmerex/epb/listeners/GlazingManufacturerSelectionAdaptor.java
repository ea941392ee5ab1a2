package com.talmerex.epb.listeners;

/**
 * Called by GlazingManufacturerSelectionListener whenever the manufacturer combo box fires.
 */
public interface GlazingManufacturerSelectionAdaptor {
	/**
	 * Updates the list of available glazing products in a ComboBox when the
	 * selection of the brand/manufacturer is changed.
	 * 
	 * @param selectedManufacturer
	 */
	public void updateGlazingProducts(String selectedManufacturer);
}
