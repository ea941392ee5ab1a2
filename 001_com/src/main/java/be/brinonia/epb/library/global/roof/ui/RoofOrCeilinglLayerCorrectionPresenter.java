package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;

/**
 * Interface for presenters that handle the correction for a perforated isolation layer. It covers
 * whether that layer is perforated and which calculation method is used, the default or the
 * simplified one. It also covers marking each perforation field as empty: the layer, length,
 * section, count and lambda value. The type parameter is the kind of layered roof or ceiling
 * edited in the dialog.
 */
public interface RoofOrCeilinglLayerCorrectionPresenter<T extends LayeredRoofOrCeiling> extends DetailsPresenter, DialogPresenter<T> {
    /**
     * Sets whether the isolation layer is perforated and needs a correction.
     * @param isolationLayerIsPerforated whether the isolation layer is perforated
     */
    void setPerforatedIsolationLayer(boolean isolationLayerIsPerforated);

    /**
     * Sets whether the default perforation correction calculation method should be used, or the simplified one.
     * @param defaultPerforationCorrectionCalculationMethod whether the default perforation correction calculation method should be used
     */
    void setDefaultPerforationCorrectionCalculationMethod(final boolean defaultPerforationCorrectionCalculationMethod);

    /**
     * Marks the perforated isolation layer as empty.
     * @param empty whether the perforated isolation layer must be marked as empty
     */
    void setPerforatedIsolationLayerEmpty(boolean empty);

    /**
     * Marks the perforation length as empty.
     * @param empty whether the perforation length must be marked as empty
     */
    void setPerforationLengthEmpty(boolean empty);

    /**
     * Marks the perforation section as empty.
     * @param empty whether the perforation section must be marked as empty
     */
    void setPerforationSectionEmpty(boolean empty);

    /**
     * Marks the perforation count as empty.
     * @param empty whether the perforation count must be marked as empty
     */
    void setPerforationCountEmpty(boolean empty);

    /**
     * Marks the perforation lambda value as empty.
     * @param empty whether the perforation lambda value must be marked as empty
     */
    void setPerforationLambdaValueEmpty(boolean empty);
}
