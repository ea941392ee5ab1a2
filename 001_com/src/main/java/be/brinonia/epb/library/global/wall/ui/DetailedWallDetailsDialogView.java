/*
 * View contract shared by detailed wall dialogs. It joins the approve/cancel, name, summary and
 * perforation views with access to the selected layer's index, the material or product ids offered
 * per group, and clearing of the error message.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface DetailedWallDetailsDialogView extends ApproveCancelView, LibraryItemNameDetailsView, WallSummaryView, WallPerforationDetailsView{

	public int getIndexOfSelectedLayer();

	/**
	 * The map keys each material group or manufacturer to the ids offered for it.
	 */
	public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
			Map<MaterialGroupOrManufacturer,List<MaterialOrProductId>> layersFilteredMaterialsValues);

	/**
	 * Redeclares WallSummaryView's getSlope with the same signature.
	 */
	@Override
	public String getSlope();

	public void clearErrorMessage();
}
