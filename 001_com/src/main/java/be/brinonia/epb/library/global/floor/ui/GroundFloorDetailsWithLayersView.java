/*
 * View for editing a ground floor with its layer table. It combines the name, layer, summary,
 * perforation and approve/cancel views. The presenter fills the material or product choices per
 * group or manufacturer, reads the selected layer when removing one, and sets the outside h and R
 * values. After the dialog is shown, the presenter asks the view to revalidate the layers table.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface GroundFloorDetailsWithLayersView
        extends ApproveCancelView, LibraryItemNameDetailsView, LayeredFloorLayerDetailsView, LayeredFloorSummaryView,
                LayeredFloorPerforationDetailsView {

    Layer getSelectedLayer();

    void setPresenter(GroundFloorDetailsDialogPresenter ground);

    void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
            Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> map);

    void setOutsideR(Double rse);

    void setOutsideH(Double rse);

    void revalidateLayersTable();
}
