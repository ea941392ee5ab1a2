/*
 * Callbacks that the heterogeneous layer dialog's view uses to report edits: thickness or section
 * changes, requests to add or remove a section, and clearing a section's fraction.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui;

import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

public interface HeterogeneLayerDetailsDialogPresenter extends DetailsPresenter, LibraryItemNameDetailsPresenter, DialogPresenter<HeterogeneLayer> {


	void setThicknessEmpty(boolean empty);

	void mustAddSection();

	void mustRemoveSection();

	void setSectionsEmpty(boolean empty);

	void setFractionToNull(HeterogeneLayerSection heterogeneLayerSection);

}
