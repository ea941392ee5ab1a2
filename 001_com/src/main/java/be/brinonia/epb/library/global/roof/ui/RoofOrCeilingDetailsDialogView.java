package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

/**
 * Interface for the views for details about new or existing layered roofs or ceilings.
 */
public interface RoofOrCeilingDetailsDialogView extends ApproveCancelView, LibraryItemNameDetailsView, RoofOrCeilingSummaryView, RoofOrCeilingPerforationDetailsView {

    /**
     * Gets the index of the selected layer.
     * @return the index of the selected layer, starting at 0.
     */
    int getIndexOfSelectedLayer();

    /**
     * Sets the list of possible values for the material or product property for each material group or manufacturer.
     * @param valuesByMaterialGroupOrManufacturer the list of values
     */
    void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> valuesByMaterialGroupOrManufacturer);

    /**
     * Clears the error message.
     */
    void clearErrorMessage();

    /**
     * Revalidates the layers table so it shows the current layers and their values. Call it after
     * a layer is added, removed or edited from outside the table, or the table can show stale rows
     * or cells.
     */
    void revalidateLayersTable();
}
