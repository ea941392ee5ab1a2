/*
 * Presenter callbacks for the perforation correction of a layered wall of type T. They carry the
 * perforated-layer and calculation-method choices, and report whether each perforation input is
 * empty.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface WallLayerCorrectionPresenter<T extends LayeredWall> extends DetailsPresenter, DialogPresenter<T>{

	public void setPerforatedIsolationLayer(boolean perforatedIsolationLayer);

	public void setDefaultPerforationCorrectionCalculationMethod(
			boolean defaultCalculationMethod);

	/**
	 * Each "Empty" callback receives true when its field has no value.
	 */
	public void setPerforatedIsolationLayerEmpty(boolean empty);

	public void setPerforationLengthEmpty(boolean empty);

	public void setPerforationSectionEmpty(boolean empty);

	public void setPerforationCountEmpty(boolean empty);

	public void setPerforationLambdaValueEmpty(boolean empty);

}
