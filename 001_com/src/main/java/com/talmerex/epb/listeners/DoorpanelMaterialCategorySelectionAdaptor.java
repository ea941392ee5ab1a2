package com.talmerex.epb.listeners;

/**
 * This interface lets the listeners communicate with the doorpanel input view
 *
 */
public interface DoorpanelMaterialCategorySelectionAdaptor {
	/**
	 * Update the doorpanel materialtypes
	 * @param validChoises
	 */
	public void updateMaterialTypes(Object[]validChoises);
	
	/**
	 * Update the doorpanelmaterial type to select from a material from a manufacturer
	 */
	public void updateMaterialTypes(String manufacturer);
	
	/**
	 * Update the doorpanel material types with all materialtypes from the given material group
	 */
	
	public void updateMaterialTypesFromLibrary(String materialgroup);
}
