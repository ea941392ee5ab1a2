/*
 * View contract for a layered floor dialog that identifies the selected layer by index. It
 * combines the approve/cancel, name, summary and perforation views. It receives the material or
 * product choices per group or manufacturer, and it can clear its error message and revalidate the
 * layers table.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface LayeredFloorDetailsDialogView
        extends ApproveCancelView, LibraryItemNameDetailsView, LayeredFloorSummaryView, LayeredFloorPerforationDetailsView {

    int getIndexOfSelectedLayer();

    void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
            Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> map);

    void clearErrorMessage();

    void revalidateLayersTable();

}
