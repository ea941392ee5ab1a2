/*
 * Presenter contract for the perforated insulation correction of a layered floor of type T.
 * Through these setters the view reports whether the insulation is perforated and whether the
 * default calculation method is chosen. It also reports which of the perforation inputs are empty.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface LayeredFloorCorrectionPresenter<T extends LayeredFloor> extends DetailsPresenter, DialogPresenter<T> {

    void setPerforatedIsolationLayer(boolean isPerforated);

    void setDefaultPerforationCorrectionCalculationMethod(boolean isSelected);

    void setPerforatedIsolationLayerEmpty(boolean empty);

    void setPerforationLengthEmpty(boolean empty);

    void setPerforationSectionEmpty(boolean empty);

    void setPerforationCountEmpty(boolean empty);

    void setPerforationLambdaValueEmpty(boolean empty);

}
