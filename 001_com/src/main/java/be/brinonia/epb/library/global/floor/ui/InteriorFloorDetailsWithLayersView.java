/*
 * View for editing an interior floor with its layer table. It is built from the same name, layer,
 * summary, perforation and approve/cancel views as the ground floor view. It has no outside h and
 * R setters; its other methods match that view.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface InteriorFloorDetailsWithLayersView
        extends ApproveCancelView, LibraryItemNameDetailsView, LayeredFloorLayerDetailsView, LayeredFloorSummaryView,
                LayeredFloorPerforationDetailsView {

    Layer getSelectedLayer();

    void setPresenter(InteriorFloorDetailsDialogPresenter interior);

    void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
            Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> map);

    void revalidateLayersTable();
}
