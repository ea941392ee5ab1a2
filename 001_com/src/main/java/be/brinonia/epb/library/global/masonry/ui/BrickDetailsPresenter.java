package be.brinonia.epb.library.global.masonry.ui;

import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;

/**
 * Reacts to changes in the brick fields of the masonry dialog. Each set...Empty method is told
 * whether the named field is now empty.
 */
public interface BrickDetailsPresenter extends DetailsPresenter, DialogPresenter<Masonry> {

	/**
	 * @param lambdaValueKnown
	 *            true if the lambda value for the construction block is known,
	 *            otherwise enables material selection
	 */
	public void setBrickLambdaValueKnown(boolean lambdaValueKnown);

	/**
	 * Passes default construction block's material group and certification and
	 * adapts user interface accordingly.
	 */
	public void setBrickMaterialGroupAndCertificationEmpty(boolean empty);

	/**
	 * Passes default construction block's application and density and triggers
	 * lambda value.
	 */
	public void setBrickApplicationAndDensityEmpty(boolean empty);
	
	/**
	 * Manufacturer, product id and lambda value describe a detailed construction block.
	 */
	public void setBrickManufacturerEmpty(boolean empty);

	public void setBrickProductIdEmpty(boolean empty);

	public void setBrickLambdaValueEmpty(boolean empty);

}
