/*
 * Presenter contract for a layered floor detail dialog of type T, joining the details, name,
 * dialog and perforation correction contracts. The view calls it to add a layer or remove the
 * selected one. It also calls it to change a layer's material group or manufacturer, its
 * thickness, or its material or product; each of these calls names the layer to change.
 * isWidthRestricted gives the view an answer per material group.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

public interface LayeredFloorDetailsDialogPresenter<T extends LayeredFloor>
        extends DetailsPresenter, LibraryItemNameDetailsPresenter, DialogPresenter<T>,
        LayeredFloorCorrectionPresenter<T> {

    void mustAddLayer();

    void mustRemoveLayer();

    void updateMaterialGroupOrManufacturer(Layer layerToUpdate,
            MaterialGroupOrManufacturer materialGroupOrManufacturer);

    void updateThickness(Layer layerToUpdate, Double thickness);

    void updateMaterialOrProductId(Layer layerToUpdate, MaterialOrProductId selectedMaterialOrProduct);

    Boolean isWidthRestricted(MaterialGroup material);

}
