/*
 * Combines glazing selection and spacer selection on one shared view, with a separate presenter
 * for each part. init builds both sub-presenters from the current view and glazing service, so
 * setView and setGlazingService must be called first. The spacer choice only matters for multiple
 * glazing. It is enabled and required only when the selected manufacturer and product resolve to a
 * glazing of type MULTIPLE, and it is cleared when the selection changes to anything else.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.types.GlazingType;
import be.brinonia.epb.library.global.window.ui.GlazingAndSpacerDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.GlazingAndSpacerDetailsView;
import be.brinonia.epb.library.global.window.ui.GlazingDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SpacerDetailsPresenter;

public class GlazingAndSpacerDetailsPresenterImpl implements GlazingAndSpacerDetailsPresenter{

	private GlazingAndSpacerDetailsView view;
	private GlazingDetailsPresenter glazingDetailsPresenter;
	private SpacerDetailsPresenter spacerDetailsPresenter;
	private LibraryItemWithProductKeyService<Glazing> glazingService;

	public GlazingAndSpacerDetailsPresenterImpl() {
		super();
	}

	public void setView(GlazingAndSpacerDetailsView view) {
		this.view = view;
	}

	public void setGlazingService(
			LibraryItemWithProductKeyService<Glazing> service) {
		this.glazingService = service;
	}

	public void init(){
		 glazingDetailsPresenter = getGlazingDetailsPresenter();
		 spacerDetailsPresenter = getSpacerDetailsPresenter();
	}
	
	@Override
	public void setWindowGlazingManufacturerEmpty(boolean empty) {
		 view.setSpacerType(null);
		 glazingDetailsPresenter.setWindowGlazingManufacturerEmpty(empty);
	}
	
	@Override
	public boolean isDataComplete() {
		return glazingDetailsPresenter.isDataComplete() &&
			  (!hasMultipleGlazingSet() || spacerDetailsPresenter.isDataComplete());
	}
	
	@Override
	public void setWindowGlazingProductIdEmpty(boolean empty) {
		 glazingDetailsPresenter.setWindowGlazingProductIdEmpty(empty);
		 if(!empty && hasMultipleGlazingSet()) {
				 view.setSpacerTypeEnabled(true);
		 }else {
			 	 view.setSpacerType(null);
				 view.setSpacerTypeEnabled(false);
		 }
	}
	/**
	 * Looks up the glazing by the view's current manufacturer and product id on every call; no
	 * match counts as not multiple.
	 */
	private boolean hasMultipleGlazingSet(){
		Glazing glazing = glazingService.getByProduct(view.getGlazingManufacturer(), view.getGlazingProductId());
		if(glazing != null){
			return glazing.getType() == GlazingType.MULTIPLE;	
		}
		return false;
	}
	@Override
	public void setWindowSpacerTypeEmpty(boolean empty) {
		 spacerDetailsPresenter.setWindowSpacerTypeEmpty(empty);
	}

	/**
	 * Both sub-presenters receive this presenter's view, which must therefore be assignable to
	 * their view types. glazingService is passed on as it stands when init runs.
	 */
	@Deprecated
	private GlazingDetailsPresenter getGlazingDetailsPresenter(){
		GlazingDetailsPresenterImpl glazingDetailsPresenter = new GlazingDetailsPresenterImpl();
		 glazingDetailsPresenter.setView(view);
		 glazingDetailsPresenter.setGlazingService(glazingService );
		 glazingDetailsPresenter.init();
		 return glazingDetailsPresenter;
	}
	@Deprecated
	private SpacerDetailsPresenter getSpacerDetailsPresenter(){
		SpacerDetailsPresenterImpl spacerDetailsPresenter = new SpacerDetailsPresenterImpl();
		spacerDetailsPresenter.setView(view);
		spacerDetailsPresenter.init();
		return spacerDetailsPresenter;
	}

}
