package com.talmerex.epb.listeners.project;

/**
 * Adaptor interface for the trias use function dependency controller.
 * The template for the trias use function field depends on sub file type.
 *
 */
public interface SubBuildingTypeDependecyAdaptor {

	/**
	 * @param enable true to display a header
	 */
	public void adaptHeader(boolean enable);
	
	/**
	 * @param enable true to display a social housing check box
	 */
	public void adaptSocialHousing(boolean enable);
	
	/**
	 * @param enable true to display the first column of use functions
	 */
	public void adaptColumn1(boolean enable);
	
	/**
	 * @param enable true to display the second column of use functions
	 */
	public void adaptColumn2(boolean enable);
	
	/**
	 * Adapt the office outlet
	 * @param enable
	 */
	public void adaptOffice(boolean enable);
	
	/**
	 * Adapt the school type
	 * @param enable
	 */
	public void adaptSchool(boolean enable);
}
