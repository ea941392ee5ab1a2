package be.brinonia.epb.library.global.masonry.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.MortarType;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

/**
 * Dialog for one masonry item. Dimension and mortar fields apply only while the masonry is mortar
 * bound.
 */
public interface MasonryDetailsDialogView extends BrickDetailsView, LibraryItemNameDetailsView,
		ApproveCancelView {

	/**
	 * @param masonryGlued
	 *            True if layer should be displayed as glued, otherwise layer is
	 *            displayed as mortar bound
	 */
	public void setMasonryGlued(boolean masonryGlued);

	/**
	 * @return true if masonry layer is displayed as glued
	 */
	public boolean isMasonryGlued();

	/**
	 * @param lambdaValueKnown
	 *            true if the lambda value for the construction block is known
	 */
	public void setBrickLambdaValueKnown(boolean lambdaValueKnown);

	/**
	 * @return true if the lambda value for the construction block is known
	 */
	public boolean isBrickLambdaValueKnown();

	/**
	 * Sets the mortar types the user can choose from.
	 */
	public void setMortarTypes(MortarType[] allTypes);

	/**
	 * Enables or disables the mortar type selection.
	 */
	public void setMortarTypeEnabled(boolean mortarTypeEnabled);

	/**
	 * @param mortarType
	 *            to be displayed
	 */
	public void setMortarType(MortarType mortarType);

	/**
	 * @return the currently selected (or entered) mortar type
	 */
	public MortarType getMortarType();

	/**
	 * Display only. The presenter passes the model's mortar lambda value.
	 */
	public void setMortarLambdaValue(Double mortarLambdaValue);
	
	/**
	 * While the masonry is glued, the presenter disables length, height and thickness and stores
	 * them as null.
	 */
	public void setBrickLenghEnabled(boolean brickLengthEnabled);
	
	public void setBrickLength(Double brickLength);
	
	public Double getBrickLength();

	public void setBrickHeightEnabled(boolean brickHeightEnabled);
	public void setBrickHeight(Double brickHeight);
	public Double getBrickHeight();

	public void setMortarThicknessEnabled(boolean mortarThicknessEnabled);
	
	public void setMortarThickness(Double mortarThickness);

	public Double getMortarThickness();
	
	public void setPresenter(MasonryDetailsDialogPresenter presenter);
	
	/**
	 * Shows the masonry's overall lambda value, which is separate from the brick and mortar lambda
	 * values.
	 */
	public void setLambdaValue(Double lambdaValue);
	
}
