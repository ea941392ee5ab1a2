/*
 * View contract for an exterior wall form with its layers shown directly. It matches the detailed
 * layered view and adds outside H and R values, clearing of the error message and revalidation of
 * the layers table.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface ExteriorWallDetailsWithLayersView extends ApproveCancelView, LibraryItemNameDetailsView, WallLayerDetailsView, WallSummaryView, WallPerforationDetailsView{

	/**
	 * Returns the selected layer object, not an index.
	 */
	public Layer getSelectedLayer();

	public void setPresenter(ExteriorWallDetailsDialogPresenter presenter);

	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer,List<MaterialOrProductId>> layersFilteredMaterialsValues);

	/**
	 * Boxed Doubles, so null can be passed for either outside value.
	 */
	public void setOutsideH(Double outsideH);

	public void setOutsideR(Double outsideR);

	public void clearErrorMessage();

	public void revalidateLayersTable();
	
}
