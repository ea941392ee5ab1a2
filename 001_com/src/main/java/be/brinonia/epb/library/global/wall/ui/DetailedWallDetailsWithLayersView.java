/*
 * View contract for a detailed wall form that shows its layers directly. It joins the
 * approve/cancel, name, layer, summary and perforation views, and adds the selected layer, the
 * presenter link and the material choices per group or manufacturer.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface DetailedWallDetailsWithLayersView extends ApproveCancelView, LibraryItemNameDetailsView, WallLayerDetailsView, WallSummaryView, WallPerforationDetailsView{

	/**
	 * Returns the selected layer itself, where DetailedWallDetailsDialogView gives an index.
	 */
	public Layer getSelectedLayer();

	/**
	 * Accepts only an ExteriorWallDetailsDialogPresenter.
	 */
	public void setPresenter(ExteriorWallDetailsDialogPresenter presenter);

	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer,List<MaterialOrProductId>> layersFilteredMaterialsValues);

	@Override
	public String getSlope();
	
}
