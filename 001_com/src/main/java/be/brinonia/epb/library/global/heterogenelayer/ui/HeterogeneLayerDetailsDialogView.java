/*
 * Describes what the heterogeneous layer dialog offers its presenter: thickness in both
 * directions, the section table and its selection, and the grouped choice of materials and opaque
 * materials. It also takes the computed R value and provides hooks to clear errors and refresh the
 * table.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialOrOpaqueMaterial;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

import java.util.List;
import java.util.Map;

public interface HeterogeneLayerDetailsDialogView extends LibraryItemNameDetailsView, ApproveCancelView {

	Double getThickness();

	void setSections(List<HeterogeneLayerSection> sections);

	void setMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer(Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> map);

	void setRValue(Double rValue);

	/**
	 * This may return null when no row is selected. The presenter then ignores a remove request.
	 */
	HeterogeneLayerSection getSelectedSection();

	void setPresenter(HeterogeneLayerDetailsDialogPresenter presenter);

	void setThickness(Double thickness);

	void clearErrorMessage();

	void revalidateLayersTable();
}
