package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

/**
 * Interface for the presenters for details about new or existing layered roofs or ceilings.
 *
 * @param <T> the type of the {@link LayeredRoofOrCeiling} for this view
 */
public interface RoofOrCeilingDetailsDialogPresenter<T extends LayeredRoofOrCeiling> extends DetailsPresenter, LibraryItemNameDetailsPresenter, DialogPresenter<T>, RoofOrCeilinglLayerCorrectionPresenter<T> {

    /**
     * For adding layers to the selected item.
     */
    void mustAddLayer();

    /**
     * For removing the selected layer.
     */
    void mustRemoveLayer();

    /**
     * For updating the material group or manufacturer of an existing layer.
     * @param layer the layer to update
     * @param materialGroupOrManufacturer the updated value
     */
    void updateMaterialGroupOrManufacturer(Layer layer, MaterialGroupOrManufacturer materialGroupOrManufacturer);

    /**
     * For updating the thickness of an existing layer.
     * @param layer the layer to update
     * @param thickness the updated value
     */
    void updateThickness(Layer layer, Double thickness);

    /**
     * For updating the material or product of an existing layer.
     * @param layer the layer to update
     * @param materialOrProductId the updated value
     */
    void updateMaterialOrProductId(Layer layer, MaterialOrProductId materialOrProductId);

    /**
     * For updating the slope of this roof.
     * @param slope a textual representation of the updated slope
     */
    void updateSlope(String slope);

    /**
     * Mark the field slope as empty.
     * @param empty whether the field slope must be marked as empty
     */
    void setSlopeEmpty(boolean empty);

    /**
     * Checks whether the specified material group imposes a limitation on the width of the layer.
     * @param materialGroup the selected material group
     * @return whether the specified material group imposes a limitation on the width of the layer
     */
    Boolean isWidthRestricted(MaterialGroup materialGroup);
}
