/*
 * Presenter contract for the masonry dialog, merging the name, brick and dialog presenter roles
 * and adding callbacks for mortar type, glued binding and the three binding dimensions.
 */
package be.brinonia.epb.library.global.masonry.ui;

import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

public interface MasonryDetailsDialogPresenter extends
		DetailsPresenter, LibraryItemNameDetailsPresenter,
		BrickDetailsPresenter, DialogPresenter<Masonry> {

	/**
	 * @param lambdaValueKnown
	 *            true if the lambda value for the construction block is known,
	 *            otherwise enables material selection
	 */
	@Override
	public void setBrickLambdaValueKnown(boolean lambdaValueKnown);
	public void setMortarTypeEmpty(boolean empty);
	/**
	 * Carries the glued state itself rather than an emptiness flag, unlike the other callbacks.
	 */
	public void setMasonryGlued(boolean masonryGlued);
	
	public void setBrickLengthEmpty(boolean empty);
	public void setBrickHeightEmpty(boolean empty);
	public void setMortarThicknessEmpty(boolean empty);
}
