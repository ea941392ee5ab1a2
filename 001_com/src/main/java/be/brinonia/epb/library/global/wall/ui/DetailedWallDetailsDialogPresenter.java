/*
 * Presenter contract for dialogs that edit a layered wall of type T. It joins the details, name,
 * dialog and perforation-correction presenter roles with callbacks for adding and removing layers
 * and for editing one layer's fields.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

public interface DetailedWallDetailsDialogPresenter<T extends LayeredWall> extends DetailsPresenter, LibraryItemNameDetailsPresenter, DialogPresenter<T>, WallLayerCorrectionPresenter<T>{
	
	public void mustAddLayer();
	
	public void mustRemoveLayer();

	/**
	 * Each update receives the layer being edited together with its new value.
	 */
	public void updateMaterialGroupOrManufacturer(Layer currentLayer, MaterialGroupOrManufacturer newValue);
	
	public void updateThickness(Layer currentLayer, Double newValue);
	
	public void updateMaterialOrProductId(Layer currentLayer, MaterialOrProductId item);

	/**
	 * Returns a boxed Boolean, so null is a possible answer besides true and false.
	 */
	public Boolean isWidthRestricted(MaterialGroup materialGroup);
}
