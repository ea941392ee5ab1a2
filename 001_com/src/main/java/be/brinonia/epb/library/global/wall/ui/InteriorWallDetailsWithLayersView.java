/*
 * View contract for an interior wall form with its layers shown directly. It has the same parts as
 * the exterior layered view but no outside H or R values, and it binds an interior presenter.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface InteriorWallDetailsWithLayersView extends ApproveCancelView, LibraryItemNameDetailsView, WallLayerDetailsView, WallSummaryView, WallPerforationDetailsView{

	/**
	 * Returns the selected layer object, not an index.
	 */
	public Layer getSelectedLayer();

	public void setPresenter(InteriorWallDetailsDialogPresenter presenter);

	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer,List<MaterialOrProductId>> layersFilteredMaterialsValues);

	public void clearErrorMessage();

	public void revalidateLayersTable();
	
}
