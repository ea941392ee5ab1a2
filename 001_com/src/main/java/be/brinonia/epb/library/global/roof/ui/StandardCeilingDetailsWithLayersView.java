package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

/**
 * The interface for a view for details about ceilings.
 */
public interface StandardCeilingDetailsWithLayersView extends ApproveCancelView, LibraryItemNameDetailsView, RoofOrCeilingLayerDetailsView, RoofOrCeilingSummaryView, RoofOrCeilingPerforationDetailsView {

    /**
     * Sets the outside surface resistance of the roof or ceiling.
     * @param outsideH the outside surface resistance of the roof or ceiling
     */
    void setOutsideH(Double outsideH);

    /**
     * Sets the solar radiation absorption of the roof or ceiling surface.
     * @param outsideR the solar radiation absorption of the roof or ceiling surface.
     */
    void setOutsideR(Double outsideR);

    /**
     * Gets the currently selected layer.
     * @return the currently selected layer.
     */
    Layer getSelectedLayer();

    /**
     * Sets the presenter.
     * @param presenter the presenter
     */
    void setPresenter(StandardCeilingDetailsDialogPresenter presenter);

    /**
     * Sets the list of possible values for the materialOrProductId property for each material group.
     * @param valuesByMaterialGroupOrManufacturer the list of possible values for the materialOrProductId property for each material group
     */
    void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> valuesByMaterialGroupOrManufacturer);

    /**
     * Revalidates the layers table so it shows the current layers and their values. Unlike
     * RoofOrCeilingDetailsDialogView, this view also extends RoofOrCeilingLayerDetailsView. The
     * presenter can therefore read and replace the layers directly and must revalidate afterwards.
     */
    void revalidateLayersTable();
}
