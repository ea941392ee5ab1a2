package be.brinonia.epb.library.global.masonry.ui;

import java.util.List;

/**
 * Fields for the two ways of describing a brick. One way is material group and application with
 * density. The other is manufacturer, product id and lambda value.
 */
public interface BrickDetailsView {

	public void setMaterialAndCertificationEnabled(boolean b);

	/**
	 * Getters return null for an empty field, and the presenters test completeness against null.
	 */
	public String getMaterialGroupAndCertification();

	/**
	 * Passing null clears the selection.
	 */
	public void setMaterialGroupAndCertification(String selectedValue);

	/**
	 * Sets a list object that must be converted, by the implementer, to a view
	 * specific list and added to the presentation.
	 * 
	 * @param allowedValues
	 *            A list object to be converted and displayed
	 */
	public void setMaterialGroupAndCertifications(List<String> allowedValues);

	public void setApplicationAndDensityEnabled(boolean b);

	public String getApplicationAndDensity();

	public void setApplicationAndDensity(String selectedValue);

	/**
	 * Sets a list object that must be converted, by the implementer, to a view
	 * specific list and added to the presentation.
	 * 
	 * @param allowedValues
	 *            A list object to be converted and displayed
	 */
	public void setApplicationAndDensities(List<String> allowedValues);

	public void setBrickManufacturerEnabled(boolean b);

	public String getBrickManufacturer();

	public void setBrickManufacturer(String brickManufacturer);

	public void setBrickProductIdEnabled(boolean b);

	public String getBrickProductId();

	public void setBrickProductId(String brickProductId);

	public void setBrickLambdaValueEnabled(boolean b);

	/**
	 * Boxed Double so an empty field can be null.
	 */
	public Double getBrickLambdaValue();

	public void setBrickLambdaValue(Double brickLambdaValue);


}
